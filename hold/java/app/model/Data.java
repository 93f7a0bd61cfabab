package app.model;

import java.util.List;

import z8.s0_2;

/**
 * Response holder in which every field is optional. A field missing from the input stays null, so
 * callers must null-check each one before use.
 */
public final class Data {
	public static final Companion Companion = new Companion();

	public FreeCoinTimes ad;
	public User user;
	public Coin coin;
	public Plan plan;

	public List<FreeCoinTimes> ads;
	public List<Coin> coins;
	public List<Node> nodes;
	public List<Plan> plans; // plans
	public ProxyConfig proxy;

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
			a9.p_2.j(seen, 0, DataSerializer.descriptor);
			throw null;
		}
		// Bit n of seen matches descriptor index n: ad is bit 0 (1) and countryNodes is bit 13
		// (0x2000). For example, seen = 0x22 keeps only user and coins. Every other field becomes
		// null, even when a non-null argument was passed for it.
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
	 * Leaves every field null, the same result as seen = 0.
	 */
	public Data() {}

	/**
	 * Element indices come from the order of the l calls below. The methods e, b and c and the
	 * constructor bits all rely on that order, so inserting or moving a field means updating all
	 * four together.
	 */
	public static final class DataSerializer implements z8.x {
        /**
         * Must stay above the static block, because the descriptor is built with INSTANCE and
         * would otherwise receive null.
         */
        public static final DataSerializer INSTANCE = new DataSerializer();
        public static final s0_2 descriptor;

        static {
            // The serial name is fixed and does not follow the Java package. 14 must equal the
            // number of l calls that follow.
            s0_2 desc = new s0_2("world.border.free.model.Data", INSTANCE, 14);
            desc.l("ad", true);
            desc.l("user", true);
            desc.l("coin", true);
            desc.l("plan", true);
            desc.l("ads", true);
            desc.l("coins", true);
            desc.l("nodes", true);
            desc.l("plans", true);
            desc.l("proxy", true);
            desc.l("upgrade", true);
            desc.l("devices", true);
            desc.l("notices", true);
            desc.l("friends", true);
            desc.l("countryNodes", true);
            descriptor = desc;
        }

        @Override
        public final x8.e_2 a() {
            return descriptor;
        }

        @Override
        public final void e(y8.d_2 encoder, Object obj) {
            Data value = (Data) obj;
            y8.b_2 output = encoder.b(descriptor);
            // A null field is left out unless a0 returns true for this descriptor, in which case
            // the null is written as well. A field with a value is always written.
            if (output.a0(descriptor) || value.ad != null) {
                output.I(descriptor, 0, FreeCoinTimes.AdSerializer.INSTANCE, value.ad);
            }
            if (output.a0(descriptor) || value.user != null) {
                output.I(descriptor, 1, User.UserSerializer.INSTANCE, value.user);
            }
            if (output.a0(descriptor) || value.coin != null) {
                output.I(descriptor, 2, Coin.Serializer.INSTANCE, value.coin);
            }
            if (output.a0(descriptor) || value.plan != null) {
                output.I(descriptor, 3, Plan.PlanSerializer.INSTANCE, value.plan);
            }
            if (output.a0(descriptor) || value.ads != null) {
                output.I(descriptor, 4, new z8.d_2<>(FreeCoinTimes.AdSerializer.INSTANCE), value.ads);
            }
            if (output.a0(descriptor) || value.coins != null) {
                output.I(descriptor, 5, new z8.d_2<>(Coin.Serializer.INSTANCE), value.coins);
            }
            if (output.a0(descriptor) || value.nodes != null) {
                output.I(descriptor, 6, new z8.d_2<>(Node.NodeSerializer.INSTANCE), value.nodes);
            }
            if (output.a0(descriptor) || value.plans != null) {
                output.I(descriptor, 7, new z8.d_2<>(Plan.PlanSerializer.INSTANCE), value.plans);
            }
            if (output.a0(descriptor) || value.proxy != null) {
                output.I(descriptor, 8, ProxyConfig.ProxyConfigSerializer.INSTANCE, value.proxy);
            }
            if (output.a0(descriptor) || value.upgrade != null) {
                output.I(descriptor, 9, CheckoutInfo.UpgradeSerializer.INSTANCE, value.upgrade);
            }
            if (output.a0(descriptor) || value.devices != null) {
                output.I(descriptor, 10, new z8.d_2<>(Device.DeviceSerializer.INSTANCE), value.devices);
            }
            if (output.a0(descriptor) || value.notices != null) {
                output.I(descriptor, 11, new z8.d_2<>(Notice.NoticeSerializer.INSTANCE), value.notices);
            }
            if (output.a0(descriptor) || value.friends != null) {
                output.I(descriptor, 12, new z8.d_2<>(User.UserSerializer.INSTANCE), value.friends);
            }
            if (output.a0(descriptor) || value.countryNodes != null) {
                output.I(descriptor, 13, new z8.d_2<>(CountryNode.Serializer.INSTANCE), value.countryNodes);
            }
            // Closes the structure, so it must run after the last field is written.
            output.a(descriptor);
        }

        @Override
        public final Object b(y8.c_2 decoder) {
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

            int seen = 0;
            y8.a_2 input = decoder.b_5(descriptor);
            input.B();
            boolean reading = true;
            // Fields are read in whatever order the input supplies them, dispatched by the index
            // b0 returns. -1 ends the loop, and any index outside 0..13 throws v8.f.
            while (reading) {
                int index = input.b0(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is handed to P as its last argument. A repeated index
                        // sets the same bit again, so duplicates leave seen unchanged.
                        ad = input.P(descriptor, 0, FreeCoinTimes.AdSerializer.INSTANCE, ad);
                        // The bit set in each case must be the one the constructor tests for that
                        // index: index n sets 1 << n.
                        seen |= 1;
                        break;
                    case 1:
                        user = input.P(descriptor, 1, User.UserSerializer.INSTANCE, user);
                        seen |= 2;
                        break;
                    case 2:
                        coin = input.P(descriptor, 2, Coin.Serializer.INSTANCE, coin);
                        seen |= 4;
                        break;
                    case 3:
                        plan = input.P(descriptor, 3, Plan.PlanSerializer.INSTANCE, plan);
                        seen |= 8;
                        break;
                    case 4:
                        ads = input.P(descriptor, 4, new z8.d_2<>(FreeCoinTimes.AdSerializer.INSTANCE), ads);
                        seen |= 16;
                        break;
                    case 5:
                        coins = input.P(descriptor, 5, new z8.d_2<>(Coin.Serializer.INSTANCE), coins);
                        seen |= 32;
                        break;
                    case 6:
                        nodes = input.P(descriptor, 6, new z8.d_2<>(Node.NodeSerializer.INSTANCE), nodes);
                        seen |= 64;
                        break;
                    case 7:
                        plans = input.P(descriptor, 7, new z8.d_2<>(Plan.PlanSerializer.INSTANCE), plans);
                        seen |= 128;
                        break;
                    case 8:
                        proxy = input.P(descriptor, 8, ProxyConfig.ProxyConfigSerializer.INSTANCE, proxy);
                        seen |= 256;
                        break;
                    case 9:
                        upgrade = input.P(descriptor, 9, CheckoutInfo.UpgradeSerializer.INSTANCE, upgrade);
                        seen |= 512;
                        break;

                    case 10:
                        devices = input.P(descriptor, 10, new z8.d_2<>(Device.DeviceSerializer.INSTANCE), devices);
                        seen |= 1024;
                        break;

                    case 11:
                        notices = input.P(descriptor, 11, new z8.d_2<>(Notice.NoticeSerializer.INSTANCE), notices);
                        seen |= 2048;
                        break;

                    case 12:
                        friends = input.P(descriptor, 12, new z8.d_2<>(User.UserSerializer.INSTANCE), friends);
                        seen |= 4096;
                        break;
                    case 13:
                        countryNodes = input.P(descriptor, 13, new z8.d_2<>(CountryNode.Serializer.INSTANCE), countryNodes);
                        seen |= 8192;
                        break;
                    default:
                        throw new v8.f(index);
                }
            }
            // Runs only after -1 ends the loop. The result is then built from whatever fields
            // arrived.
            input.a(descriptor);

            // The casts assume each serializer yields the declared type. A mismatched one fails
            // here with ClassCastException.
            return new Data(seen, (FreeCoinTimes) ad, (User) user, (Coin) coin, (Plan) plan, (List) ads, (List) coins,
                    (List) nodes, (List) plans, (ProxyConfig) proxy, (CheckoutInfo) upgrade, (List) devices,
                    (List) notices, (List) friends, (List) countryNodes);
        }

        @Override
        public final v8.b_2<?>[] c() {
            // Entry n must be the serializer for descriptor index n, and the length must equal the
            // 14 elements.
            v8.b_2[] serializers = new v8.b_2[14];
            serializers[0] = w8.a_2.a(FreeCoinTimes.AdSerializer.INSTANCE);
            serializers[1] = w8.a_2.a(User.UserSerializer.INSTANCE);
            serializers[2] = w8.a_2.a(Coin.Serializer.INSTANCE);
            serializers[3] = w8.a_2.a(Plan.PlanSerializer.INSTANCE);
            serializers[4] = w8.a_2.a(new z8.d_2<>(FreeCoinTimes.AdSerializer.INSTANCE));
            serializers[5] = w8.a_2.a(new z8.d_2<>(Coin.Serializer.INSTANCE));
            serializers[6] = w8.a_2.a(new z8.d_2<>(Node.NodeSerializer.INSTANCE));
            serializers[7] = w8.a_2.a(new z8.d_2<>(Plan.PlanSerializer.INSTANCE));
            serializers[8] = w8.a_2.a(ProxyConfig.ProxyConfigSerializer.INSTANCE);
            serializers[9] = w8.a_2.a(CheckoutInfo.UpgradeSerializer.INSTANCE);
            serializers[10] = w8.a_2.a(new z8.d_2<>(Device.DeviceSerializer.INSTANCE));
            serializers[11] = w8.a_2.a(new z8.d_2<>(Notice.NoticeSerializer.INSTANCE));
            serializers[12] = w8.a_2.a(new z8.d_2<>(User.UserSerializer.INSTANCE));
            serializers[13] = w8.a_2.a(new z8.d_2<>(CountryNode.Serializer.INSTANCE));
            return serializers;
        }

        @Override
        public final void d() {
        }
    }

	public static final class Companion {
		/**
		 * Returns the shared singleton rather than a new serializer per call.
		 */
		public final v8.b_2<Data> serializer() {
			return DataSerializer.INSTANCE;
		}
	}
}
