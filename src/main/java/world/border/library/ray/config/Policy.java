/*
 * Models the policy section of the configuration as an optional System part with four stats flags
 * and a map of named Level entries. Constructors take a bit mask whose set bits replace the
 * matching arguments with null, so the no-argument forms yield all-null objects. Level carries
 * fixed numeric and boolean defaults set by field initializers. Every class here implements
 * equals, hashCode and toString over all its fields with null-safe comparison.
 */
package world.border.library.ray.config;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Policy {

    private final System system;

    /**
     * This field is final and initialized to null, and no constructor assigns it, so every Policy
     * built here has no levels map and it contributes 0 to hashCode.
     */
    private final Map<String, Level> levels = null;

    public Policy() {
        // Mask 3 has bit 1 set (3 & 1 = 1), so the system argument is dropped and the policy
        // starts with a null system.
        this((System) null, 3);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Policy)) {
            return false;
        }
        Policy policy = (Policy) other;
        if (!Intrinsics.areEqual(system, policy.system)) {
            return false;
        }
        return Intrinsics.areEqual(levels, policy.levels);
    }

    public int hashCode() {
        System system = this.system;
        int hash = (system == null ? 0 : system.hashCode()) * 31;
        Map<String, Level> levels = this.levels;
        return hash + (levels != null ? levels.hashCode() : 0);
    }

    public String toString() {
        return "Policy(system=" + system + ", levels=" + levels + ")";
    }

    // bit 1 of mask selects the default (null) system policy
    public Policy(System system, int mask) {
        if ((mask & 1) != 0) {
            system = null;
        }
        this.system = system;
    }

    /**
     * Because it is named System, it shadows java.lang.System throughout Policy, so code in this
     * file that needs the platform class must use its full name.
     */
    public static final class System {

        /**
         * The two inbound flags are final and fixed at null; only the outbound flags can be set,
         * through the masked constructor.
         */
        private final Boolean statsInboundUplink = null;

        private final Boolean statsOutboundUplink;

        private final Boolean statsInboundDownlink = null;

        private final Boolean statsOutboundDownlink;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof System)) {
                return false;
            }
            System system = (System) other;
            if (!Intrinsics.areEqual(this.statsInboundUplink, system.statsInboundUplink)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statsOutboundUplink, system.statsOutboundUplink)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statsInboundDownlink, system.statsInboundDownlink)) {
                return false;
            }
            return Intrinsics.areEqual(this.statsOutboundDownlink, system.statsOutboundDownlink);
        }

        public int hashCode() {
            Boolean statsInboundUplink = this.statsInboundUplink;
            int hash1 = (statsInboundUplink == null ? 0 : statsInboundUplink.hashCode()) * 31;
            Boolean statsOutboundUplink = this.statsOutboundUplink;
            int hash2 = (hash1 + (statsOutboundUplink == null ? 0 : statsOutboundUplink.hashCode())) * 31;
            Boolean statsInboundDownlink = this.statsInboundDownlink;
            int hash3 = (hash2 + (statsInboundDownlink == null ? 0 : statsInboundDownlink.hashCode())) * 31;
            Boolean statsOutboundDownlink = this.statsOutboundDownlink;
            return hash3 + (statsOutboundDownlink != null ? statsOutboundDownlink.hashCode() : 0);
        }

        public String toString() {
            return "System(statsInboundUplink=" + this.statsInboundUplink + ", statsOutboundUplink=" + this.statsOutboundUplink + ", statsInboundDownlink=" + this.statsInboundDownlink + ", statsOutboundDownlink=" + this.statsOutboundDownlink + ")";
        }

        public System() {
            // Mask 15 contains both bit 2 and bit 8, so both outbound flags end up null whatever
            // arguments are passed.
            this((Boolean) null, (Boolean) null, 15);
        }

        // bits 2 and 8 of mask select the default (null) outbound stats flags
        public System(Boolean outboundUplink, Boolean outboundDownlink, int mask) {
            // Each bit is tested on its own: mask 2 clears only the uplink flag, mask 8 only the
            // downlink flag, and mask 10 both.
            if ((mask & 2) != 0) {
                outboundUplink = null;
            }
            if ((mask & 8) != 0) {
                outboundDownlink = null;
            }
            this.statsOutboundUplink = outboundUplink;
            this.statsOutboundDownlink = outboundDownlink;
        }
    }

    /**
     * Level has no constructor of its own, and every field is final with a constant initializer,
     * so any two Level instances hold the same values and compare equal.
     */
    public static final class Level {

        private final Integer handshake = 4;

        private final Integer connIdle = 300;

        private final Integer uplinkOnly = 2;

        private final Integer downlinkOnly = 5;

        private final Boolean statsUserUplink = Boolean.FALSE;

        /**
         * Copies statsUserUplink, which is already FALSE because fields are initialized in
         * declaration order.
         */
        private final Boolean statsUserDownlink = statsUserUplink;

        /**
         * Takes the value of handshake, which is 4; if this field is moved above handshake, Java
         * rejects the initializer as an illegal forward reference.
         */
        private final Integer bufferSize = handshake;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Level)) {
                return false;
            }
            Level level = (Level) other;
            if (!Intrinsics.areEqual(handshake, level.handshake)) {
                return false;
            }
            if (!Intrinsics.areEqual(connIdle, level.connIdle)) {
                return false;
            }
            if (!Intrinsics.areEqual(uplinkOnly, level.uplinkOnly)) {
                return false;
            }
            if (!Intrinsics.areEqual(downlinkOnly, level.downlinkOnly)) {
                return false;
            }
            if (!Intrinsics.areEqual(statsUserUplink, level.statsUserUplink)) {
                return false;
            }
            if (!Intrinsics.areEqual(statsUserDownlink, level.statsUserDownlink)) {
                return false;
            }
            return Intrinsics.areEqual(bufferSize, level.bufferSize);
        }

        /**
         * The 31-based chain follows the field order of equals; since every field is non-null in a
         * default Level, none of the null branches are taken.
         */
        public int hashCode() {
            Integer handshake = this.handshake;
            int hash1 = (handshake == null ? 0 : handshake.hashCode()) * 31;
            Integer connIdle = this.connIdle;
            int hash2 = (hash1 + (connIdle == null ? 0 : connIdle.hashCode())) * 31;
            Integer uplinkOnly = this.uplinkOnly;
            int hash3 = (hash2 + (uplinkOnly == null ? 0 : uplinkOnly.hashCode())) * 31;
            Integer downlinkOnly = this.downlinkOnly;
            int hash4 = (hash3 + (downlinkOnly == null ? 0 : downlinkOnly.hashCode())) * 31;
            Boolean statsUserUplink = this.statsUserUplink;
            int hash5 = (hash4 + (statsUserUplink == null ? 0 : statsUserUplink.hashCode())) * 31;
            Boolean statsUserDownlink = this.statsUserDownlink;
            int hash6 = (hash5 + (statsUserDownlink == null ? 0 : statsUserDownlink.hashCode())) * 31;
            Integer bufferSize = this.bufferSize;
            return hash6 + (bufferSize != null ? bufferSize.hashCode() : 0);
        }

        public String toString() {
            return "Level(handshake=" + handshake + ", connIdle=" + connIdle + ", uplinkOnly=" + uplinkOnly + ", downlinkOnly=" + downlinkOnly + ", statsUserUplink=" + statsUserUplink + ", statsUserDownlink=" + statsUserDownlink + ", bufferSize=" + bufferSize + ")";
        }
    }
}
