package app.model;

import z8.c1_2;
import z8.s0_2;

/**
 * Every field may be absent from the input. Absent fields are null, so each one needs a null check
 * before use.
 */
public final class Device {
	public static final Companion Companion = new Companion();
	public String id;
	public String abi;
	public String mac;
	public User user;
	public String name;
	public String model;
	public String brand;
	public String status;
	public String uniqueId;
	public String platform;
	public String createdAt;
	public String updatedAt;
	public String manufacturer;

	// seen is the bit mask of the fields that were present in the input
	public Device(int seen, String id, String abi, String mac, User user, String name, String model, String brand,
			String status, String uniqueId, String platform, String createdAt, String updatedAt,
			String manufacturer) {
		// no field is required
		if ((seen & 0) != 0) {
			a9.p_2.j(seen, 0, DeviceSerializer.descriptor);
			throw null;
		}
		// Bit n of seen matches descriptor index n: id is 1, user is 8, manufacturer is 0x1000.
		// For example, seen = 0x1009 keeps id, user and manufacturer and nulls the other ten
		// fields.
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
			this.mac = null;
		} else {
			this.mac = mac;
		}
		if ((seen & 8) == 0) {
			this.user = null;
		} else {
			this.user = user;
		}
		if ((seen & 0x10) == 0) {
			this.name = null;
		} else {
			this.name = name;
		}
		if ((seen & 0x20) == 0) {
			this.model = null;
		} else {
			this.model = model;
		}
		if ((seen & 0x40) == 0) {
			this.brand = null;
		} else {
			this.brand = brand;
		}
		if ((seen & 0x80) == 0) {
			this.status = null;
		} else {
			this.status = status;
		}
		if ((seen & 0x100) == 0) {
			this.uniqueId = null;
		} else {
			this.uniqueId = uniqueId;
		}
		if ((seen & 0x200) == 0) {
			this.platform = null;
		} else {
			this.platform = platform;
		}
		if ((seen & 0x400) == 0) {
			this.createdAt = null;
		} else {
			this.createdAt = createdAt;
		}
		if ((seen & 0x800) == 0) {
			this.updatedAt = null;
		} else {
			this.updatedAt = updatedAt;
		}
		if ((seen & 0x1000) == 0) {
			this.manufacturer = null;
		} else {
			this.manufacturer = manufacturer;
		}
	}

	/**
	 * Leaves every field null, the same as seen = 0.
	 */
	public Device() {}

	/**
	 * The order of the l calls fixes the indices used by e, b, c and the constructor bits. A field
	 * added or moved must change all of them together.
	 */
	public static final class DeviceSerializer implements z8.x {
        public static final DeviceSerializer INSTANCE;
        public static final s0_2 descriptor;
        static {
            // INSTANCE has to be assigned before the descriptor is built, because the descriptor
            // constructor receives it. Swapping these two steps would hand it null.
            INSTANCE = new DeviceSerializer();
            // 13 must match the number of l calls below. The serial name does not follow the Java
            // package.
            s0_2 desc = new s0_2("world.border.free.model.Device", INSTANCE, 13);
            desc.l("id", true);
            desc.l("abi", true);
            desc.l("mac", true);
            desc.l("user", true);
            desc.l("name", true);
            desc.l("model", true);
            desc.l("brand", true);
            desc.l("status", true);
            desc.l("uniqueId", true);
            desc.l("platform", true);
            desc.l("createdAt", true);
            desc.l("updatedAt", true);
            desc.l("manufacturer", true);
            descriptor = desc;
        }
        @Override
        public final x8.e_2 a() {
            return descriptor;
        }

        @Override
        public final void e(y8.d_2 encoder, Object obj) {
            Device value = (Device) obj;
            y8.b_2 output = encoder.b(descriptor);
            // A null field is skipped unless a0 returns true for this descriptor, in which case
            // null is written too. c1_2.a is used for every String field; only user goes through
            // the User serializer.
            if (output.a0(descriptor) || value.id != null) {
                output.I(descriptor, 0, c1_2.a, value.id);
            }
            if (output.a0(descriptor) || value.abi != null) {
                output.I(descriptor, 1, c1_2.a, value.abi);
            }
            if (output.a0(descriptor) || value.mac != null) {
                output.I(descriptor, 2, c1_2.a, value.mac);
            }
            if (output.a0(descriptor) || value.user != null) {
                output.I(descriptor, 3, User.UserSerializer.INSTANCE, value.user);
            }
            if (output.a0(descriptor) || value.name != null) {
                output.I(descriptor, 4, c1_2.a, value.name);
            }
            if (output.a0(descriptor) || value.model != null) {
                output.I(descriptor, 5, c1_2.a, value.model);
            }
            if (output.a0(descriptor) || value.brand != null) {
                output.I(descriptor, 6, c1_2.a, value.brand);
            }
            if (output.a0(descriptor) || value.status != null) {
                output.I(descriptor, 7, c1_2.a, value.status);
            }
            if (output.a0(descriptor) || value.uniqueId != null) {
                output.I(descriptor, 8, c1_2.a, value.uniqueId);
            }
            if (output.a0(descriptor) || value.platform != null) {
                output.I(descriptor, 9, c1_2.a, value.platform);
            }
            if (output.a0(descriptor) || value.createdAt != null) {
                output.I(descriptor, 10, c1_2.a, value.createdAt);
            }
            if (output.a0(descriptor) || value.updatedAt != null) {
                output.I(descriptor, 11, c1_2.a, value.updatedAt);
            }
            if (output.a0(descriptor) || value.manufacturer != null) {
                output.I(descriptor, 12, c1_2.a, value.manufacturer);
            }
            output.a(descriptor);
        }

        @Override
        public final Object b(y8.c_2 decoder) {
            Object id = null;
            Object abi = null;
            Object mac = null;
            Object user = null;
            Object name = null;
            Object model = null;
            Object brand = null;
            Object status = null;
            Object uniqueId = null;
            Object platform = null;
            Object createdAt = null;
            Object updatedAt = null;
            Object manufacturer = null;
            int seen = 0;

            y8.a_2 input = decoder.b_5(descriptor);
            input.B();
            boolean reading = true;
            // Fields may arrive in any order. b0 returns the next index, -1 ends reading, and an
            // index outside 0..12 throws v8.f. A repeated index sets its bit again and hands the
            // previous value to P.
            while (reading) {
                int index = input.b0(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.P(descriptor, 0, c1_2.a, id);
                        seen |= 1;
                        break;
                    case 1:
                        abi = input.P(descriptor, 1, c1_2.a, abi);
                        seen |= 2;
                        break;
                    case 2:
                        mac = input.P(descriptor, 2, c1_2.a, mac);
                        seen |= 4;
                        break;
                    case 3:
                        user = input.P(descriptor, 3, User.UserSerializer.INSTANCE, user);
                        seen |= 8;
                        break;
                    case 4:
                        name = input.P(descriptor, 4, c1_2.a, name);
                        seen |= 16;
                        break;
                    case 5:
                        model = input.P(descriptor, 5, c1_2.a, model);
                        seen |= 32;
                        break;
                    case 6:
                        brand = input.P(descriptor, 6, c1_2.a, brand);
                        seen |= 64;
                        break;
                    case 7:
                        status = input.P(descriptor, 7, c1_2.a, status);
                        seen |= 128;
                        break;
                    case 8:
                        uniqueId = input.P(descriptor, 8, c1_2.a, uniqueId);
                        seen |= 256;
                        break;
                    case 9:
                        platform = input.P(descriptor, 9, c1_2.a, platform);
                        seen |= 512;
                        break;
                    case 10:
                        createdAt = input.P(descriptor, 10, c1_2.a, createdAt);
                        seen |= 1024;
                        break;
                    case 11:
                        updatedAt = input.P(descriptor, 11, c1_2.a, updatedAt);
                        seen |= 2048;
                        break;
                    case 12:
                        manufacturer = input.P(descriptor, 12, c1_2.a, manufacturer);
                        seen |= 4096;
                        break;
                    default:
                        throw new v8.f(index);
                }
            }
            input.a(descriptor);

            // Any field not seen stays null through the constructor's bit checks.
            return new Device(seen, (String) id, (String) abi, (String) mac, (User) user, (String) name,
                    (String) model, (String) brand, (String) status, (String) uniqueId, (String) platform,
                    (String) createdAt, (String) updatedAt, (String) manufacturer);
        }
        @Override
        public final v8.b_2<?>[] c() {
            // Entry n must be the serializer for descriptor index n, and the length must equal the
            // 13 elements.
            v8.b_2[] serializers = new v8.b_2[13];
            serializers[0] = w8.a_2.a(c1_2.a);
            serializers[1] = w8.a_2.a(c1_2.a);
            serializers[2] = w8.a_2.a(c1_2.a);
            serializers[3] = w8.a_2.a(User.UserSerializer.INSTANCE);
            serializers[4] = w8.a_2.a(c1_2.a);
            serializers[5] = w8.a_2.a(c1_2.a);
            serializers[6] = w8.a_2.a(c1_2.a);
            serializers[7] = w8.a_2.a(c1_2.a);
            serializers[8] = w8.a_2.a(c1_2.a);
            serializers[9] = w8.a_2.a(c1_2.a);
            serializers[10] = w8.a_2.a(c1_2.a);
            serializers[11] = w8.a_2.a(c1_2.a);
            serializers[12] = w8.a_2.a(c1_2.a);
            return serializers;
        }
        @Override
        public final void d() {
        }
    }

	public static final class Companion {
		public final v8.b_2<Device> serializer() {
			return DeviceSerializer.INSTANCE;
		}
	}
}
