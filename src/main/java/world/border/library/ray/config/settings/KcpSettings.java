/*
 * Holds KCP transport settings built only from fixed defaults, plus a Header enum whose constants
 * print as the lowercase names given to them. The no-argument constructor sets mtu 1350, tti 20,
 * uplinkCapacity 5, downlinkCapacity 20, both buffer sizes 2, congestion off, seed "password" and
 * header None, so all instances compare equal. equals, hashCode and toString walk the fields in
 * one shared order that starts at tti and differs from the declaration order.
 */
package world.border.library.ray.config.settings;

import kotlin.jvm.internal.Intrinsics;

public final class KcpSettings {
    /**
     * toString yields the name passed in, so WechatVideo prints as "wechat-video" and uTP as
     * "utp".
     */
    public enum Header {
        uTP("utp"),
        SRTP("srtp"),
        dTLS("dtls"),
        None("none"),
        Wireguard("wireguard"),
        WechatVideo("wechat-video");

        public static final Companion Companion = new Companion();
        private final String dest;

        Header(String dest) {
            this.dest = dest;
        }

        public static final class Companion {
        }

        @Override
        public final String toString() {
            return this.dest;
        }
    }

    private final Header header;
    private final Integer downlinkCapacity;
    private final Integer mtu;
    private final Integer tti;
    private final Integer uplinkCapacity;
    private final String seed;
    private final Integer writeBufferSize;
    private final Integer readBufferSize;
    private final boolean congestion;

    public KcpSettings() {
        this.mtu = 1350;
        this.tti = 20;
        this.uplinkCapacity = 5;
        // Copies tti, which is assigned just above, so downlinkCapacity is 20; the two assignments
        // must stay in this order.
        this.downlinkCapacity = this.tti;
        this.writeBufferSize = 2;
        this.readBufferSize = 2;
        this.congestion = false;
        this.seed = "password";
        this.header = Header.None;
    }

    @Override
    public final int hashCode() {
        int result = this.tti == null ? 0 : this.tti.hashCode();
        result = 31 * result + (this.mtu == null ? 0 : this.mtu.hashCode());
        result = 31 * result + (this.seed == null ? 0 : this.seed.hashCode());
        result = 31 * result + (this.uplinkCapacity == null ? 0 : this.uplinkCapacity.hashCode());
        result = 31 * result + (this.downlinkCapacity == null ? 0 : this.downlinkCapacity.hashCode());
        result = 31 * result + (this.readBufferSize == null ? 0 : this.readBufferSize.hashCode());
        result = 31 * result + (this.writeBufferSize == null ? 0 : this.writeBufferSize.hashCode());
        // congestion is a primitive boolean, so it adds 1 when true and 0 when false, with no null
        // check.
        result = 31 * result + (this.congestion ? 1 : 0);
        result = 31 * result + (this.header != null ? this.header.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KcpSettings)) return false;
        KcpSettings kcpSettings = (KcpSettings) other;
        if (!Intrinsics.areEqual(this.tti, kcpSettings.tti)) return false;
        if (!Intrinsics.areEqual(this.mtu, kcpSettings.mtu)) return false;
        if (!Intrinsics.areEqual(this.seed, kcpSettings.seed)) return false;
        if (!Intrinsics.areEqual(this.uplinkCapacity, kcpSettings.uplinkCapacity)) return false;
        if (!Intrinsics.areEqual(this.downlinkCapacity, kcpSettings.downlinkCapacity)) return false;
        if (!Intrinsics.areEqual(this.readBufferSize, kcpSettings.readBufferSize)) return false;
        if (!Intrinsics.areEqual(this.writeBufferSize, kcpSettings.writeBufferSize)) return false;
        if (this.congestion != kcpSettings.congestion) return false;
        // Each Header constant is a singleton, so comparing by reference is correct here.
        if (this.header != kcpSettings.header) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "KcpSettings(tti=" + this.tti + ", mtu=" + this.mtu + ", seed=" + this.seed + ", uplinkCapacity=" + this.uplinkCapacity + ", downlinkCapacity=" + this.downlinkCapacity + ", readBufferSize=" + this.readBufferSize + ", writeBufferSize=" + this.writeBufferSize + ", congestion=" + this.congestion + ", header=" + this.header + ")";
    }
}
