/*
 * Holds a response object with three nullable parts: an integer code, a nested Data value and a
 * message string. It also carries the kotlinx.serialization serializer for it. The descriptor
 * fixes the indices code 0, data 1 and message 2. deserialize reads elements into locals, ORs bits
 * 1, 2 and 4 into a mask, and passes the mask and the values to the four-argument constructor,
 * which nulls any field whose bit is clear. serialize omits null fields unless the encoder asks
 * for defaults, so nulls survive a round trip.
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
import kotlinx.serialization.internal.StringSerializer;

public final class Body {

    /**
     * Static holder that Body.serializer() delegates to. It has no state.
     */
    public static final Companion Companion = new Companion();

    /**
     * Nested value decoded and encoded at index 1 through Data.DataSerializer. It is null when
     * absent.
     */
    public Data data;

    public Integer code;

    public String message;

    public static final class Serializer implements GeneratedSerializer {
        /**
         * Declared before the static block so that INSTANCE is already set when it is passed to
         * the descriptor constructor.
         */
        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = INSTANCE;
            // Three elements in this order: code 0, data 1, message 2. The same indices key
            // childSerializers, the switch in deserialize and the writes in serialize.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("world.border.free.model.Body", serializer, 3);
            builder.addElement("code", true);
            builder.addElement("data", true);
            builder.addElement("message", true);
            descriptor = builder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return Body.Serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entry order follows the element indices: code uses IntSerializer.INSTANCE, data uses
            // Data.DataSerializer, and message uses StringSerializer.INSTANCE.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Data.DataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Assigned in every branch and ORed into seen by the loop update. The end marker sets
            // it to 0.
            int bit;
            PluginGeneratedSerialDescriptor desc = Body.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            Object code = null;
            Object message = null;
            Object data = null;
            boolean reading = true;

            int seen;
            // Worked example: a body carrying code and message but no data gives seen = 1 | 4 = 5,
            // so the constructor leaves data null.
            for (seen = 0; reading; seen |= bit) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 marks the end of the structure and stops the loop.
                    case -1:
                        reading = false;
                        bit = 0;
                        break;
                    case 0:
                        code = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, code);
                        bit = 1;
                        break;
                    case 1:
                        data = input.decodeNullableSerializableElement(desc, 1, Data.DataSerializer.INSTANCE, data);
                        bit = 2;
                        break;
                    case 2:
                        message = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, message);
                        bit = 4;
                        break;
                    default:
                        // Any index outside 0..2 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // The constructor receives the mask with the values and nulls each field whose bit is
            // clear.
            return new Body(seen, (Integer) code, (Data) data, (String) message);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Unchecked cast. Any object that is not a Body throws ClassCastException.
            Body value = (Body) obj;
            boolean encode;
            PluginGeneratedSerialDescriptor desc = Body.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null field is skipped unless shouldEncodeElementDefault returns true, and decoding then
            // yields null for it again.
            if (output.shouldEncodeElementDefault(desc, 0) || value.code != null) {
                output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.code);
            }

            if (!output.shouldEncodeElementDefault(desc, 1)) {
                // Same rule as for code, written as a ternary: the element is written only for a
                // non-null data when defaults are not requested.
                encode = value.data != null ? true : false;
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 1, Data.DataSerializer.INSTANCE, value.data);
            }

            if (!output.shouldEncodeElementDefault(desc, 2)) {
                // whenAbsent is fixed at false, so the result equals message != null.
                boolean whenAbsent = false;
                boolean present;
                if (value.message != null) {
                    present = true;
                } else {
                    present = whenAbsent;
                }

                encode = present;
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.message);
            }

            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }
    }

    /**
     * Kotlin callers (Api.kt) write Body.serializer(), as for a Kotlin class with a companion.
     */
    public static KSerializer<Body> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {

        public final KSerializer<Body> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Leaves code, data and message null until they are set.
     */
    public Body() {
    }

    public Body(int seen, Integer code, Data data, String message) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }

        // Bit 1 is element 0 (code), bit 2 is data and bit 4 is message.
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

        if ((seen & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }

        if ((seen & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }
}
