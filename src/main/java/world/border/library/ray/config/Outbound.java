/*
 * Describes one outbound connection entry: a required tag and protocol, plus optional settings and
 * stream settings chosen through a bit mask in the constructor. The constructor sets mux,
 * sendThrough and proxySettings to null, so they reach toString, equals and hashCode as null.
 * Equality is checked field by field, with the protocol compared by identity as an enum.
 */
package world.border.library.ray.config;


import kotlin.jvm.internal.Intrinsics;

import world.border.library.ray.config.settings.Mux;

public final class Outbound {
    private final String tag;
    private final Mux mux;
    private final Object settings;
    private final Protocol protocol;
    private final String sendThrough;
    private final ProxySettings proxySettings;
    private final StreamSettings streamSettings;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Outbound)) {
            return false;
        }
        Outbound outbound = (Outbound) other;
        if (!Intrinsics.areEqual(tag, outbound.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(mux, outbound.mux)) {
            return false;
        }
        if (!Intrinsics.areEqual(settings, outbound.settings)) {
            return false;
        }
        if (protocol != outbound.protocol) {
            return false;
        }
        if (!Intrinsics.areEqual(sendThrough, outbound.sendThrough)) {
            return false;
        }
        if (!Intrinsics.areEqual(proxySettings, outbound.proxySettings)) {
            return false;
        }
        return Intrinsics.areEqual(streamSettings, outbound.streamSettings);
    }

    public int hashCode() {
        // tag and protocol are dereferenced without a null check; this relies on the constructor
        // rejecting null for both through checkNotNullParameter, which throws for a null argument.
        int hash1 = tag.hashCode() * 31;
        Mux mux = this.mux;
        int hash2 = (hash1 + (mux == null ? 0 : mux.hashCode())) * 31;
        Object settings = this.settings;
        int hash3 = (hash2 + (settings == null ? 0 : settings.hashCode())) * 31;
        int hash4 = (protocol.hashCode() + hash3) * 31;
        String sendThrough = this.sendThrough;
        int hash5 = (hash4 + (sendThrough == null ? 0 : sendThrough.hashCode())) * 31;
        ProxySettings proxySettings = this.proxySettings;
        int hash6 = (hash5 + (proxySettings == null ? 0 : proxySettings.hashCode())) * 31;
        StreamSettings streamSettings = this.streamSettings;
        return hash6 + (streamSettings == null ? 0 : streamSettings.hashCode());
    }

    // bits 4 and 64 of mask select the default (null) settings and stream settings
    public Outbound(String tag, Object settings, Protocol protocol, StreamSettings streamSettings, int mask) {
        // Both checks throw before any field is assigned, so a null tag or protocol never yields a
        // partly built Outbound.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.tag = tag;
        this.mux = null;
        // For example, mask 68 (4 + 64) drops both arguments, mask 4 keeps only streamSettings,
        // and mask 0 keeps both as passed.
        this.settings = (mask & 4) != 0 ? null : settings;
        this.protocol = protocol;
        this.sendThrough = null;
        this.proxySettings = null;
        this.streamSettings = (mask & 64) != 0 ? null : streamSettings;
    }

    public String toString() {
        return "Outbound(tag=" + tag + ", mux=" + mux + ", settings=" + settings + ", protocol=" + protocol + ", sendThrough=" + sendThrough + ", proxySettings=" + proxySettings + ", streamSettings=" + streamSettings + ")";
    }

    /**
     * Only the tag is compared and hashed; hashCode maps a null tag to 0, matching the null-safe
     * equals.
     */
    public static final class ProxySettings {
        private String tag;

        public String toString() {
            return "ProxySettings(tag=" + this.tag + ")";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProxySettings)) {
                return false;
            }
            return Intrinsics.areEqual(tag, ((ProxySettings) other).tag);
        }

        public int hashCode() {
            return tag == null ? 0 : tag.hashCode();
        }
    }
}
