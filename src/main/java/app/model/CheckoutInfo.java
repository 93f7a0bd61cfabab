/*
 * Models one JSON object with three nullable string fields and carries its kotlinx.serialization
 * code. The descriptor declares the three fields as optional elements. The deserializer reads
 * elements in any order and records the ones it saw in a bitmask. The serializer writes only
 * non-null fields unless the encoder asks for defaults. The bitmask constructor turns absent
 * elements into null, so a missing field and an explicit null decode alike.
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
 * data.upgrade: the newer version, the message the upgrade dialog shows and the url its
 * button opens.
 */
public final class CheckoutInfo {
    /**
     * Entry point through which the serialization runtime and callers get this class's serializer.
     */
    public static final Companion Companion = new Companion();

    public String version;
    public String message;
    public String url;

    /**
     * Used by the serializer; bit n of seen marks element n as read.
     */
    public CheckoutInfo(int seen, String version, String message, String url) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, UpgradeSerializer.descriptor);
            throw null;
        }
        // Example: seen 5 (binary 101) keeps version and url and sets message to null, whatever
        // message argument is passed.
        if ((seen & 1) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    /**
     * The no-argument constructor leaves all three fields null, the same as decoding an empty
     * object.
     */
    public CheckoutInfo() {
    }

    public static final class Companion {
        public final KSerializer<CheckoutInfo> serializer() {
            return UpgradeSerializer.INSTANCE;
        }
    }

    public static final class UpgradeSerializer implements GeneratedSerializer {
        /**
         * One shared instance; the descriptor's static initializer refers back to it.
         */
        public static final UpgradeSerializer INSTANCE = new UpgradeSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Three elements in fixed order: indices 0, 1 and 2 are the ones deserialize switches
            // on, matching bits 1, 2 and 4 in seen.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.CheckoutInfo", INSTANCE, 3);
            // The true flag marks the element optional, so decoding succeeds when it is absent.
            desc.addElement("version", true);
            desc.addElement("message", true);
            desc.addElement("url", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Nullable wrappers let each element hold an explicit JSON null as well as a string.
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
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
            input.decodeSequentially();
            Object version = null;
            Object message = null;
            Object url = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Index -1 is the decoder's end-of-object signal; any index other than 0 to 2
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The bit is set even when the decoded value is null, which the
                        // constructor then stores as null too, so both cases end the same.
                        version = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, version);
                        seen |= 1;
                        break;
                    case 1:
                        message = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                        seen |= 2;
                        break;
                    case 2:
                        url = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: input with only a url key of x leaves seen at 4, so version and message
            // become null and url becomes x.
            return new CheckoutInfo(seen, (String) version, (String) message, (String) url);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // The cast assumes the runtime passes a CheckoutInfo; any other object throws
            // ClassCastException.
            CheckoutInfo value = (CheckoutInfo) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is left out unless the encoder asks for defaults, and decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.version != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.version);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.message);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.url != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.url);
            }
            output.endStructure(descriptor);
        }
    }
}
