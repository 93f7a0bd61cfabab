/*
 * Holds an immutable TLS-style option set with the same seven fields as TLSSettings. Its only
 * constructor takes no arguments: it fixes alpn to [h2, http/1.1] and fingerprint to Chrome, and
 * leaves minVersion and the other fields null. Its own Fingerprint enum has the same constants and
 * text forms but is a separate type from TLSSettings.Fingerprint, so one cannot be assigned to the
 * other. equals, hashCode and toString cover all seven fields in declaration order.
 */
package world.border.library.ray.config.settings;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class XTLSSettings {
    private final ArrayList<String> alpn;
    private final String minVersion;
    private final String maxVersion;
    private final String serverName;
    private final Boolean disableSystemRoot;
    private final Fingerprint fingerprint;
    private final Boolean allowInsecure;

    /**
     * Unlike the TLSSettings enum, this one has no dest getter and an empty Companion, so there is
     * no text-to-constant lookup here and the text form is reachable only through toString.
     */
    public enum Fingerprint {
        QQ("qq"),
        QiHoo360("360"),
        iOS("ios"),
        Edge("edge"),
        Chrome("chrome"),
        Safari("safari"),
        Firefox("firefox"),
        Android("android"),
        Random("random"),
        Randomized("randomized");

        public static final Companion Companion = new Companion();
        private final String dest;

        public static final class Companion {
        }

        
        Fingerprint(String result) {
            this.dest = result;
        }

        public final String toString() {
            return dest;
        }
    }

    public XTLSSettings() {
        // Each instance gets its own new mutable list; equals compares lists by content, so
        // separate instances still match.
        this.alpn = CollectionsKt.arrayListOf("h2", "http/1.1");
        Fingerprint chromeFingerprint = Fingerprint.Chrome;
        // minVersion stays null here, whereas the no-argument TLSSettings sets "1.2", so the two
        // classes' defaults differ in this field.
        this.minVersion = null;
        this.maxVersion = null;
        this.serverName = null;
        this.disableSystemRoot = null;
        this.fingerprint = chromeFingerprint;
        this.allowInsecure = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check limits equality to XTLSSettings, so an XTLSSettings never equals a
        // TLSSettings holding the same values.
        if (!(obj instanceof XTLSSettings)) {
            return false;
        }
        XTLSSettings other = (XTLSSettings) obj;
        if (!Intrinsics.areEqual(this.alpn, other.alpn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minVersion, other.minVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxVersion, other.maxVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverName, other.serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disableSystemRoot, other.disableSystemRoot)) {
            return false;
        }
        if (this.fingerprint != other.fingerprint) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowInsecure, other.allowInsecure)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result2 = (this.alpn == null ? 0 : this.alpn.hashCode()) * 31;
        int result3 = (result2 + (this.minVersion == null ? 0 : this.minVersion.hashCode())) * 31;
        int result4 = (result3 + (this.maxVersion == null ? 0 : this.maxVersion.hashCode())) * 31;
        int result5 = (result4 + (this.serverName == null ? 0 : this.serverName.hashCode())) * 31;
        int result6 = (result5 + (this.disableSystemRoot == null ? 0 : this.disableSystemRoot.hashCode())) * 31;
        int result7 = (result6 + (this.fingerprint == null ? 0 : this.fingerprint.hashCode())) * 31;
        return result7 + (this.allowInsecure != null ? this.allowInsecure.hashCode() : 0);
    }

    /**
     * A default instance prints XTLSSettings(alpn=[h2, http/1.1], minVersion=null,
     * maxVersion=null, serverName=null, disableSystemRoot=null, fingerprint=chrome,
     * allowInsecure=null).
     */
    public final String toString() {
        ArrayList<String> arrayList = this.alpn;
        String str = this.minVersion;
        String str4 = this.maxVersion;
        String str3 = this.serverName;
        Boolean bool = this.disableSystemRoot;
        Fingerprint fingerprint2 = this.fingerprint;
        Boolean bool2 = this.allowInsecure;
        StringBuilder sb = new StringBuilder();
        sb.append("XTLSSettings(alpn=");
        sb.append(arrayList);
        sb.append(", minVersion=");
        sb.append(str);
        sb.append(", maxVersion=");
        sb.append(str4);
        sb.append(", serverName=");
        sb.append(str3);
        sb.append(", disableSystemRoot=");
        sb.append(bool);
        sb.append(", fingerprint=");
        sb.append(fingerprint2);
        sb.append(", allowInsecure=");
        sb.append(bool2);
        sb.append(")");
        return sb.toString();
    }
}
