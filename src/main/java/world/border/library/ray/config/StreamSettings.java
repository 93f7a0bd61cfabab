/*
 * StreamSettings holds the transport part of a connection config: a Network kind, a required
 * Security mode, one settings object per transport, and socket options. The only constructor takes
 * the network, security, TLS, WebSocket and gRPC settings and fixes xtls, tcp, kcp, http, quic and
 * sockopt to null, so instances built here differ only in those five inputs. equals, hashCode and
 * toString cover all eleven fields in declaration order. The nested enums print as their lowercase
 * config text, Network.Companion maps such text or an alias back to a constant, and Sockopt
 * carries fixed default socket options.
 */
package world.border.library.ray.config;


import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import world.border.library.ray.config.settings.GrpcSettings;
import world.border.library.ray.config.settings.HttpSettings;
import world.border.library.ray.config.settings.KcpSettings;
import world.border.library.ray.config.settings.QuicSettings;
import world.border.library.ray.config.settings.TLSSettings;
import world.border.library.ray.config.settings.TcpSettings;
import world.border.library.ray.config.settings.WebSocketSettings;

public final class StreamSettings {
    private final Network network;
    private final Security security;
    private final TLSSettings tlsSettings;
    private final TLSSettings xtlsSettings;
    private final TcpSettings tcpSettings;
    private final KcpSettings kcpSettings;
    private final WebSocketSettings wsSettings;
    private final HttpSettings httpSettings;
    private final QuicSettings quicSettings;
    private final GrpcSettings grpcSettings;
    private final Sockopt sockopt;

    /**
     * Intrinsics.checkNotNullParameter checks security first and throws on null before any field
     * is set; network and the three settings objects are stored as given, null included.
     */
    public StreamSettings(Network network, Security security, TLSSettings tlsSettings, WebSocketSettings webSocketSettings,
            GrpcSettings grpcSettings) {
        Intrinsics.checkNotNullParameter(security, "security");
        this.network = network;
        this.security = security;
        this.tlsSettings = tlsSettings;
        this.xtlsSettings = null;
        this.tcpSettings = null;
        this.kcpSettings = null;
        this.wsSettings = webSocketSettings;
        this.httpSettings = null;
        this.quicSettings = null;
        this.grpcSettings = grpcSettings;
        this.sockopt = null;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamSettings)) return false;
        StreamSettings streamSettings = (StreamSettings) o;
        // Network and Security are enums, so reference comparison is exact; the remaining fields
        // go through null-safe Intrinsics.areEqual, which delegates to each settings class's own
        // equals.
        if (this.network != streamSettings.network) return false;
        if (this.security != streamSettings.security) return false;
        if (!Intrinsics.areEqual(this.tlsSettings, streamSettings.tlsSettings)) return false;
        if (!Intrinsics.areEqual(this.xtlsSettings, streamSettings.xtlsSettings)) return false;
        if (!Intrinsics.areEqual(this.tcpSettings, streamSettings.tcpSettings)) return false;
        if (!Intrinsics.areEqual(this.kcpSettings, streamSettings.kcpSettings)) return false;
        if (!Intrinsics.areEqual(this.wsSettings, streamSettings.wsSettings)) return false;
        if (!Intrinsics.areEqual(this.httpSettings, streamSettings.httpSettings)) return false;
        if (!Intrinsics.areEqual(this.quicSettings, streamSettings.quicSettings)) return false;
        if (!Intrinsics.areEqual(this.grpcSettings, streamSettings.grpcSettings)) return false;
        if (!Intrinsics.areEqual(this.sockopt, streamSettings.sockopt)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Network and security seed the hash, then each later field adds its hash, or 0 for null,
        // and is multiplied by 31, in the same order equals uses.
        int i = this.network.hashCode() * 31;
        int i2 = (this.security.hashCode() + i) * 31;
        TLSSettings tlsSettings = this.tlsSettings;
        // i3 holds the sockopt contribution and stays 0 when sockopt is null, as it is for every
        // instance from the constructor above.
        int i3 = 0;
        int i4 = (i2 + (tlsSettings == null ? 0 : tlsSettings.hashCode())) * 31;
        TLSSettings xtlsSettings = this.xtlsSettings;
        int i5 = (i4 + (xtlsSettings == null ? 0 : xtlsSettings.hashCode())) * 31;
        TcpSettings tcpSettings = this.tcpSettings;
        int i6 = (i5 + (tcpSettings == null ? 0 : tcpSettings.hashCode())) * 31;
        KcpSettings kcpSettings = this.kcpSettings;
        int i7 = (i6 + (kcpSettings == null ? 0 : kcpSettings.hashCode())) * 31;
        WebSocketSettings webSocketSettings = this.wsSettings;
        int i8 = (i7 + (webSocketSettings == null ? 0 : webSocketSettings.hashCode())) * 31;
        HttpSettings httpSettings = this.httpSettings;
        int i9 = (i8 + (httpSettings == null ? 0 : httpSettings.hashCode())) * 31;
        QuicSettings quicSettings = this.quicSettings;
        int i10 = (i9 + (quicSettings == null ? 0 : quicSettings.hashCode())) * 31;
        GrpcSettings grpcSettings = this.grpcSettings;
        int i11 = (i10 + (grpcSettings == null ? 0 : grpcSettings.hashCode())) * 31;
        Sockopt sockopt = this.sockopt;
        if (sockopt != null) {
            i3 = sockopt.hashCode();
        }
        return i11 + i3;
    }

    /**
     * Network and Security print through their own toString, so the text shows "ws" or "tls"
     * rather than the constant names.
     */
    @Override public final String toString() {
        Network network = this.network;
        Security security = this.security;
        TLSSettings tlsSettings = this.tlsSettings;
        TLSSettings xtlsSettings = this.xtlsSettings;
        TcpSettings tcpSettings = this.tcpSettings;
        KcpSettings kcpSettings = this.kcpSettings;
        WebSocketSettings webSocketSettings = this.wsSettings;
        HttpSettings httpSettings = this.httpSettings;
        QuicSettings quicSettings = this.quicSettings;
        GrpcSettings grpcSettings = this.grpcSettings;
        Sockopt sockopt = this.sockopt;
        StringBuilder sb = new StringBuilder("StreamSettings(network=");
        sb.append(network);
        sb.append(", security=");
        sb.append(security);
        sb.append(", tlsSettings=");
        sb.append(tlsSettings);
        sb.append(", xtlsSettings=");
        sb.append(xtlsSettings);
        sb.append(", tcpSettings=");
        sb.append(tcpSettings);
        sb.append(", kcpSettings=");
        sb.append(kcpSettings);
        sb.append(", wsSettings=");
        sb.append(webSocketSettings);
        sb.append(", httpSettings=");
        sb.append(httpSettings);
        sb.append(", quicSettings=");
        sb.append(quicSettings);
        sb.append(", grpcSettings=");
        sb.append(grpcSettings);
        sb.append(", sockopt=");
        sb.append(sockopt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Each constant has a dest, which is the config text returned by toString, and an optional
     * alias; only WS has one, "websocket".
     */
    public enum Network {
        WS("ws", "websocket"),
        TCP("tcp", null),
        KCP("kcp", null),
        HTTP("http", null),
        GRPC("grpc", null),
        QUIC("quic", null),
        DOMAINSOCKET("domainsocket", null);

        public static final Companion Companion = new Companion();
        private final String alias;
        private final String dest;

        /**
         * Parameters are dest then alias, matching the order of the constant arguments above.
         */
        Network(String dest, String alias) {
            this.dest = dest;
            this.alias = alias;
        }

        public final String getAlias() {
            return this.alias;
        }

        public final String getDest() {
            return this.dest;
        }

        @Override public final String toString() {
            return this.dest;
        }

        public static final class Companion {
            /**
             * Scans the constants in declaration order and returns the first whose dest or alias
             * equals str under null-safe comparison, so "ws" and "websocket" both yield WS. Text
             * that matches neither throws NoSuchElementException. A null str passes WS, whose dest
             * and alias are both non-null, and matches TCP because its null alias equals null.
             */
            public static Network fromDestOrAlias(String str) {
                boolean matches;
                for (Network network : Network.values()) {
                    if (Intrinsics.areEqual(network.getDest(), str) || Intrinsics.areEqual(network.getAlias(), str)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    // Matching uses String.equals and is case-sensitive, so "WS" or "Tcp" match
                    // nothing and reach the exception.
                    if (matches) {
                        return network;
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }
    }

    /**
     * toString returns dest, so xTLS prints as "xtls" and None as "none".
     */
    public enum Security {
        TLS("tls"),
        xTLS("xtls"),
        None("none");

        public static final Companion Companion = new Companion();
        private final String dest;

        Security(String dest) {
            this.dest = dest;
        }

        @Override public final String toString() {
            return this.dest;
        }

        public static final class Companion {
        }
    }

    /**
     * Socket options with fixed defaults; the only constructor takes no arguments, so every
     * instance equals every other and all share one hash.
     */
    public static final class Sockopt {
        private final int mark;
        private final boolean tcpFastOpen;
        private final String tproxy;
        private final String domainStrategy;
        private final String dialerProxy;
        private final boolean acceptProxyProtocol;
        private final int tcpKeepAliveInterval;

        /**
         * String options default to the literal words shown, with "AsIs" matching the text of
         * Routing.DomainStrategy.AsIs; numeric and boolean options start at 0 and false.
         */
        public Sockopt() {
            this.mark = 0;
            this.tcpFastOpen = false;
            this.tproxy = "off";
            this.domainStrategy = "AsIs";
            this.dialerProxy = "off";
            this.acceptProxyProtocol = false;
            this.tcpKeepAliveInterval = 0;
        }

        /**
         * Primitive fields compare with == and strings with null-safe equality, in declaration
         * order.
         */
        @Override public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Sockopt)) return false;
            Sockopt sockopt = (Sockopt) o;
            if (this.mark != sockopt.mark) return false;
            if (this.tcpFastOpen != sockopt.tcpFastOpen) return false;
            if (!Intrinsics.areEqual(this.tproxy, sockopt.tproxy)) return false;
            if (!Intrinsics.areEqual(this.domainStrategy, sockopt.domainStrategy)) return false;
            if (!Intrinsics.areEqual(this.dialerProxy, sockopt.dialerProxy)) return false;
            if (this.acceptProxyProtocol != sockopt.acceptProxyProtocol) return false;
            if (this.tcpKeepAliveInterval != sockopt.tcpKeepAliveInterval) return false;
            return true;
        }

        @Override public final int hashCode() {
            int i = this.mark * 31;
            int fastOpen = this.tcpFastOpen ? 1 : 0;
            // Booleans enter the hash as 1 or 0. The strings are folded in as (h + hash) * 31 in
            // the order tproxy, domainStrategy, dialerProxy, and acceptProxyProtocol and
            // tcpKeepAliveInterval follow. With the defaults, mark and tcpFastOpen give 0 before
            // the first combine.
            int a = (((((i + fastOpen) * 31 + Objects.hashCode(this.tproxy)) * 31 + Objects.hashCode(this.domainStrategy)) * 31) + Objects.hashCode(this.dialerProxy)) * 31;
            int proxyProtocol = this.acceptProxyProtocol ? 1 : 0;
            // The keep-alive interval is added last without a multiplier, so raising it by 1 with
            // all else fixed raises the hash by exactly 1.
            return ((a + proxyProtocol) * 31) + this.tcpKeepAliveInterval;
        }

        /**
         * Strings print without quotes, so the defaults appear as tproxy=off, domainStrategy=AsIs
         * and dialerProxy=off.
         */
        @Override public final String toString() {
            int mark = this.mark;
            boolean tcpFastOpen = this.tcpFastOpen;
            String tproxy = this.tproxy;
            String domainStrategy = this.domainStrategy;
            String dialerProxy = this.dialerProxy;
            boolean acceptProxyProtocol = this.acceptProxyProtocol;
            int tcpKeepAliveInterval = this.tcpKeepAliveInterval;
            StringBuilder sb = new StringBuilder("Sockopt(mark=");
            sb.append(mark);
            sb.append(", tcpFastOpen=");
            sb.append(tcpFastOpen);
            sb.append(", tproxy=");
            sb.append(tproxy);
            sb.append(", domainStrategy=");
            sb.append(domainStrategy);
            sb.append(", dialerProxy=");
            sb.append(dialerProxy);
            sb.append(", acceptProxyProtocol=");
            sb.append(acceptProxyProtocol);
            sb.append(", tcpKeepAliveInterval=");
            return sb.append(tcpKeepAliveInterval).append(")").toString();
        }
    }
}
