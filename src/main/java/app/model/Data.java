/*
 * Holds fourteen optional values, single model objects and lists of them, and converts them to and
 * from any kotlinx.serialization format through DataSerializer. Decoding runs
 * DataSerializer.deserialize, which reads elements in any order, records each one it meets as a
 * bit in an int mask, and passes the values with that mask to the masked constructor, which keeps
 * only the flagged ones. Encoding walks the same fourteen indices in order and writes each
 * non-null field with the serializer for its type. Companion.serializer returns the single
 * DataSerializer instance, so callers need no reference to the nested class.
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
import java.util.List;

public final class Data {
	/**
	 * Static holder that lets callers write Data.Companion.serializer(); it keeps no state of its
	 * own.
	 */
	public static final Companion Companion = new Companion();

	/**
	 * Single objects at element indices 0 to 3, mask bits 1, 2, 4 and 8. Each stays null when
	 * absent from the input or when the no-argument constructor is used.
	 */
	public FreeCoinTimes ad;
	public User user;
	public Coin coin;
	public Plan plan;

	/**
	 * Lists at indices 4 to 7 and the single proxy at index 8. Any of them may be null rather than
	 * empty, so code reading them has to check for null before iterating.
	 */
	public List<FreeCoinTimes> ads;
	public List<Coin> coins;
	public List<Node> nodes;
	public List<Plan> plans; // plans
	public ProxyConfig proxy;

	/**
	 * Indices 9 to 13, mask bits 0x200 through 0x2000. The elements of friends use the same User
	 * serializer as user at index 1.
	 */
	public CheckoutInfo upgrade;
	public List<Device> devices;
	public List<Notice> notices;
	public List<User> friends;
	public List<CountryNode> countryNodes;

	// seen is the bit mask of the fields that were present in the input
	public Data(int seen, FreeCoinTimes ad, User user, Coin coin, Plan plan, List ads, List coins, List nodes,
			List plans, ProxyConfig proxy, CheckoutInfo upgrade, List devices, List notices, List friends,
			List countryNodes) {
		// no field is required
		if ((seen & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(seen, 0, DataSerializer.descriptor);
			throw null;
		}
		// Field k is copied only when bit 1 << k is set and is forced to null otherwise. Example:
		// input holding just user and plans gives seen = 2 | 128 = 130, so user (bit 2) and plans
		// (bit 0x80) are kept and the other twelve fields become null whatever was passed for
		// them.
		if ((seen & 1) == 0) {
			this.ad = null;
		} else {
			this.ad = ad;
		}
		if ((seen & 2) == 0) {
			this.user = null;
		} else {
			this.user = user;
		}
		if ((seen & 4) == 0) {
			this.coin = null;
		} else {
			this.coin = coin;
		}
		if ((seen & 8) == 0) {
			this.plan = null;
		} else {
			this.plan = plan;
		}
		if ((seen & 0x10) == 0) {
			this.ads = null;
		} else {
			this.ads = ads;
		}
		if ((seen & 0x20) == 0) {
			this.coins = null;
		} else {
			this.coins = coins;
		}
		if ((seen & 0x40) == 0) {
			this.nodes = null;
		} else {
			this.nodes = nodes;
		}
		if ((seen & 0x80) == 0) {
			this.plans = null;
		} else {
			this.plans = plans;
		}
		// Bit 0x100 is index 8, proxy. The pattern goes on at one bit per index up to 0x2000 for
		// countryNodes at index 13, so a fifteenth field would take 0x4000.
		if ((seen & 0x100) == 0) {
			this.proxy = null;
		} else {
			this.proxy = proxy;
		}
		if ((seen & 0x200) == 0) {
			this.upgrade = null;
		} else {
			this.upgrade = upgrade;
		}
		if ((seen & 0x400) == 0) {
			this.devices = null;
		} else {
			this.devices = devices;
		}
		if ((seen & 0x800) == 0) {
			this.notices = null;
		} else {
			this.notices = notices;
		}
		if ((seen & 0x1000) == 0) {
			this.friends = null;
		} else {
			this.friends = friends;
		}
		if ((seen & 0x2000) == 0) {
			this.countryNodes = null;
		} else {
			this.countryNodes = countryNodes;
		}
	}

	/**
	 * Leaves every field null. deserialize never calls it and uses the masked constructor instead.
	 */
	public Data() {}

	/**
	 * Element indices come from the order of the addElement calls below. serialize, deserialize, childSerializers and the
	 * constructor bits all rely on that order, so inserting or moving a field means updating all
	 * four together.
	 */
	public static final class DataSerializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so field initialisation order guarantees it is already
         * set when the descriptor is built with it as its owner.
         */
        public static final DataSerializer INSTANCE = new DataSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is fixed and does not follow the Java package. 14 must equal the
            // number of addElement calls that follow.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("world.border.free.model.Data", INSTANCE, 14);
            // The second argument, true, marks each element optional, which is why decoding never
            // reports a missing field for Data.
            desc.addElement("ad", true);
            desc.addElement("user", true);
            desc.addElement("coin", true);
            desc.addElement("plan", true);
            desc.addElement("ads", true);
            desc.addElement("coins", true);
            desc.addElement("nodes", true);
            desc.addElement("plans", true);
            desc.addElement("proxy", true);
            desc.addElement("upgrade", true);
            desc.addElement("devices", true);
            desc.addElement("notices", true);
            desc.addElement("friends", true);
            desc.addElement("countryNodes", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returned to formats and to parent serializers that embed Data; it carries the names
            // and optional flags set in the static block.
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // The cast assumes a Data argument; any other type throws ClassCastException before
            // anything is written.
            Data value = (Data) obj;
            // beginStructure and the endStructure call at the end must pair; every write between
            // them addresses an element by its descriptor index.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is left out unless shouldEncodeElementDefault returns true, in which case
            // the null is written as well. A field with a value is always written.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.ad != null) {
                output.encodeNullableSerializableElement(descriptor, 0, FreeCoinTimes.AdSerializer.INSTANCE, value.ad);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.user != null) {
                output.encodeNullableSerializableElement(descriptor, 1, User.UserSerializer.INSTANCE, value.user);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.coin != null) {
                output.encodeNullableSerializableElement(descriptor, 2, Coin.Serializer.INSTANCE, value.coin);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.plan != null) {
                output.encodeNullableSerializableElement(descriptor, 3, Plan.PlanSerializer.INSTANCE, value.plan);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.ads != null) {
                // A new ArrayListSerializer wraps the element serializer on each call. Every
                // element of the list is written with FreeCoinTimes.AdSerializer, the same
                // serializer used for the single ad at index 0.
                output.encodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer<>(FreeCoinTimes.AdSerializer.INSTANCE), value.ads);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.coins != null) {
                output.encodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer<>(Coin.Serializer.INSTANCE), value.coins);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.nodes != null) {
                output.encodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer<>(Node.NodeSerializer.INSTANCE), value.nodes);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.plans != null) {
                output.encodeNullableSerializableElement(descriptor, 7, new ArrayListSerializer<>(Plan.PlanSerializer.INSTANCE), value.plans);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.proxy != null) {
                output.encodeNullableSerializableElement(descriptor, 8, ProxyConfig.ProxyConfigSerializer.INSTANCE, value.proxy);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.upgrade != null) {
                output.encodeNullableSerializableElement(descriptor, 9, CheckoutInfo.UpgradeSerializer.INSTANCE, value.upgrade);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.devices != null) {
                output.encodeNullableSerializableElement(descriptor, 10, new ArrayListSerializer<>(Device.DeviceSerializer.INSTANCE), value.devices);
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.notices != null) {
                output.encodeNullableSerializableElement(descriptor, 11, new ArrayListSerializer<>(Notice.NoticeSerializer.INSTANCE), value.notices);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.friends != null) {
                output.encodeNullableSerializableElement(descriptor, 12, new ArrayListSerializer<>(User.UserSerializer.INSTANCE), value.friends);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.countryNodes != null) {
                output.encodeNullableSerializableElement(descriptor, 13, new ArrayListSerializer<>(CountryNode.Serializer.INSTANCE), value.countryNodes);
            }
            // Runs even when every field was null and skipped, and then produces an empty
            // structure.
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Locals are typed Object and cast only when handed to the constructor. Each starts
            // null, so a field the input omits reaches the constructor as null with its bit clear.
            Object ad = null;
            Object user = null;
            Object coin = null;
            Object plan = null;

            Object ads = null;
            Object coins = null;
            Object nodes = null;
            Object plans = null;
            Object proxy = null;

            Object upgrade = null;
            Object devices = null;
            Object notices = null;
            Object friends = null;
            Object countryNodes = null;

            // Bit k is set when index k is read, which matches the checks in the masked
            // constructor.
            int seen = 0;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Fields are read in whatever order the input supplies them, dispatched by the index
            // decodeElementIndex returns. -1 ends the loop, and any index outside 0..13 throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is handed to decodeNullableSerializableElement as its last argument. A repeated index
                        // sets the same bit again, so duplicates leave seen unchanged.
                        ad = input.decodeNullableSerializableElement(descriptor, 0, FreeCoinTimes.AdSerializer.INSTANCE, ad);
                        // An explicit null in the input still sets the bit, so the field ends up
                        // null either way; the mask records presence, not a non-null value.
                        seen |= 1;
                        break;
                    case 1:
                        user = input.decodeNullableSerializableElement(descriptor, 1, User.UserSerializer.INSTANCE, user);
                        seen |= 2;
                        break;
                    case 2:
                        coin = input.decodeNullableSerializableElement(descriptor, 2, Coin.Serializer.INSTANCE, coin);
                        seen |= 4;
                        break;
                    case 3:
                        plan = input.decodeNullableSerializableElement(descriptor, 3, Plan.PlanSerializer.INSTANCE, plan);
                        seen |= 8;
                        break;
                    case 4:
                        // List elements are decoded with the same serializer that childSerializers
                        // lists for index 4; the two have to stay in step.
                        ads = input.decodeNullableSerializableElement(descriptor, 4, new ArrayListSerializer<>(FreeCoinTimes.AdSerializer.INSTANCE), ads);
                        seen |= 16;
                        break;
                    case 5:
                        coins = input.decodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer<>(Coin.Serializer.INSTANCE), coins);
                        seen |= 32;
                        break;
                    case 6:
                        nodes = input.decodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer<>(Node.NodeSerializer.INSTANCE), nodes);
                        seen |= 64;
                        break;
                    case 7:
                        plans = input.decodeNullableSerializableElement(descriptor, 7, new ArrayListSerializer<>(Plan.PlanSerializer.INSTANCE), plans);
                        seen |= 128;
                        break;
                    case 8:
                        proxy = input.decodeNullableSerializableElement(descriptor, 8, ProxyConfig.ProxyConfigSerializer.INSTANCE, proxy);
                        seen |= 256;
                        break;
                    case 9:
                        upgrade = input.decodeNullableSerializableElement(descriptor, 9, CheckoutInfo.UpgradeSerializer.INSTANCE, upgrade);
                        seen |= 512;
                        break;

                    case 10:
                        devices = input.decodeNullableSerializableElement(descriptor, 10, new ArrayListSerializer<>(Device.DeviceSerializer.INSTANCE), devices);
                        seen |= 1024;
                        break;

                    case 11:
                        notices = input.decodeNullableSerializableElement(descriptor, 11, new ArrayListSerializer<>(Notice.NoticeSerializer.INSTANCE), notices);
                        seen |= 2048;
                        break;

                    case 12:
                        friends = input.decodeNullableSerializableElement(descriptor, 12, new ArrayListSerializer<>(User.UserSerializer.INSTANCE), friends);
                        seen |= 4096;
                        break;
                    case 13:
                        countryNodes = input.decodeNullableSerializableElement(descriptor, 13, new ArrayListSerializer<>(CountryNode.Serializer.INSTANCE), countryNodes);
                        seen |= 8192;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only after decodeElementIndex has returned -1, so the whole structure is
            // consumed before the object is built.
            input.endStructure(descriptor);

            // Each cast matches the declared field type. The List casts are raw, so the element
            // type depends on the serializer used for that index.
            return new Data(seen, (FreeCoinTimes) ad, (User) user, (Coin) coin, (Plan) plan, (List) ads, (List) coins,
                    (List) nodes, (List) plans, (ProxyConfig) proxy, (CheckoutInfo) upgrade, (List) devices,
                    (List) notices, (List) friends, (List) countryNodes);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slot k has to hold the serializer used for index k in serialize and deserialize.
            // Every slot is wrapped with getNullable because all fourteen fields accept null.
            KSerializer[] serializers = new KSerializer[14];
            serializers[0] = BuiltinSerializersKt.getNullable(FreeCoinTimes.AdSerializer.INSTANCE);
            serializers[1] = BuiltinSerializersKt.getNullable(User.UserSerializer.INSTANCE);
            serializers[2] = BuiltinSerializersKt.getNullable(Coin.Serializer.INSTANCE);
            serializers[3] = BuiltinSerializersKt.getNullable(Plan.PlanSerializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(FreeCoinTimes.AdSerializer.INSTANCE));
            serializers[5] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Coin.Serializer.INSTANCE));
            serializers[6] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Node.NodeSerializer.INSTANCE));
            serializers[7] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Plan.PlanSerializer.INSTANCE));
            serializers[8] = BuiltinSerializersKt.getNullable(ProxyConfig.ProxyConfigSerializer.INSTANCE);
            serializers[9] = BuiltinSerializersKt.getNullable(CheckoutInfo.UpgradeSerializer.INSTANCE);
            serializers[10] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Device.DeviceSerializer.INSTANCE));
            serializers[11] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Notice.NoticeSerializer.INSTANCE));
            serializers[12] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(User.UserSerializer.INSTANCE));
            serializers[13] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(CountryNode.Serializer.INSTANCE));
            return serializers;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Empty, because Data declares no type parameters.
            return new KSerializer<?>[0];
        }
    }

	public static final class Companion {
		/**
		 * Returns the same INSTANCE on every call.
		 */
		public final KSerializer<Data> serializer() {
			return DataSerializer.INSTANCE;
		}
	}
}
