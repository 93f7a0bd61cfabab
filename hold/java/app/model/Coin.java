package app.model;

import z8.c0_2;
import z8.c1_2;
import z8.s0_2;

public final class Coin {
    public static final Companion Companion = new Companion();

    public String reason, updatedAt, createdAt;

    public Integer total, amount;

    public static final class Serializer implements z8.x {
        public static final Serializer INSTANCE = new Serializer();

        public static final s0_2 descriptor;

        static {
            // Indices follow this list: total 0, amount 1, reason 2, createdAt 3, updatedAt 4. The
            // field declaration puts updatedAt before createdAt, so the declaration order is not
            // the one that counts.
            s0_2 builder = new s0_2("world.border.free.model.Coin", INSTANCE, 5);
            builder.l("total", true);
            builder.l("amount", true);
            builder.l("reason", true);
            builder.l("createdAt", true);
            builder.l("updatedAt", true);
            descriptor = builder;
        }

        @Override
        public final x8.e_2 a() {
            return Coin.Serializer.descriptor;
        }

        @Override
        public final v8.b_2<?>[] c() {
            c0_2 intSerializer = c0_2.a;
            c1_2 stringSerializer = c1_2.a;
            // Two c0_2.a entries serve total and amount, and three c1_2.a entries serve reason,
            // createdAt and updatedAt, in descriptor order.
            return new v8.b_2[]{w8.a_2.a(intSerializer), w8.a_2.a(intSerializer), w8.a_2.a(stringSerializer), w8.a_2.a(stringSerializer), w8.a_2.a(stringSerializer)};
        }

        @Override
        public final Object b(y8.c_2 decoder) {
            int bit;
            s0_2 desc = Coin.Serializer.descriptor;
            y8.a_2 input = decoder.b_5(desc);
            input.B();
            Object total = null;
            Object amount = null;
            Object reason = null;
            Object updatedAt = null;
            Object createdAt = null;
            boolean reading = true;

            int seen;
            // Bits 1 through 16 mark the five elements. For example, total plus createdAt gives 1
            // | 8 = 9.
            for (seen = 0; reading; seen |= bit) {
                int index = input.b0(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        bit = 0;
                        break;
                    case 0:
                        total = input.P(desc, 0, c0_2.a, total);
                        bit = 1;
                        break;
                    case 1:
                        amount = input.P(desc, 1, c0_2.a, amount);
                        bit = 2;
                        break;
                    case 2:
                        reason = input.P(desc, 2, c1_2.a, reason);
                        bit = 4;
                        break;
                    case 3:
                        createdAt = input.P(desc, 3, c1_2.a, createdAt);
                        bit = 8;
                        break;
                    case 4:
                        updatedAt = input.P(desc, 4, c1_2.a, updatedAt);
                        bit = 16;
                        break;
                    default:
                        // Any index outside 0..4 stops decoding with v8.f.
                        throw new v8.f(index);
                }
            }

            input.a(desc);
            // createdAt comes before updatedAt here, as in the constructor. Both are strings, so
            // swapping them would cross the values with no cast error to reveal it.
            return new Coin(seen, (Integer) total, (Integer) amount, (String) reason, (String) createdAt, (String) updatedAt);
        }

        @Override
        public final void e(y8.d_2 encoder, Object obj) {
            Coin value = (Coin) obj;
            s0_2 desc = Coin.Serializer.descriptor;
            y8.b_2 output = encoder.b(desc);
            Companion companion = Coin.Companion;
            // A null field is written only when output.a0(desc) returns true. Otherwise it is left
            // out and comes back as null when decoded.
            if (output.a0(desc) || value.total != null) {
                output.I(desc, 0, c0_2.a, value.total);
            }

            boolean encode;
            if (!output.a0(desc)) {
                if (value.amount == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 1, c0_2.a, value.amount);
            }

            if (!output.a0(desc)) {
                if (value.reason == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 2, c1_2.a, value.reason);
            }

            if (!output.a0(desc)) {
                if (value.createdAt == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 3, c1_2.a, value.createdAt);
            }

            if (!output.a0(desc)) {
                if (value.updatedAt == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 4, c1_2.a, value.updatedAt);
            }

            output.a(desc);
        }

        @Override
        public final void d() {
        }
    }

    public static final class Companion {

        public final v8.b_2<Coin> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public Coin() {
    }

    /**
     * Each field takes its argument only when its bit is set; otherwise it stays null.
     */
    public Coin(int seen, Integer total, Integer amount, String reason, String createdAt, String updatedAt) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            a9.p_2.j(seen, 0, Serializer.descriptor);
            throw null;
        }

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
