/*
 * Pairs a nullable country string with a nullable list of Node values and provides the
 * kotlinx.serialization serializer for both. The descriptor fixes nodes at index 0 and country at
 * index 1. Element 0 is read and written through an ArrayListSerializer wrapping
 * Node.NodeSerializer, so a decoded list is an ArrayList. deserialize records which elements
 * appeared in a two-bit mask, and the constructor nulls any field whose bit is clear. serialize
 * skips null fields unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class CountryNode {

    /**
     * Static holder whose serializer() returns the shared Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Decoded as an ArrayList of Node through ArrayListSerializer. It is null when the element is
     * absent.
     */
    public List<Node> nodes;

    public String country;

    public static final class Serializer implements GeneratedSerializer {
        /**
         * Declared before the static block because the descriptor constructor receives INSTANCE.
         */
        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two elements, nodes at 0 and country at 1. The same indices select the entries in
            // childSerializers and the branches in deserialize.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("world.border.free.model.CountryNode", INSTANCE, 2);
            builder.addElement("nodes", true);
            builder.addElement("country", true);
            descriptor = builder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return CountryNode.Serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element 0 uses ArrayListSerializer around Node.NodeSerializer, and deserialize casts what it yields
            // to List<Node>.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Node.NodeSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int bit;
            PluginGeneratedSerialDescriptor desc = CountryNode.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            Object nodes = null;
            Object country = null;
            boolean reading = true;

            int seen;
            // Worked example: input with only country sets bit 2, so seen = 2 and nodes stays null
            // after construction.
            for (seen = 0; reading; seen |= bit) {
                int index = input.decodeElementIndex(desc);
                // This works like a switch: -1 ends the loop, 0 and 1 read an element, and
                // anything else throws UnknownFieldException. A continue still runs seen |= bit, so the bit set
                // just before it is recorded.
                if (index != -1) {
                    if (index == 0) {
                        // A new ArrayListSerializer is built on each such read. It wraps the same
                        // Node.NodeSerializer.INSTANCE that childSerializers uses.
                        nodes = input.decodeNullableSerializableElement(desc, 0, new ArrayListSerializer<>(Node.NodeSerializer.INSTANCE), nodes);
                        bit = 1;
                        continue;
                    }

                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    country = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, country);
                    bit = 2;
                    continue;
                }

                // Reached only when index is -1, the end of the structure.
                reading = false;
                bit = 0;
            }

            input.endStructure(desc);
            // Unchecked cast. The element type of the list comes from the ArrayListSerializer used
            // to decode it.
            return new CountryNode(seen, (List<Node>) nodes, (String) country);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            CountryNode value = (CountryNode) obj;
            boolean encode;
            PluginGeneratedSerialDescriptor desc = CountryNode.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null nodes or country is written only when shouldEncodeElementDefault returns true. Otherwise
            // it is omitted and decodes back to null.
            if (output.shouldEncodeElementDefault(desc, 0) || value.nodes != null) {
                // Uses the same list serializer shape as deserialize, so a written list reads back
                // as a list of Node.
                output.encodeNullableSerializableElement(desc, 0, new ArrayListSerializer<>(Node.NodeSerializer.INSTANCE), value.nodes);
            }

            if (output.shouldEncodeElementDefault(desc, 1)) {
                encode = true;
            } else {
                // whenAbsent is fixed at false, so encode reduces to country != null when defaults
                // are not requested.
                boolean whenAbsent = false;
                boolean present = whenAbsent;
                if (value.country != null) {
                    present = true;
                }

                encode = present;
            }

            if (encode) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.country);
            }

            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }
    }

    public static final class Companion {

        public final KSerializer<CountryNode> serializer() {
            return CountryNode.Serializer.INSTANCE;
        }
    }

    public CountryNode() {
    }

    /**
     * Bit 1 keeps nodes and bit 2 keeps country. For example, seen = 3 keeps both.
     */
    public CountryNode(int seen, List<Node> nodes, String country) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }

        if ((seen & 1) == 0) {
            this.nodes = null;
        } else {
            this.nodes = nodes;
        }

        if ((seen & 2) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }

    }
}
