/*
 * Models a VMess proxy configuration in the same shape as the VLESS one: an outer record with an
 * optional server list (vnext) and a client list, plus nested Server, Client and User records and
 * a Security enum naming the cipher choice. A Server holds a list of User records and an address,
 * and its port is always 443. Each User built here wraps the given id with level 0, alterId 0 and
 * Security.Auto. Each type derives equals, hashCode and toString from the same fields in the same
 * order. Only vnext can be set through the outer constructors; clients is always null.
 */
package world.border.library.ray.config.protocol;

import kotlin.jvm.internal.Intrinsics;

public final class VMess {
    private final java.util.ArrayList<Server> vnext;
    private final java.util.ArrayList<Client> clients;
    public static final Companion Companion = new Companion();

    public VMess() {
        // 3 & 1 = 1, so vnext and clients are both null; default instances are equal and hash to
        // 0.
        this(null, 3);
    }

    /**
     * Only bit 0 of mask matters. When it is set, the given vnext is dropped. clients is always null.
     */
    public VMess(java.util.ArrayList<Server> vnext, int mask) {
        this.vnext = (mask & 1) != 0 ? null : vnext;
        this.clients = null;
    }

    /**
     * toString returns the lowercase name passed to each constant rather than the constant's own
     * name. For example, PC_AES_128_GCM prints as "aes-128-gcm" wherever a Security is joined into
     * a string, as in User.toString.
     */
    public enum Security {
        Auto("auto"),
        None("none"),
        Zero("zero"),
        PC_AES_128_GCM("aes-128-gcm"),
        Moblie_Chacha20_Poly1305("chacha20-poly1305");

        public static final Companion Companion = new Companion();
        private final String dest;

        Security(String raw) {
            this.dest = raw;
        }

        @Override
        public final String toString() {
            return dest;
        }

        public static final class Companion {
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VMess)) return false;
        VMess vmess = (VMess) other;
        if (!Intrinsics.areEqual(this.vnext, vmess.vnext)) return false;
        if (!Intrinsics.areEqual(this.clients, vmess.clients)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null lists count as 0, so hashing agrees with equals, which accepts two nulls as equal.
        int result = vnext == null ? 0 : vnext.hashCode();
        result = 31 * result + (clients == null ? 0 : clients.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "VMess(vnext=" + vnext + ", clients=" + clients + ")";
    }

    public static final class Client {
        private String id;
        private String email;
        private Integer level;
        private Integer alterId;

        @Override
        public final String toString() {
            return "Client(id=" + id + ", email=" + email + ", level=" + level + ", alterId=" + alterId + ")";
        }

        @Override
        public final int hashCode() {
            // Requires id and email to be non-null; level and alterId may be null and then
            // contribute 0.
            int result = id.hashCode();
            result = 31 * result + email.hashCode();
            result = 31 * result + (level == null ? 0 : level.hashCode());
            result = 31 * result + (alterId == null ? 0 : alterId.hashCode());
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Client)) return false;
            Client client = (Client) other;
            if (!Intrinsics.areEqual(this.id, client.id)) return false;
            if (!Intrinsics.areEqual(this.email, client.email)) return false;
            if (!Intrinsics.areEqual(this.level, client.level)) return false;
            if (!Intrinsics.areEqual(this.alterId, client.alterId)) return false;
            return true;
        }
    }

    public static final class Companion {
    }

    public static final class User {
        private final String id;
        private final Integer level;
        private final Integer alterId;
        private final Security security;

        /**
         * With these fixed defaults, two users are equal exactly when their ids are equal, since
         * level, alterId and security are the same constants for all of them.
         */
        public User(String id) {
            this.id = id;
            this.level = 0;
            this.alterId = 0;
            this.security = Security.Auto;
        }

        @Override
        public final int hashCode() {
            int result = id.hashCode();
            result = 31 * result + (level == null ? 0 : level.hashCode());
            result = 31 * result + (alterId == null ? 0 : alterId.hashCode());
            // An enum's hashCode is its identity hash, so this value can change from one JVM run
            // to the next, though it stays consistent within a run.
            result = 31 * result + (security == null ? 0 : security.hashCode());
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof User)) return false;
            User user = (User) other;
            if (!Intrinsics.areEqual(this.id, user.id)) return false;
            if (!Intrinsics.areEqual(this.level, user.level)) return false;
            if (!Intrinsics.areEqual(this.alterId, user.alterId)) return false;
            // Each Security constant is a singleton, so comparing by reference is enough.
            if (this.security != user.security) return false;
            return true;
        }

        @Override
        public final String toString() {
            return "User(id=" + id + ", level=" + level + ", alterId=" + alterId + ", security=" + security + ")";
        }
    }

    public static final class Server {
        private final int port;
        private final java.util.ArrayList<User> users;
        private final String address;

        public Server(java.util.ArrayList<User> users, String address) {
            // Every server gets port 443; only users and address tell servers apart.
            this.port = 443;
            this.users = users;
            this.address = address;
        }

        public Server() {
            throw null;
        }

        @Override
        public final int hashCode() {
            int result = port;
            // Needs users and address to be non-null, or hashCode throws NullPointerException.
            result = 31 * result + users.hashCode();
            result = 31 * result + address.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Server)) return false;
            Server server = (Server) other;
            if (this.port != server.port) return false;
            if (!Intrinsics.areEqual(this.users, server.users)) return false;
            if (!Intrinsics.areEqual(this.address, server.address)) return false;
            return true;
        }

        @Override
        public final String toString() {
            return "Server(port=" + port + ", users=" + users + ", address=" + address + ")";
        }
    }
}
