package app.model;

import z8.c0_2;
import z8.c1_2;
import z8.s0_2;

public final class AskRequest {
    public static final Companion Companion = new Companion();

    public String abi;

    public String captcha;

    public String code, email, fcode, id, timezone, token, version, password, platform, network, protocol;

    public Integer limit, page;

    public Device device;

    public static final class Serializer implements z8.x {
        public static final Serializer INSTANCE = new Serializer();

        public static final s0_2 descriptor;

        static {
            // The serial name stays "world.border.free.model.Ask" and does not follow this class's
            // package or name. The 16 passed here equals the number of l() calls below.
            s0_2 builder = new s0_2("world.border.free.model.Ask", INSTANCE, 16);
            // The element order here, not the field order in the class, fixes every index: id is
            // 0, abi 1, page 2, and so on up to timezone at 15. Inserting a name shifts every
            // later index and its bit in b(), in e() and in the constructor.
            builder.l("id", true);
            builder.l("abi", true);
            builder.l("page", true);
            builder.l("code", true);
            builder.l("limit", true);
            builder.l("email", true);
            builder.l("fcode", true);
            builder.l("token", true);
            builder.l("device", true);
            builder.l("captcha", true);
            builder.l("network", true);
            builder.l("version", true);
            builder.l("platform", true);
            builder.l("password", true);
            builder.l("protocol", true);
            builder.l("timezone", true);
            descriptor = builder;
        }

        @Override
        public final x8.e_2 a() {
            return AskRequest.Serializer.descriptor;
        }

        @Override
        public final v8.b_2<?>[] c() {
            c1_2 stringSerializer = c1_2.a;
            c0_2 intSerializer = c0_2.a;
            // Entry i serves element i of the descriptor. Page (2) and limit (4) use c0_2.a,
            // device (8) uses Device.DeviceSerializer, and the other thirteen use c1_2.a.
            // Reordering this array without the descriptor pairs elements with the wrong
            // serializer.
            return new v8.b_2[]{w8.a_2.a(stringSerializer), w8.a_2.a(stringSerializer), w8.a_2.a(intSerializer), w8.a_2.a(stringSerializer), w8.a_2.a(intSerializer), w8.a_2.a(stringSerializer), w8.a_2.a(stringSerializer), w8.a_2.a(stringSerializer), w8.a_2.a(Device.DeviceSerializer.INSTANCE), w8.a_2.a(stringSerializer), w8.a_2.a(stringSerializer), w8.a_2.a(stringSerializer), w8.a_2.a(stringSerializer), w8.a_2.a(stringSerializer), w8.a_2.a(stringSerializer), w8.a_2.a(stringSerializer)};
        }

        @Override
        public final Object b(y8.c_2 decoder) {
            int bit;
            s0_2 desc = AskRequest.Serializer.descriptor;
            y8.a_2 input = decoder.b_5(desc);
            input.B();
            Object limit = null;
            Object timezone = null;
            Object protocol = null;
            Object password = null;
            Object platform = null;
            Object version = null;
            Object network = null;
            Object captcha = null;
            Object device = null;
            Object token = null;
            Object fcode = null;
            Object email = null;
            Object code = null;
            Object page = null;
            Object abi = null;
            Object id = null;
            boolean reading = true;
            int seen;
            // seen gathers one bit per element read, with bit = 1 << index. For example, reading
            // page (2) and device (8) gives 4 | 256 = 260. A repeated index sets the same bit
            // again, so seen records presence, not a count.
            for (seen = 0; reading; seen |= bit) {
                int index = input.b0(desc);
                switch (index) {
                    // Index -1 ends the loop and adds no bit.
                    case -1:
                        reading = false;
                        bit = 0;
                        break;
                    case 0:
                        id = input.P(desc, 0, c1_2.a, id);
                        bit = 1;
                        break;
                    case 1:
                        abi = input.P(desc, 1, c1_2.a, abi);
                        bit = 2;
                        break;
                    case 2:
                        page = input.P(desc, 2, c0_2.a, page);
                        bit = 4;
                        break;
                    case 3:
                        code = input.P(desc, 3, c1_2.a, code);
                        bit = 8;
                        break;
                    case 4:
                        limit = input.P(desc, 4, c0_2.a, limit);
                        bit = 16;
                        break;
                    case 5:
                        email = input.P(desc, 5, c1_2.a, email);
                        bit = 32;
                        break;
                    case 6:
                        fcode = input.P(desc, 6, c1_2.a, fcode);
                        bit = 64;
                        break;
                    case 7:
                        token = input.P(desc, 7, c1_2.a, token);
                        bit = 128;
                        break;
                    case 8:
                        device = input.P(desc, 8, Device.DeviceSerializer.INSTANCE, device);
                        bit = 256;
                        break;
                    case 9:
                        captcha = input.P(desc, 9, c1_2.a, captcha);
                        bit = 512;
                        break;
                    case 10:
                        network = input.P(desc, 10, c1_2.a, network);
                        bit = 1024;
                        break;
                    case 11:
                        version = input.P(desc, 11, c1_2.a, version);
                        bit = 2048;
                        break;
                    case 12:
                        platform = input.P(desc, 12, c1_2.a, platform);
                        bit = 4096;
                        break;
                    case 13:
                        password = input.P(desc, 13, c1_2.a, password);
                        bit = 8192;
                        break;
                    case 14:
                        protocol = input.P(desc, 14, c1_2.a, protocol);
                        bit = 16384;
                        break;
                    case 15:
                        timezone = input.P(desc, 15, c1_2.a, timezone);
                        bit = 32768;
                        break;
                    // Any index outside 0..15 stops decoding with v8.f carrying that index.
                    default:
                        throw new v8.f(index);
                }
            }
            // This is reached only after the loop ends normally; an exception thrown inside the
            // loop skips it.
            input.a(desc);
            // Arguments follow the constructor's order, which is descriptor order after seen. Each
            // cast must match what the serializer at that index yields, or a ClassCastException is
            // thrown here.
            return new AskRequest(seen, (String) id, (String) abi, (Integer) page, (String) code, (Integer) limit, (String) email, (String) fcode, (String) token, (Device) device, (String) captcha, (String) network, (String) version, (String) platform, (String) password, (String) protocol, (String) timezone);
        }

        @Override
        public final void e(y8.d_2 encoder, Object obj) {
            AskRequest value = (AskRequest) obj;
            s0_2 desc = AskRequest.Serializer.descriptor;
            y8.b_2 output = encoder.b(desc);
            AskRequest.Companion companion = AskRequest.Companion;
            // Each element is written when output.a0(desc) is true or the field is non-null.
            // Otherwise a null field is left out, and b() restores it as null, so a missing
            // element and a null one decode the same.
            if (output.a0(desc) || value.id != null) {
                output.I(desc, 0, c1_2.a, value.id);
            }

            boolean encode;
            if (!output.a0(desc)) {
                if (value.abi == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 1, c1_2.a, value.abi);
            }

            if (!output.a0(desc)) {
                if (value.page == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 2, c0_2.a, value.page);
            }

            if (!output.a0(desc)) {
                if (value.code == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 3, c1_2.a, value.code);
            }

            if (!output.a0(desc)) {
                if (value.limit == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 4, c0_2.a, value.limit);
            }

            if (!output.a0(desc)) {
                if (value.email == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 5, c1_2.a, value.email);
            }

            if (!output.a0(desc)) {
                if (value.fcode == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 6, c1_2.a, value.fcode);
            }

            if (!output.a0(desc)) {
                if (value.token == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 7, c1_2.a, value.token);
            }

            if (!output.a0(desc)) {
                if (value.device == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 8, Device.DeviceSerializer.INSTANCE, value.device);
            }

            if (!output.a0(desc)) {
                if (value.captcha == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 9, c1_2.a, value.captcha);
            }

            if (!output.a0(desc)) {
                if (value.network == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 10, c1_2.a, value.network);
            }

            if (!output.a0(desc)) {
                if (value.version == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 11, c1_2.a, value.version);
            }

            if (!output.a0(desc)) {
                if (value.platform == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 12, c1_2.a, value.platform);
            }

            if (!output.a0(desc)) {
                if (value.password == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 13, c1_2.a, value.password);
            }

            if (!output.a0(desc)) {
                if (value.protocol == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 14, c1_2.a, value.protocol);
            }

            if (!output.a0(desc)) {
                if (value.timezone == null) {
                    encode = false;
                } else {
                    encode = true;
                }
            } else {
                encode = true;
            }

            if (encode) {
                output.I(desc, 15, c1_2.a, value.timezone);
            }

            output.a(desc);
        }

        @Override
        public final void d() {
        }
    }

    /**
     * Leaves every field null; values are set through the public fields.
     */
    public AskRequest() {
    }

    /**
     * Used by b(). A field keeps its argument only when its bit in seen is set and is null
     * otherwise. For example, seen = 260 keeps page and device and nulls the other fourteen.
     */
    public AskRequest(int seen, String id, String abi, Integer page, String code, Integer limit, String email, String fcode, String token, Device device, String captcha, String network, String version, String platform, String password, String protocol, String timezone) {
        // No element is required, so this never fires.
        if ((seen & 0) != 0) {
            a9.p_2.j(seen, 0, Serializer.descriptor);
            throw null;
        }

        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        if ((seen & 2) == 0) {
            this.abi = null;
        } else {
            this.abi = abi;
        }

        if ((seen & 4) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }

        if ((seen & 8) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

        if ((seen & 16) == 0) {
            this.limit = null;
        } else {
            this.limit = limit;
        }

        if ((seen & 32) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }

        if ((seen & 64) == 0) {
            this.fcode = null;
        } else {
            this.fcode = fcode;
        }

        if ((seen & 128) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }

        if ((seen & 256) == 0) {
            this.device = null;
        } else {
            this.device = device;
        }

        if ((seen & 512) == 0) {
            this.captcha = null;
        } else {
            this.captcha = captcha;
        }

        if ((seen & 1024) == 0) {
            this.network = null;
        } else {
            this.network = network;
        }

        if ((seen & 2048) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }

        if ((seen & 4096) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }

        if ((seen & 8192) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }

        if ((seen & 16384) == 0) {
            this.protocol = null;
        } else {
            this.protocol = protocol;
        }

        if ((seen & 32768) == 0) {
            this.timezone = null;
        } else {
            this.timezone = timezone;
        }

    }

    public static final class Companion {

        /**
         * Every call returns the one shared Serializer.INSTANCE.
         */
        public final v8.b_2<AskRequest> serializer() {
            return AskRequest.Serializer.INSTANCE;
        }
    }
}
