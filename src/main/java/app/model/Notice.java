/*
 * Carries a notice's title and markdown body across kotlinx.serialization. The descriptor
 * registers name then content as optional elements 0 and 1. deserialize reads them in any order,
 * tracking which ones arrived in seen, and the mask constructor keeps absent ones null. serialize
 * writes back only non-null fields unless the encoder requests defaults.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A notice of data.notices[]: name titles its menu entry, content is the markdown the
 * notice dialog shows.
 */
public final class Notice {
    /**
     * Static holder exposing Notice.Companion.serializer() to Java callers.
     */
    public static final Companion Companion = new Companion();

    public String name;
    public String content;

    /**
     * Used by the serializer; bit n of seen marks element n as read.
     */
    public Notice(int seen, String name, String content) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NoticeSerializer.descriptor);
            throw null;
        }
        // A notice sent as {"name": "Terms"} gives seen 1: name is "Terms" and content is null.
        // With both elements present, seen is 3.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
    }

    /**
     * Both fields start null, as if decoded from an empty object.
     */
    public Notice() {
    }

    public static final class Companion {
        public final KSerializer<Notice> serializer() {
            return NoticeSerializer.INSTANCE;
        }
    }

    public static final class NoticeSerializer implements GeneratedSerializer {
        public static final NoticeSerializer INSTANCE = new NoticeSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two optional elements. Their registration order defines indexes 0 and 1 used by
            // every switch and bit below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.Notice", INSTANCE, 2);
            desc.addElement("name", true);
            desc.addElement("content", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Nullable String serializers, one per element and in index order.
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The flag this returns is not used, so elements are always fetched one index at a
            // time.
            input.decodeSequentially();
            Object name = null;
            Object content = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends reading. Any index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The earlier value is passed in, so a repeated name key keeps only the
                        // last one read.
                        name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                        break;
                    case 1:
                        content = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, content);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The casts hold because the String serializer yields a String or null for each local.
            return new Notice(seen, (String) name, (String) content);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Another type here fails with ClassCastException.
            Notice value = (Notice) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is left out unless the encoder asks for defaults, and decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.content != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.content);
            }
            output.endStructure(descriptor);
        }
    }
}
