package app.model;

import java.util.List;

import z8.c1_2;
import z8.s0_2;

public final class CountryNode {

    public static final Companion Companion = new Companion();

    public List<Node> nodes;

    public String country;

    public static final class Serializer implements z8.x {
        public static final Serializer INSTANCE = new Serializer();

        public static final s0_2 descriptor;

        static {
            // Indices: nodes 0, country 1.
            s0_2 builder = new s0_2("world.border.free.model.CountryNode", INSTANCE, 2);
            builder.l("nodes", true);
            builder.l("country", true);
            descriptor = builder;
        }

        @Override
        public final x8.e_2 a() {
            return CountryNode.Serializer.descriptor;
        }

        @Override
        public final v8.b_2<?>[] c() {
            c1_2 stringSerializer = c1_2.a;
            // Element 0 uses z8.d_2 built around Node.NodeSerializer, and b() casts what it yields
            // to List<Node>.
            return new v8.b_2[]{w8.a_2.a(new z8.d_2<>(Node.NodeSerializer.INSTANCE)), w8.a_2.a(stringSerializer)};
        }

        @Override
        public final Object b(y8.c_2 decoder) {
            int bit;
            s0_2 desc = CountryNode.Serializer.descriptor;
            y8.a_2 input = decoder.b_5(desc);
            input.B();
            Object nodes = null;
            Object country = null;
            boolean reading = true;

            int seen;
            for (seen = 0; reading; seen |= bit) {
                int index = input.b0(desc);
                // This works like a switch: -1 ends the loop, 0 and 1 read an element, and
                // anything else throws v8.f. A continue still runs seen |= bit, so the bit set
                // just before it is recorded.
                if (index != -1) {
                    if (index == 0) {
                        nodes = input.P(desc, 0, new z8.d_2<>(Node.NodeSerializer.INSTANCE), nodes);
                        bit = 1;
                        continue;
                    }

                    if (index != 1) {
                        throw new v8.f(index);
                    }

                    country = input.P(desc, 1, c1_2.a, country);
                    bit = 2;
                    continue;
                }

                reading = false;
                bit = 0;
            }

            input.a(desc);
            // nodes is null when element 0 never appeared, not an empty list.
            return new CountryNode(seen, (List<Node>) nodes, (String) country);
        }

        @Override
        public final void e(y8.d_2 encoder, Object obj) {
            CountryNode value = (CountryNode) obj;
            boolean encode;
            s0_2 desc = CountryNode.Serializer.descriptor;
            y8.b_2 output = encoder.b(desc);
            CountryNode.Companion companion = CountryNode.Companion;
            // A null nodes or country is written only when output.a0(desc) returns true. Otherwise
            // it is omitted and decodes back to null.
            if (output.a0(desc) || value.nodes != null) {
                output.I(desc, 0, new z8.d_2<>(Node.NodeSerializer.INSTANCE), value.nodes);
            }

            if (output.a0(desc)) {
                encode = true;
            } else {
                boolean whenAbsent = false;
                boolean present = whenAbsent;
                if (value.country != null) {
                    present = true;
                }

                encode = present;
            }

            if (encode) {
                output.I(desc, 1, c1_2.a, value.country);
            }

            output.a(desc);
        }

        @Override
        public final void d() {
        }
    }

    public static final class Companion {

        public final v8.b_2<CountryNode> serializer() {
            return CountryNode.Serializer.INSTANCE;
        }
    }

    public CountryNode() {
    }

    /**
     * Bit 1 keeps nodes and bit 2 keeps country. A clear bit leaves that field null.
     */
    public CountryNode(int seen, List<Node> nodes, String country) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            a9.p_2.j(seen, 0, Serializer.descriptor);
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
