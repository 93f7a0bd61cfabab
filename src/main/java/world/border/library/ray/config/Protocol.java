/*
 * Lists the supported protocols, each paired with the lowercase wire name that toString returns
 * and that fromName maps back to its constant.
 */
package world.border.library.ray.config;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public enum Protocol {
    DNS("dns"),
    HTTP("http"),
    SOCKS("socks"),
    VMess("vmess"),
    VLESS("vless"),
    Trojan("trojan"),
    Freedom("freedom"),

    Blackhole("blackhole"),
    Shadowsocks("shadowsocks"),
    DokodemoDoor("dokodemo-door");
    
    public static final Companion Companion = new Companion();
    private final String protocol;

    public static final class Companion {
        /**
         * Scans values() in order and needs an exact, case-sensitive match:
         * fromName("dokodemo-door") returns DokodemoDoor, while "DNS", a null value or any unknown
         * name throws NoSuchElementException.
         */
        public static Protocol fromName(String value) {
            for (Protocol protocol : values()) {
                if (Intrinsics.areEqual(protocol.getProtocol(), value)) {
                    return protocol;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    Protocol(String protocol) {
        this.protocol = protocol;
    }

    public final String getProtocol() {
        return this.protocol;
    }

    public String toString() {
        return this.protocol;
    }
}
