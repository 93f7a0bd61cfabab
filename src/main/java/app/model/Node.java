/*
 * Converts one node record of four optional strings between its public fields and
 * kotlinx.serialization encoders and decoders. The NodeSerializer descriptor fixes the element
 * order ip4, country, location, features as indexes 0 to 3. deserialize reads elements in any
 * order into locals, sets bit 1 << index in seen for each, and then the mask constructor copies
 * only the marked ones. serialize writes the non-null fields back in index order, so both a
 * missing field and an explicit null decode to null again.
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
 * One proxy node of a country group (data.countryNodes[].nodes[], data.nodes[]). ip4 is
 * sent back as AskRequest.id to fetch the node's config.
 */
public final class Node {
    /**
     * Static holder through which Java code obtains the serializer as Node.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public String ip4;
    public String country;
    public String location;
    public String features;

    /**
     * Used by the serializer; bit n of seen marks element n as read.
     */
    public Node(int seen, String ip4, String country, String location, String features) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NodeSerializer.descriptor);
            throw null;
        }
        // Indexes 0 to 3 own bits 1, 2, 4 and 8. A record holding only ip4 and location gives seen
        // 5 (1 + 4), so country and features are set to null even if non-null arguments are
        // passed.
        if ((seen & 1) == 0) {
            this.ip4 = null;
        } else {
            this.ip4 = ip4;
        }
        if ((seen & 2) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((seen & 4) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((seen & 8) == 0) {
            this.features = null;
        } else {
            this.features = features;
        }
    }

    /**
     * All four fields start null. A Node built this way serializes to an empty structure unless
     * the encoder asks for defaults.
     */
    public Node() {
    }

    public static final class Companion {
        public final KSerializer<Node> serializer() {
            return NodeSerializer.INSTANCE;
        }
    }

    public static final class NodeSerializer implements GeneratedSerializer {
        public static final NodeSerializer INSTANCE = new NodeSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four elements, all optional. The serial name string is the descriptor's identity and
            // does not follow this class's package.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.Node", INSTANCE, 4);
            desc.addElement("ip4", true);
            desc.addElement("country", true);
            desc.addElement("location", true);
            desc.addElement("features", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Nullable String serializers in index order. Their positions must match the element
            // indexes registered above.
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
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
            // The result is ignored, so reading always goes through the index loop below, and the
            // input's key order does not matter.
            input.decodeSequentially();
            Object ip4 = null;
            Object country = null;
            Object location = null;
            Object features = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop. An index above 3 throws UnknownFieldException, since the
                // descriptor has only four elements.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passing the prior value means a duplicated key overwrites the first.
                        // seen is marked whether the decoded value is null or not.
                        ip4 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, ip4);
                        seen |= 1;
                        break;
                    case 1:
                        country = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, country);
                        seen |= 2;
                        break;
                    case 2:
                        location = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, location);
                        seen |= 4;
                        break;
                    case 3:
                        features = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, features);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor runs, so nothing more is read from
            // this object.
            input.endStructure(descriptor);
            // Locals that were never read are still null, and their cleared bits make the
            // constructor ignore them anyway.
            return new Node(seen, (String) ip4, (String) country, (String) location, (String) features);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // A non-Node argument fails here with ClassCastException.
            Node value = (Node) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is left out unless the encoder asks for defaults, and decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.ip4 != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.ip4);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.country != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.country);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.location != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.location);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.features != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.features);
            }
            // All four conditional writes use the descriptor's index order before the structure is
            // closed.
            output.endStructure(descriptor);
        }
    }
}
