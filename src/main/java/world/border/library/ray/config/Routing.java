/*
 * Routing models an immutable routing section made of an optional list of Rule entries and an
 * optional DomainStrategy, and every field may be null. Equality, hashing and text form are
 * value-based and null-tolerant, and lists are compared element by element through
 * ArrayList.equals. Rule instances come from a positional constructor whose int bit mask swaps
 * chosen arguments for defaults. When a Routing is printed, DomainStrategy renders as its plain
 * strategy text.
 */
package world.border.library.ray.config;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Routing {
    private final ArrayList<Rule> rules;
    private final DomainStrategy domainStrategy;

    /**
     * Both parts start as null, so two routings built this way are equal and both hash to 0.
     */
    public Routing() {
        this(null, null);
    }

    /**
     * The list is stored by reference, so later changes to the caller's ArrayList show through
     * equals, hashCode and toString.
     */
    public Routing(ArrayList<Rule> rules, DomainStrategy domainStrategy) {
        this.rules = rules;
        this.domainStrategy = domainStrategy;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Routing)) return false;
        Routing routing = (Routing) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to ArrayList.equals,
        // which compares the rules in order.
        if (!Intrinsics.areEqual(rules, routing.rules)) return false;
        // Enum constants are singletons, so identity comparison is exact and also handles null on
        // either side.
        return domainStrategy == routing.domainStrategy;
    }

    @Override public final int hashCode() {
        ArrayList<Rule> rules = this.rules;
        // Uses the usual 31-multiplier combine with null parts counted as 0; because enum hashCode
        // is identity-based, the value can differ between JVM runs.
        int i = (rules == null ? 0 : rules.hashCode()) * 31;
        DomainStrategy domainStrategy = this.domainStrategy;
        return i + (domainStrategy != null ? domainStrategy.hashCode() : 0);
    }

    @Override public final String toString() {
        ArrayList rules = this.rules;
        DomainStrategy domainStrategy = this.domainStrategy;
        return "Routing(rules=" + rules + ", domainStrategy=" + domainStrategy + ")";
    }

    /**
     * Each constant's text equals its own name, and toString returns that text, so it prints the
     * same as name().
     */
    public enum DomainStrategy {
        AsIs("AsIs"),
        IPOnDemand("IPOnDemand"),
        IPIfNonMatch("IPIfNonMatch");

        private final String strategy;

        DomainStrategy(String strategy) {
            this.strategy = strategy;
        }

        @Override public final String toString() {
            return strategy;
        }
    }

    public static final class Rule {
        private final ArrayList<String> ip;
        private final String port;
        private final String type;
        private final ArrayList<String> domain;
        private final String network;
        private final ArrayList<String> protocol;
        private final ArrayList<String> inboundTag;
        private final String outboundTag;

        /**
         * Each set mask bit discards the matching argument: 1 ip, 2 port, 8 domain, 16 network, 32
         * protocol, 64 inboundTag, 128 outboundTag. type is not a parameter: bit 4 sets it to
         * "field" and otherwise it stays null. Example: mask 6 nulls port, sets type to "field"
         * and keeps the other arguments.
         */
        public Rule(ArrayList ip, String port, ArrayList domain, String network, ArrayList protocol,
                ArrayList inboundTag, String outboundTag, int mask) {
            if ((mask & 1) != 0) {
                ip = null;
            }
            if ((mask & 2) != 0) {
                port = null;
            }
            String type;
            if ((mask & 4) != 0) {
                type = "field";
            } else {
                type = null;
            }
            if ((mask & 8) != 0) {
                domain = null;
            }
            if ((mask & 16) != 0) {
                network = null;
            }
            if ((mask & 32) != 0) {
                protocol = null;
            }
            if ((mask & 64) != 0) {
                inboundTag = null;
            }
            if ((mask & 128) != 0) {
                outboundTag = null;
            }
            this.ip = ip;
            this.port = port;
            this.type = type;
            this.domain = domain;
            this.network = network;
            this.protocol = protocol;
            this.inboundTag = inboundTag;
            this.outboundTag = outboundTag;
        }

        /**
         * Fields combine in declaration order with multiplier 31 and nulls as 0; for Rule() only
         * type is set, so the result is "field".hashCode() times 31 to the fifth power.
         */
        @Override public final int hashCode() {
            ArrayList<String> ip = this.ip;
            int i = 0;
            int i2 = (ip == null ? 0 : ip.hashCode()) * 31;
            String port = this.port;
            int i3 = (i2 + (port == null ? 0 : port.hashCode())) * 31;
                        int a = (i3 + java.util.Objects.hashCode(this.type)) * 31;
            ArrayList<String> domain = this.domain;
            int i4 = (a + (domain == null ? 0 : domain.hashCode())) * 31;
            String network = this.network;
            int i5 = (i4 + (network == null ? 0 : network.hashCode())) * 31;
            ArrayList<String> protocol = this.protocol;
            int i6 = (i5 + (protocol == null ? 0 : protocol.hashCode())) * 31;
            ArrayList<String> inboundTag = this.inboundTag;
            int i7 = (i6 + (inboundTag == null ? 0 : inboundTag.hashCode())) * 31;
            String outboundTag = this.outboundTag;
            return i7 + (outboundTag != null ? outboundTag.hashCode() : i);
        }

        /**
         * Mask 255 has every bit set, so all arguments are dropped and type becomes "field".
         */
        public Rule() {
            this(null, null, null, null, null, null, null, 255);
        }

        /**
         * Fields compare in the same order hashCode folds them, with null-safe equality, and the
         * first mismatch returns false.
         */
        @Override public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Rule)) {
                return false;
            }
            Rule rule = (Rule) o;
            if (!Intrinsics.areEqual(this.ip, rule.ip)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.port, rule.port)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, rule.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.domain, rule.domain)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.network, rule.network)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.protocol, rule.protocol)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.inboundTag, rule.inboundTag)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outboundTag, rule.outboundTag)) {
                return false;
            }
            return true;
        }

        /**
         * Null fields print as "null", and lists print as bracketed elements through
         * ArrayList.toString.
         */
        @Override public final String toString() {
            ArrayList ip = this.ip;
            String port = this.port;
            String type = this.type;
            ArrayList domain = this.domain;
            String network = this.network;
            ArrayList protocol = this.protocol;
            ArrayList inboundTag = this.inboundTag;
            String outboundTag = this.outboundTag;
            StringBuilder sb = new StringBuilder("Rule(ip=");
            sb.append(ip);
            sb.append(", port=");
            sb.append(port);
            sb.append(", type=");
            sb.append(type);
            sb.append(", domain=");
            sb.append(domain);
            sb.append(", network=");
            sb.append(network);
            sb.append(", protocol=");
            sb.append(protocol);
            sb.append(", inboundTag=");
            sb.append(inboundTag);
            sb.append(", outboundTag=");
            sb.append(outboundTag);
            sb.append(")");
            return sb.toString();
        }
    }
}
