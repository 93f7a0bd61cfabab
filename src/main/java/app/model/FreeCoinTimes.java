/*
 * Maps the ad payload's two optional integers to and from kotlinx.serialization structures.
 * Companion.serializer() hands out the single AdSerializer. Its descriptor lists times, then
 * amount, so times is element index 0 and amount is index 1. deserialize gathers both into locals
 * and records which ones it read in a bit mask, then passes everything to the mask constructor,
 * which leaves absent elements null. serialize reads the public fields back out in the same index
 * order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * data.ad: times is the count shown on the toolbar badge, amount the free coins left on
 * the coins screen. Both are optional and null when absent.
 */
public final class FreeCoinTimes {
    /**
     * Static holder, so Java callers reach the serializer as FreeCoinTimes.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public Integer times;
    public Integer amount;

    /**
     * Used by the serializer; bit n of seen marks element n as read.
     */
    public FreeCoinTimes(int seen, Integer times, Integer amount) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, AdSerializer.descriptor);
            throw null;
        }
        // Bit 1 is times (index 0) and bit 2 is amount (index 1). For input {"amount": 3}, seen is
        // 2, so times stays null and amount is 3.
        if ((seen & 1) == 0) {
            this.times = null;
        } else {
            this.times = times;
        }
        if ((seen & 2) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
    }

    /**
     * Leaves both fields null, the same state that decoding an empty object produces.
     */
    public FreeCoinTimes() {
    }

    public static final class Companion {
        public final KSerializer<FreeCoinTimes> serializer() {
            return AdSerializer.INSTANCE;
        }
    }

    public static final class AdSerializer implements GeneratedSerializer {
        public static final AdSerializer INSTANCE = new AdSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes the indexes that deserialize and serialize
            // switch on. Adding or reordering an element means updating both methods and the seen
            // bits together.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.FreeCoinTimes", INSTANCE, 2);
            // true marks the element optional, which is why the constructor requires no bit to be
            // set.
            desc.addElement("times", true);
            desc.addElement("amount", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One nullable Int serializer per element, in index order, matching the nullable
            // decode and encode calls below.
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
            };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The returned flag is not used, so elements are always read through
            // decodeElementIndex, in whatever order the input gives them.
            input.decodeSequentially();
            Object times = null;
            Object amount = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 means the structure has no more elements. Any other index outside 0..1 throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is passed in, so a repeated key replaces the earlier
                        // one. The bit is set even when the value read is null.
                        times = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, times);
                        seen |= 1;
                        break;
                    case 1:
                        amount = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, amount);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Runs after the loop so the decoder finishes the structure before the object is built
            // from the locals.
            input.endStructure(descriptor);
            return new FreeCoinTimes(seen, (Integer) times, (Integer) amount);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // An argument of any other type fails here with ClassCastException.
            FreeCoinTimes value = (FreeCoinTimes) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is left out unless the encoder asks for defaults, and decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.times != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.times);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.amount != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.amount);
            }
            output.endStructure(descriptor);
        }
    }
}
