/*
 * Holds thirteen optional device attributes, twelve strings plus a nested User, and converts them
 * to and from kotlinx.serialization formats through DeviceSerializer. Decoding reads elements in
 * whatever order the input gives them, sets bit k of an int mask for each index k it meets, and
 * passes the values with the mask to the masked constructor, which keeps only the flagged fields.
 * Encoding writes the fields in index order and skips nulls unless the encoder asks for them.
 * Companion.serializer hands out the single serializer instance.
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

public final class Device {
	/**
	 * Static holder that lets callers reach the serializer as Device.Companion.serializer().
	 */
	public static final Companion Companion = new Companion();
	/**
	 * All thirteen fields are public, mutable and may be null. Index k in the descriptor and bit 1
	 * << k in the mask follow this declaration order, from id at 0 to manufacturer at 12.
	 */
	public String id;
	public String abi;
	public String mac;
	/**
	 * The only field that is not a String, at index 3. It is encoded with User.UserSerializer, so
	 * the user's fields appear nested inside the device's output.
	 */
	public User user;
	public String name;
	public String model;
	public String brand;
	/**
	 * Like the other text fields, status holds whatever string the input carries; no set of
	 * allowed values is checked here.
	 */
	public String status;
	public String uniqueId;
	public String platform;
	/**
	 * createdAt and updatedAt are kept as plain strings. Nothing here parses them or checks their
	 * format, so any text in the input is stored as it is.
	 */
	public String createdAt;
	public String updatedAt;
	public String manufacturer;

	// seen is the bit mask of the fields that were present in the input
	public Device(int seen, String id, String abi, String mac, User user, String name, String model, String brand,
			String status, String uniqueId, String platform, String createdAt, String updatedAt,
			String manufacturer) {
		// no field is required
		if ((seen & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(seen, 0, DeviceSerializer.descriptor);
			throw null;
		}
		// Field k is copied only when bit 1 << k is set and is null otherwise. Example: seen =
		// 0x1011 has bits 1, 0x10 and 0x1000, which keeps id, name and manufacturer and nulls the
		// other ten.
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
		// Bit 8 is index 3, user. A missing user leaves the reference null, not an empty User.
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
		// manufacturer is the last index, 12. A field added after it would take index 13, bit
		// 0x2000 and a fourteenth slot in childSerializers, and the descriptor count would have to
		// become 14.
		if ((seen & 0x1000) == 0) {
			this.manufacturer = null;
		} else {
			this.manufacturer = manufacturer;
		}
	}

	/**
	 * Leaves every field null. deserialize uses the masked constructor instead.
	 */
	public Device() {}

	/**
	 * The order of the addElement calls fixes the indices used by every method and the constructor bits. A field
	 * added or moved must change all of them together.
	 */
	public static final class DeviceSerializer implements GeneratedSerializer {
        public static final DeviceSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;
        static {
            // Assigned at the start of the static block, so it is already set when it is passed to
            // the descriptor constructor.
            INSTANCE = new DeviceSerializer();
            // 13 must match the number of addElement calls below. The serial name does not follow the Java
            // package.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.Device", INSTANCE, 13);
            // The true flag marks each element optional, so no Device field is reported missing
            // when it is absent.
            desc.addElement("id", true);
            desc.addElement("abi", true);
            desc.addElement("mac", true);
            desc.addElement("user", true);
            desc.addElement("name", true);
            desc.addElement("model", true);
            desc.addElement("brand", true);
            desc.addElement("status", true);
            desc.addElement("uniqueId", true);
            desc.addElement("platform", true);
            desc.addElement("createdAt", true);
            desc.addElement("updatedAt", true);
            desc.addElement("manufacturer", true);
            // Published only after all thirteen elements have been added.
            descriptor = desc;
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            // Used by formats and by serializers that nest a Device, as Data does for its devices
            // list.
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Throws ClassCastException for an argument that is not a Device, before the structure
            // is begun.
            Device value = (Device) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is skipped unless shouldEncodeElementDefault returns true, in which case
            // null is written too. StringSerializer.INSTANCE is used for every String field; only user goes through
            // the User serializer.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                // Writes run in index order, id first, whatever order the fields were read in.
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.abi != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.abi);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.mac != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.mac);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.user != null) {
                // Index 3 switches to User.UserSerializer. Changing the type of user means
                // changing this line, the matching case in deserialize and slot 3 of
                // childSerializers together.
                output.encodeNullableSerializableElement(descriptor, 3, User.UserSerializer.INSTANCE, value.user);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.model != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.model);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.brand != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.brand);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.status != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.status);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.uniqueId != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.uniqueId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.platform != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.platform);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.createdAt != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.createdAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.updatedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.manufacturer != null) {
                output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.manufacturer);
            }
            // Pairs with beginStructure. With every field null and no defaults requested, an empty
            // structure is written.
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Each local starts null and is cast to its field type only at the constructor call,
            // so an omitted field arrives there as null with its bit clear.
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
            // Bit k marks index k as read; this mask is the constructor's only record of which
            // fields were present.
            int seen = 0;

            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Fields may arrive in any order. decodeElementIndex returns the next index, -1 ends reading, and an
            // index outside 0..12 throws UnknownFieldException. A repeated index sets its bit again and hands the
            // previous value to decodeNullableSerializableElement.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        // An explicit null in the input still sets the bit, so presence and
                        // non-null are not the same thing; the field ends up null either way.
                        seen |= 1;
                        break;
                    case 1:
                        abi = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, abi);
                        seen |= 2;
                        break;
                    case 2:
                        mac = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, mac);
                        seen |= 4;
                        break;
                    case 3:
                        // The only case that does not use StringSerializer; the decoded value is
                        // cast to User at the constructor call.
                        user = input.decodeNullableSerializableElement(descriptor, 3, User.UserSerializer.INSTANCE, user);
                        seen |= 8;
                        break;
                    case 4:
                        name = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, name);
                        seen |= 16;
                        break;
                    case 5:
                        model = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, model);
                        seen |= 32;
                        break;
                    case 6:
                        brand = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, brand);
                        seen |= 64;
                        break;
                    case 7:
                        status = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, status);
                        seen |= 128;
                        break;
                    case 8:
                        uniqueId = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, uniqueId);
                        seen |= 256;
                        break;
                    case 9:
                        platform = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, platform);
                        seen |= 512;
                        break;
                    case 10:
                        createdAt = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, createdAt);
                        seen |= 1024;
                        break;
                    case 11:
                        updatedAt = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, updatedAt);
                        seen |= 2048;
                        break;
                    case 12:
                        manufacturer = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, manufacturer);
                        seen |= 4096;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only after index -1, so the input structure is fully read before the Device
            // is built.
            input.endStructure(descriptor);

            // Each String cast holds because the value came from StringSerializer or is still
            // null; only the user argument is cast to User.
            return new Device(seen, (String) id, (String) abi, (String) mac, (User) user, (String) name,
                    (String) model, (String) brand, (String) status, (String) uniqueId, (String) platform,
                    (String) createdAt, (String) updatedAt, (String) manufacturer);
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slot k has to hold the serializer of index k. All thirteen are wrapped by
            // getNullable because every field accepts null.
            KSerializer[] serializers = new KSerializer[13];
            serializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[3] = BuiltinSerializersKt.getNullable(User.UserSerializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[9] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[10] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[11] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[12] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return serializers;
        }
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Empty, since Device has no type parameters.
            return new KSerializer<?>[0];
        }
    }

	public static final class Companion {
		public final KSerializer<Device> serializer() {
			// Always returns the same INSTANCE.
			return DeviceSerializer.INSTANCE;
		}
	}
}
