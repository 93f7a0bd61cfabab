/*
 * Top-level configuration object that bundles the log, DNS, stats, policy, routing, inbound and
 * outbound sections into one value. The seven-argument constructor assigns those sections as given
 * and fixes fakedns and transport to null. The nested Tag and Mode enums give fixed names whose
 * toString is the wire string. equals, hashCode and toString walk the nine fields in the same
 * declaration order.
 */
package world.border.library.ray.config;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


public final class RayConfig {

    public static final Companion Companion = new Companion();

    private final Log log;
    private final Dns dns;
    private final Stats stats;
    private final Object fakedns;
    private final Policy policy;
    private final Routing routing;
    private final ArrayList<Inbound> inbounds;
    private final ArrayList<Outbound> outbounds;
    private final String transport;

    /**
     * No argument is checked here: null sections are stored as they are, but inbounds and
     * outbounds must be non-null for hashCode to succeed.
     */
    public RayConfig(Log log, Dns dns, Stats stats, Policy policy, Routing routing, ArrayList inbounds, ArrayList outbounds) {
        this.log = log;
        this.dns = dns;
        this.stats = stats;
        this.fakedns = null;
        this.policy = policy;
        this.routing = routing;
        this.inbounds = inbounds;
        this.outbounds = outbounds;
        this.transport = null;
    }

    public String toString() {
        Log log = this.log;
        Dns dns = this.dns;
        Stats stats = this.stats;
        Object fakedns = this.fakedns;
        Policy policy = this.policy;
        Routing routing = this.routing;
        ArrayList inbounds = this.inbounds;
        ArrayList outbounds = this.outbounds;
        String transport = this.transport;
        StringBuilder builder = new StringBuilder("RayConfig(log=");
        builder.append(log);
        builder.append(", dns=");
        builder.append(dns);
        builder.append(", stats=");
        builder.append(stats);
        builder.append(", fakedns=");
        builder.append(fakedns);
        builder.append(", policy=");
        builder.append(policy);
        builder.append(", routing=");
        builder.append(routing);
        builder.append(", inbounds=");
        builder.append(inbounds);
        builder.append(", outbounds=");
        builder.append(outbounds);
        builder.append(", transport=");
        builder.append(transport);
        return builder.append(")").toString();
    }

    public static final class Companion {
    }

    /**
     * Stats declares no fields and does not override equals, so two separate Stats instances
     * differ by identity and make their RayConfigs unequal.
     */
    public static final class Stats {
    }

    public enum Tag {
        /**
         * toString returns the wire string; for example, DnsIn prints as "dns-in" and Blocked as
         * "blocked".
         */
        Http("http"), Socks("socks"), DnsIn("dns-in"), DnsOut("dns-out"), Proxy("proxy"), Direct("direct"), Blocked("blocked");
        private final String tag;
        Tag(String tag) {
            this.tag = tag;
        }

        public String toString() {
            return this.tag;
        }
    }

    public enum Mode {
        /**
         * Mode.Proxy and Tag.Proxy both print as "proxy" but belong to distinct enum types, so
         * they never compare equal.
         */
        Vpn("vpn"), Proxy("proxy");
        private final String mode;
        Mode(String mode) {
            this.mode = mode;
        }
        public String toString() {
            return this.mode;
        }
    }

    public RayConfig() {
        throw null;
    }

    /**
     * Each field is compared with Kotlin's null-safe areEqual, so two configs with null in the
     * same section still match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RayConfig)) {
            return false;
        }
        RayConfig rayConfig = (RayConfig) other;
        if (!Intrinsics.areEqual(this.log, rayConfig.log)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dns, rayConfig.dns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stats, rayConfig.stats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fakedns, rayConfig.fakedns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policy, rayConfig.policy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routing, rayConfig.routing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inbounds, rayConfig.inbounds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outbounds, rayConfig.outbounds)) {
            return false;
        }
        return Intrinsics.areEqual(this.transport, rayConfig.transport);
    }

    public int hashCode() {
        Log log = this.log;
        int logHash;
        if (log == null) {
            logHash = 0;
        }
        else {
            logHash = log.hashCode();
        }
        int hash1 = logHash * 31;
        Dns dns = this.dns;
        int dnsHash;
        if (dns == null) {
            dnsHash = 0;
        }
        else {
            dnsHash = dns.hashCode();
        }
        int hash2 = (hash1 + dnsHash) * 31;
        Stats stats = this.stats;
        // hash3 is not multiplied here; the next line multiplies it by 31, which gives the same
        // result as the other steps in the chain.
        int hash3 = (hash2 + (stats == null ? 0 : stats.hashCode()));
        Object fakedns = this.fakedns;
        int hash4 = ((hash3 * 31) + (fakedns == null ? 0 : fakedns.hashCode())) * 31;
        Policy policy = this.policy;
        int policyHash;
        if (policy == null) {
            policyHash = 0;
        }
        else {
            policyHash = policy.hashCode();
        }
        int hash5 = (hash4 + policyHash) * 31;
        Routing routing = this.routing;
        int routingHash;
        if (routing == null) {
            routingHash = 0;
        }
        else {
            routingHash = routing.hashCode();
        }
        int hash6 = (hash5 + routingHash) * 31;
        // The lists hash by their elements in order, so reordering outbounds changes the hash,
        // just as it changes equals.
        int hash7 = (inbounds.hashCode() + hash6) * 31;
        int hash8 = (outbounds.hashCode() + hash7) * 31;
        String transport = this.transport;
        // With every section null and both lists empty (each hashing to 1), hash1 to hash6 are 0,
        // hash7 is 31, hash8 is (1 + 31) * 31 = 992, and the result is 992.
        return hash8 + (transport != null ? transport.hashCode() : 0);
    }
}
