/*
 * Maps six required strings describing a proxy outbound to and from kotlinx.serialization. The
 * descriptor registers path, email, domain, network, password and protocol as non-optional
 * elements 0 to 5. deserialize reads each as a plain string and marks its bit in seen, and the
 * mask constructor then rejects the result unless all six bits are set. serialize writes all six
 * fields unconditionally in the same order.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
 * data.proxy.xray: the outbound the node's proxy-core config is built from. All six
 * elements are required: a reply missing one fails to decode.
 */
public final class XrayConfig {
    /**
     * Static holder through which Java code gets XrayConfig.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public String path;
    public String email;
    public String domain;
    public String network;
    public String password;
    public String protocol;

    /**
     * Used by the serializer; bit n of seen marks element n as read.
     */
    public XrayConfig(int seen, String path, String email, String domain, String network, String password, String protocol) {
        // Every element is required, so a reply missing any of them fails to decode here.
        if ((seen & 63) != 63) {
            // 63 is the mask with all six bits set. If password is missing, seen is 47 (63 - 16),
            // the check fails, and the exception built from seen, 63 and the descriptor reports
            // which elements are absent.
            PluginExceptionsKt.throwMissingFieldException(seen, 63, XrayConfigSerializer.descriptor);
            // Not reached, because the call above always throws.
            throw null;
        }
        // No per-field checks are needed: passing the mask test means every argument was decoded
        // by decodeStringElement.
        this.path = path;
        this.email = email;
        this.domain = domain;
        this.network = network;
        this.password = password;
        this.protocol = protocol;
    }

    /**
     * All fields start null and none has a nullable serializer, so each one must be set before
     * such an instance is serialized.
     */
    public XrayConfig() {
    }

    public static final class Companion {
        public final KSerializer<XrayConfig> serializer() {
            return XrayConfigSerializer.INSTANCE;
        }
    }

    public static final class XrayConfigSerializer implements GeneratedSerializer {
        public static final XrayConfigSerializer INSTANCE = new XrayConfigSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.XrayConfig", INSTANCE, 6);
            // false makes the element required. The 63 mask in the constructor is what enforces
            // this after decoding.
            desc.addElement("path", false);
            desc.addElement("email", false);
            desc.addElement("domain", false);
            desc.addElement("network", false);
            desc.addElement("password", false);
            desc.addElement("protocol", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Plain String serializers without the nullable wrapper, matching the
            // decodeStringElement and encodeStringElement calls below.
            return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE
            };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is unused, so elements are always read through decodeElementIndex in the
            // input's order.
            input.decodeSequentially();
            Object path = null;
            Object email = null;
            Object domain = null;
            Object network = null;
            Object password = null;
            Object protocol = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop. An index above 5 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A repeated key simply overwrites the earlier string, and its bit is
                        // already set.
                        path = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        email = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        domain = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        network = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        password = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        protocol = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // If any bit is still clear, the constructor throws here, after the structure has been
            // closed.
            return new XrayConfig(seen, (String) path, (String) email, (String) domain, (String) network, (String) password, (String) protocol);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // A non-XrayConfig argument fails here with ClassCastException.
            XrayConfig value = (XrayConfig) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Every element is required, so each one is written.
            output.encodeStringElement(descriptor, 0, value.path);
            output.encodeStringElement(descriptor, 1, value.email);
            output.encodeStringElement(descriptor, 2, value.domain);
            output.encodeStringElement(descriptor, 3, value.network);
            output.encodeStringElement(descriptor, 4, value.password);
            output.encodeStringElement(descriptor, 5, value.protocol);
            // All six elements have been written in index order, which is the only layout this
            // descriptor describes.
            output.endStructure(descriptor);
        }
    }
}
