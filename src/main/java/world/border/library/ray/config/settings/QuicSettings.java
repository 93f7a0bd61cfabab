/*
 * Holds QUIC transport settings with two enums, Header and Security, whose constants print as the
 * lowercase names given in their constructors. The fields are fixed at key null, header None and
 * security None. Every instance is therefore equal to every other and prints as
 * "QuicSettings(key=null, header=none, security=none)".
 */
package world.border.library.ray.config.settings;

import kotlin.jvm.internal.Intrinsics;

public final class QuicSettings {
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

    /**
     * Through toString, AES_128_GCM prints as "aes-128-gcm" and None as "none".
     */
    public enum Security {
        None("none"),
        AES_128_GCM("aes-128-gcm"),
        CHACHA20_POLY1305("chacha20-poly1305");

        public static final Companion Companion = new Companion();
        private final String dest;

        Security(String dest) {
            this.dest = dest;
        }

        public static final class Companion {
        }

        @Override
        public final String toString() {
            return this.dest;
        }
    }

    private final String key = null;
    private final Header header = Header.None;
    private final Security security = Security.None;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuicSettings)) return false;
        QuicSettings quicSettings = (QuicSettings) other;
        if (!Intrinsics.areEqual(this.key, quicSettings.key)) return false;
        if (this.header != quicSettings.header) return false;
        if (this.security != quicSettings.security) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // key is always null and adds 0. The enum parts use identity hashes, which stay stable
        // within one run but may differ across runs.
        int result = this.key == null ? 0 : this.key.hashCode();
        result = 31 * result + (this.header == null ? 0 : this.header.hashCode());
        result = 31 * result + (this.security == null ? 0 : this.security.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "QuicSettings(key=" + this.key + ", header=" + this.header + ", security=" + this.security + ")";
    }
}
