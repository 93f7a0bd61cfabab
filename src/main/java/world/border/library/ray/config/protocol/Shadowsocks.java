/*
 * Models a Shadowsocks configuration as an optional Settings object plus client and server lists,
 * each a value class whose equals, hashCode and toString cover every field. The Method and Network
 * enums override toString to give lowercase config strings, so printed objects show values such as
 * method=aes-128-gcm rather than constant names. The top-level fields and all Client fields are
 * fixed at null. Server and Settings each set one default in their constructors: uot true and
 * network ALL.
 */
package world.border.library.ray.config.protocol;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Shadowsocks {
    public static final Companion Companion = new Companion();
    /**
     * settings, clients and servers are final and start as null, so any two Shadowsocks objects
     * compare equal and hash to (0*31+0)*31+0 = 0.
     */
    private final Settings settings = null;

    private final ArrayList<Client> clients = null;
    private final ArrayList<Server> servers = null;


    // equals
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shadowsocks)) return false;

        Shadowsocks that = (Shadowsocks) other;

        // List equality checks size and then elements in order, so the same entries in a different
        // order make two objects unequal.
        if (!Intrinsics.areEqual(this.settings, that.settings)) return false;
        if (!Intrinsics.areEqual(this.clients, that.clients)) return false;
        if (!Intrinsics.areEqual(this.servers, that.servers)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return (((this.settings == null) ? 0 : this.settings.hashCode()) * 31 + ((this.clients == null) ? 0 : this.clients.hashCode())) * 31 + ((this.servers == null) ? 0 : this.servers.hashCode());
    }

    @Override
    public final String toString() {
        return "Shadowsocks(settings=" + this.settings + ", clients=" + this.clients + ", servers=" + this.servers + ")";
    }


    // nested classes
    public static final class Client {
        private final Integer level = null;

        private final String email = null;

        private final Method method = null;

        private final String password = null;


        // equals
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Client)) return false;

            Client that = (Client) other;

            if (!Intrinsics.areEqual(this.level, that.level)) return false;
            if (!Intrinsics.areEqual(this.email, that.email)) return false;
            // Method is an enum, so reference comparison gives value equality and also handles
            // null on either side.
            if (this.method != that.method) return false;
            if (!Intrinsics.areEqual(this.password, that.password)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Folds four fields with the multiplier 31, counting nulls as 0; every Client field is
            // null, so each Client hashes to 0.
            return ((((this.level == null) ? 0 : this.level.hashCode()) * 31 + ((this.email == null) ? 0 : this.email.hashCode())) * 31 + ((this.method == null) ? 0 : this.method.hashCode())) * 31 + ((this.password == null) ? 0 : this.password.hashCode());
        }

        @Override
        public final String toString() {
            return "Client(level=" + this.level + ", email=" + this.email + ", method=" + this.method + ", password=" + this.password + ")";
        }
    }

    public static final class Server {
        /**
         * uot is the only Server field with a non-null default (Boolean.TRUE), so a default Server
         * is not equal to one whose uot is null.
         */
        private final Boolean uot;

        private final String email;

        private final String address;

        private final Method method;

        private final String password;

        private final Integer port;
        private final Integer level;

        // constructors
        public Server() {
            Boolean uot = Boolean.TRUE;
            this.uot = uot;
            this.email = null;
            this.address = null;
            this.method = null;
            this.password = null;
            this.port = null;
            this.level = null;
        }


        // equals
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Server)) return false;

            Server that = (Server) other;

            if (!Intrinsics.areEqual(this.uot, that.uot)) return false;
            if (!Intrinsics.areEqual(this.email, that.email)) return false;
            if (!Intrinsics.areEqual(this.address, that.address)) return false;
            if (this.method != that.method) return false;
            if (!Intrinsics.areEqual(this.password, that.password)) return false;
            if (!Intrinsics.areEqual(this.port, that.port)) return false;
            if (!Intrinsics.areEqual(this.level, that.level)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the seven fields left to right. For a default Server, Boolean.TRUE hashes to
            // 1231 and every other field contributes 0, so the result is 1231 times 31 six times,
            // with int overflow wrapping the value.
            return (((((((this.uot == null) ? 0 : this.uot.hashCode()) * 31 + ((this.email == null) ? 0 : this.email.hashCode())) * 31 + ((this.address == null) ? 0 : this.address.hashCode())) * 31 + ((this.method == null) ? 0 : this.method.hashCode())) * 31 + ((this.password == null) ? 0 : this.password.hashCode())) * 31 + ((this.port == null) ? 0 : this.port.hashCode())) * 31 + ((this.level == null) ? 0 : this.level.hashCode());
        }

        @Override
        public final String toString() {
            return "Server(uot=" + this.uot + ", email=" + this.email + ", address=" + this.address + ", method=" + this.method + ", password=" + this.password + ", port=" + this.port + ", level=" + this.level + ")";
        }
    }

    public static final class Settings {
        private final Method method;
        private final Network network;

        // constructors
        public Settings() {
            // Network.ALL prints as "tcp,udp", so a default Settings renders as
            // Settings(method=null, network=tcp,udp).
            Network network = Network.ALL;
            this.method = null;
            this.network = network;
        }


        // equals
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Settings)) return false;

            Settings that = (Settings) other;

            if (this.method != that.method) return false;
            if (this.network != that.network) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Both terms come from enums, whose hashCode is identity-based; once network is set,
            // the value is stable within a run but not across runs.
            return ((this.method == null) ? 0 : this.method.hashCode()) * 31 + ((this.network == null) ? 0 : this.network.hashCode());
        }

        @Override
        public final String toString() {
            return "Settings(method=" + this.method + ", network=" + this.network + ")";
        }
    }

    public static final class Companion {
    }


    /**
     * Cipher identifiers. toString returns dest, so New_2022_Blake3_Aes_256_GCM prints as
     * 2022-blake3-aes-256-gcm.
     */
    public enum Method {
        AES_128_GCM("aes-128-gcm"), AES_256_GCM("aes-256-gcm"), Chacha20_Poly1305("chacha20-poly1305"), Chacha20_Ietf_Poly1305("chacha20-ietf-poly1305"), New_2022_Blake3_Aes_128_GCM("2022-blake3-aes-128-gcm"), New_2022_Blake3_Aes_256_GCM("2022-blake3-aes-256-gcm"), New_2022_Blake3_Chacha20_Poly1305("2022-blake3-chacha20-poly1305");

        public static final Companion Companion = new Companion();
        private final String dest;

        Method(String dest) {
            this.dest = dest;
        }

        @Override
        public final String toString() {
            return this.dest;
        }

        public static final class Companion {
        }
    }

    /**
     * Network scopes, where ALL maps to the comma-joined string that covers both TCP and UDP
     * rather than to a separate token.
     */
    public enum Network {
        TCP("tcp"), UDP("udp"), ALL("tcp,udp");

        public static final Companion Companion = new Companion();
        private final String dest;

        Network(String dest) {
            this.dest = dest;
        }

        @Override
        public final String toString() {
            return this.dest;
        }

        public static final class Companion {
        }
    }
}
