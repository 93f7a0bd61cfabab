/*
 * Holds a record of two nullable integers, total and amount, and three nullable strings, reason,
 * createdAt and updatedAt, together with its kotlinx.serialization serializer. The descriptor
 * fixes indices 0 to 4 in that order, and childSerializers, deserialize, serialize and the mask
 * constructor all rely on those indices. deserialize adds one bit per element seen to a mask, and
 * the constructor keeps only the flagged values, so an element missing from the input becomes
 * null. serialize writes the same five elements back and skips nulls unless defaults are
 * requested.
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

public final class Coin {
    /**
     * Static holder whose serializer() returns the shared Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Kept as plain strings. Nothing here parses or checks createdAt or updatedAt.
     */
    public String reason, updatedAt, createdAt;

    /**
     * Boxed so that an absent total or amount stays null instead of becoming 0.
     */
    public Integer total, amount;

    public static final class Serializer implements GeneratedSerializer {
        /**
         * Declared before the static block because the descriptor constructor receives INSTANCE.
         */
        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Five elements. Their indices follow the addElement order, not the field declaration
            // order: total 0, amount 1, reason 2, createdAt 3, updatedAt 4.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("world.border.free.model.Coin", INSTANCE, 5);
            builder.addElement("total", true);
            builder.addElement("amount", true);
            builder.addElement("reason", true);
            builder.addElement("createdAt", true);
            builder.addElement("updatedAt", true);
            descriptor = builder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return Coin.Serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Two IntSerializer.INSTANCE entries serve total and amount, and three StringSerializer.INSTANCE entries serve reason,
            // createdAt and updatedAt, in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Set by each branch before the loop update ORs it into seen.
            int bit;
            PluginGeneratedSerialDescriptor desc = Coin.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Each local below starts as null and changes only if its element appears in the
            // input.
            input.decodeSequentially();
            Object total = null;
            Object amount = null;
            Object reason = null;
            Object updatedAt = null;
            Object createdAt = null;
            boolean reading = true;

            int seen;
            // Worked example: input with total and reason only gives seen = 1 | 4 = 5, so amount,
            // createdAt and updatedAt come out null.
            for (seen = 0; reading; seen |= bit) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 is the end-of-structure value from decodeElementIndex and ends the loop.
                    case -1:
                        reading = false;
                        bit = 0;
                        break;
                    case 0:
                        total = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, total);
                        bit = 1;
                        break;
                    case 1:
                        amount = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, amount);
                        bit = 2;
                        break;
                    case 2:
                        reason = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, reason);
                        bit = 4;
                        break;
                    case 3:
                        // createdAt is index 3 and updatedAt is index 4, even though their locals
                        // are declared the other way round above.
                        createdAt = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, createdAt);
                        bit = 8;
                        break;
                    case 4:
                        updatedAt = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, updatedAt);
                        bit = 16;
                        break;
                    default:
                        // Any index outside 0..4 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // Arguments follow descriptor order, createdAt before updatedAt, to match the
            // constructor's parameters.
            return new Coin(seen, (Integer) total, (Integer) amount, (String) reason, (String) createdAt, (String) updatedAt);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Unchecked cast. Passing any object other than a Coin throws ClassCastException.
            Coin value = (Coin) obj;
            PluginGeneratedSerialDescriptor desc = Coin.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null field is written only when shouldEncodeElementDefault returns true. Otherwise it is left
            // out and comes back as null when decoded.
            if (output.shouldEncodeElementDefault(desc, 0) || value.total != null) {
                output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.total);
            }

            // This flag is recomputed for each of the remaining four elements from
            // shouldEncodeElementDefault and a null check.
            boolean encode;
            if (!output.shouldEncodeElementDefault(desc, 1)) {
                if (value.amount == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value.amount);
            }

            if (!output.shouldEncodeElementDefault(desc, 2)) {
                if (value.reason == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.reason);
            }

            if (!output.shouldEncodeElementDefault(desc, 3)) {
                if (value.createdAt == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.createdAt);
            }

            if (!output.shouldEncodeElementDefault(desc, 4)) {
                if (value.updatedAt == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.updatedAt);
            }

            // Closes the structure opened by beginStructure after all five elements.
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }
    }

    /**
     * Coin has no static serializer() of its own, so the serializer is reached through
     * Companion.serializer().
     */
    public static final class Companion {

        public final KSerializer<Coin> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Leaves all five fields null until they are set.
     */
    public Coin() {
    }

    /**
     * Bits in seen: 1 total, 2 amount, 4 reason, 8 createdAt, 16 updatedAt. For example, seen = 24
     * keeps createdAt and updatedAt and nulls the other three.
     */
    public Coin(int seen, Integer total, Integer amount, String reason, String createdAt, String updatedAt) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }

        // Each test uses the bit that deserialize assigns to the same index, so the two must
        // change together.
        if ((seen & 1) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }

        if ((seen & 2) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }

        if ((seen & 4) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }

        if ((seen & 8) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }

        if ((seen & 16) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }

    }
}
