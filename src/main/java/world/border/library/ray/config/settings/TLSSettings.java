/*
 * Holds one immutable set of TLS options with value semantics: equals, hashCode and toString all
 * cover the same seven fields in the same order. Only the constructor sets the fields. The mask it
 * takes decides which defaults fill alpn, minVersion and fingerprint, while maxVersion,
 * serverName, disableSystemRoot and allowInsecure stay null. The nested Fingerprint enum maps each
 * constant to a lowercase text form that toString prints, and its Companion turns such text back
 * into a constant.
 */
package world.border.library.ray.config.settings;

import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class TLSSettings {
    /**
     * All fields are final; a null field counts as 0 in hashCode and is equal only to null in
     * equals.
     */
    private final ArrayList<String> alpn;
    private final String minVersion;
    private final String maxVersion;
    private final String serverName;
    private final Boolean disableSystemRoot;
    private final Fingerprint fingerprint;
    private final Boolean allowInsecure;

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
        /**
         * Text form of the constant, e.g. QiHoo360 maps to "360"; getDest and toString both return
         * it, so a printed TLSSettings shows "chrome" rather than "Chrome".
         */
        private final String dest;
        
        Fingerprint(String dest) {
            this.dest = dest;
        }

        public final String getDest() {
            return dest;
        }

        public final String toString() {
            return dest;
        }

        public static final class Companion {
            /**
             * Linear search over values() that compares dest with areEqual, so the match is
             * case-sensitive. A null or unknown destValue, e.g. "Chrome" or "opera", ends in
             * NoSuchElementException rather than a null result.
             */
            public static Fingerprint findByDest(String destValue) {
                for (Fingerprint item : values()) {
                    if (Intrinsics.areEqual(item.getDest(), destValue)) {
                        return item;
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }
    }

    // Set bits in mask select the default alpn, minVersion and fingerprint.
    public TLSSettings(Fingerprint fingerprint, int mask) {
        // Bit 1 gives a new mutable list [h2, http/1.1]; with the bit clear, alpn is null.
        ArrayList<String> alpnList = (mask & 1) != 0 ? CollectionsKt.arrayListOf("h2", "http/1.1") : null;
        String minVerStr = (mask & 2) != 0 ? "1.2" : null;
        // Bit 0x20 replaces the passed fingerprint with Chrome, so the argument only counts when
        // that bit is clear.
        fingerprint = (mask & 0x20) != 0 ? Fingerprint.Chrome : fingerprint;
        // minVersion is filled only by bit 2, so a mask without that bit makes this check throw:
        // mask 1 throws while mask 3 succeeds.
        Intrinsics.checkNotNullParameter(minVerStr, "minVersion");
        this.alpn = alpnList;
        this.minVersion = minVerStr;
        this.maxVersion = null;
        this.serverName = null;
        this.disableSystemRoot = null;
        this.fingerprint = fingerprint;
        this.allowInsecure = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TLSSettings)) {
            return false;
        }
        TLSSettings other = (TLSSettings) obj;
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
        // Uses a 31-multiplier chain over the same fields that equals compares, with null counting
        // as 0, so equal objects hash equal.
        int hash = alpn == null ? 0 : alpn.hashCode();
        int result = (hash * 31 + (minVersion == null ? 0 : minVersion.hashCode())) * 31;
        result = (result + (maxVersion == null ? 0 : maxVersion.hashCode())) * 31;
        result = (result + (serverName == null ? 0 : serverName.hashCode())) * 31;
        result = (result + (disableSystemRoot == null ? 0 : disableSystemRoot.hashCode())) * 31;
        result = (result + (fingerprint == null ? 0 : fingerprint.hashCode())) * 31;
        return result + (allowInsecure != null ? allowInsecure.hashCode() : 0);
    }

    public TLSSettings() {
        // 127 is 0x7F, which sets bits 1, 2 and 0x20. This gives alpn [h2, http/1.1], minVersion
        // "1.2" and fingerprint Chrome in place of the null argument; the other bits are not read.
        this((Fingerprint) null, 127);
    }

    /**
     * For the no-argument instance this prints TLSSettings(alpn=[h2, http/1.1], minVersion=1.2,
     * maxVersion=null, serverName=null, disableSystemRoot=null, fingerprint=chrome,
     * allowInsecure=null).
     */
    public final String toString() {
        ArrayList<String> arrayList = alpn;
        String str = minVersion;
        String str4 = maxVersion;
        String str3 = serverName;
        Boolean bool = disableSystemRoot;
        Fingerprint fingerprint2 = fingerprint;
        Boolean bool2 = allowInsecure;
        StringBuilder sb = new StringBuilder();
        sb.append("TLSSettings(alpn=");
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
