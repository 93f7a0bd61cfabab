package wrap;

import codec.Codec;

import codecimpl.NullableCodec;

public final class Wrappers {
    // Wraps the codec so that it accepts null, unless its descriptor already does.
    public static final <T> Codec<T> wrap(Codec<T> inner) {
        if (!inner.getDescriptor().isNullable()) {
            return new NullableCodec(inner);
        }
        return inner;
    }
}
