package app.model;

import z8.c0_2;
import z8.c1_2;
import z8.s0_2;

public final class Body {

    public static final Companion Companion = new Companion();

    public Data data;

    public Integer code;

    public String message;

    public static final class Serializer implements z8.x {
        public static final Serializer INSTANCE = new Serializer();

        public static final s0_2 descriptor;

        static {
            Serializer serializer = INSTANCE;
            // Three elements in this order: code 0, data 1, message 2. The same indices key c(),
            // the switch in b() and the writes in e().
            s0_2 builder = new s0_2("world.border.free.model.Body", serializer, 3);
            builder.l("code", true);
            builder.l("data", true);
            builder.l("message", true);
            descriptor = builder;
        }

        @Override
        public final x8.e_2 a() {
            return Body.Serializer.descriptor;
        }

        @Override
        public final v8.b_2<?>[] c() {
            // Entry order follows the element indices: code uses c0_2.a, data uses
            // Data.DataSerializer, and message uses c1_2.a.
            return new v8.b_2[]{w8.a_2.a(c0_2.a), w8.a_2.a(Data.DataSerializer.INSTANCE), w8.a_2.a(c1_2.a)};
        }

        @Override
        public final Object b(y8.c_2 decoder) {
            int bit;
            s0_2 desc = Body.Serializer.descriptor;
            y8.a_2 input = decoder.b_5(desc);
            input.B();
            Object code = null;
            Object message = null;
            Object data = null;
            boolean reading = true;

            int seen;
            // Bits 1, 2 and 4 mark code, data and message. For example, a body holding only code
            // and message gives seen = 5.
            for (seen = 0; reading; seen |= bit) {
                int index = input.b0(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        bit = 0;
                        break;
                    case 0:
                        code = input.P(desc, 0, c0_2.a, code);
                        bit = 1;
                        break;
                    case 1:
                        data = input.P(desc, 1, Data.DataSerializer.INSTANCE, data);
                        bit = 2;
                        break;
                    case 2:
                        message = input.P(desc, 2, c1_2.a, message);
                        bit = 4;
                        break;
                    default:
                        // Any index outside 0..2 stops decoding with v8.f.
                        throw new v8.f(index);
                }
            }

            input.a(desc);
            return new Body(seen, (Integer) code, (Data) data, (String) message);
        }

        @Override
        public final void e(y8.d_2 encoder, Object obj) {
            Body value = (Body) obj;
            boolean encode;
            s0_2 desc = Body.Serializer.descriptor;
            y8.b_2 output = encoder.b(desc);
            Companion companion = Body.Companion;
            // A null field is skipped unless output.a0(desc) returns true, and decoding then
            // yields null for it again.
            if (output.a0(desc) || value.code != null) {
                output.I(desc, 0, c0_2.a, value.code);
            }

            if (!output.a0(desc)) {
                encode = value.data != null ? true : false;
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 1, Data.DataSerializer.INSTANCE, value.data);
            }

            if (!output.a0(desc)) {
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
                output.I(desc, 2, c1_2.a, value.message);
            }

            output.a(desc);
        }

        @Override
        public final void d() {
        }
    }

    public static final class Companion {

        public final v8.b_2<Body> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public Body() {
    }

    /**
     * A field whose bit in seen is clear stays null, whatever argument is passed for it.
     */
    public Body(int seen, Integer code, Data data, String message) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            a9.p_2.j(seen, 0, Serializer.descriptor);
            throw null;
        }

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
