/*
 * Models a VLESS proxy configuration as value objects: the outer record holds an optional server
 * list (vnext), a client list and a decryption string, and nested Server, Client and User records
 * describe the entries. A Server pairs a list of User records with an address, and its port is
 * always 443. Each User built here carries only an id, with encryption set to "none". Every type
 * builds equals, hashCode and toString from the same fields in the same order, so equal objects
 * hash alike. Through the shown constructors only vnext can take a value; clients and decryption
 * stay null.
 */
package world.border.library.ray.config.protocol;

import kotlin.jvm.internal.Intrinsics;

public final class VLESS {
    /**
     * Server list; left null whenever bit 0 of the constructor mask is set.
     */
    private final java.util.ArrayList<Server> vnext;
    private final java.util.ArrayList<Client> clients;
    private final String decryption;
    
    public static final Companion Companion = new Companion();

    /**
     * 7 & 1 = 1, so vnext is dropped and all three fields end up null. Two default instances are
     * therefore equal, and their hashCode is 0 (0, then 31*0+0, then 31*0+0).
     */
    public VLESS() {
        this(null, 7);
    }

    /**
     * Only bit 0 of mask matters. When it is set, the given vnext is discarded. clients and
     * decryption are always null, whatever is passed.
     */
    public VLESS(java.util.ArrayList<Server> vnext, int mask) {
        this.vnext = (mask & 1) != 0 ? null : vnext;
        this.clients = null;
        this.decryption = null;
    }

    @Override
    public final String toString() {
        return "VLESS(vnext=" + vnext + ", clients=" + clients + ", decryption=" + decryption + ")";
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, which matches equals, where Intrinsics.areEqual treats two
        // nulls as equal.
        int result = vnext == null ? 0 : vnext.hashCode();
        result = 31 * result + (clients == null ? 0 : clients.hashCode());
        result = 31 * result + (decryption == null ? 0 : decryption.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VLESS)) return false;
        VLESS vless = (VLESS) other;
        // ArrayList equality is element-wise and in order, so two configs match only when their
        // servers are equal pair by pair at the same positions.
        if (!Intrinsics.areEqual(this.vnext, vless.vnext)) return false;
        if (!Intrinsics.areEqual(this.clients, vless.clients)) return false;
        if (!Intrinsics.areEqual(this.decryption, vless.decryption)) return false;
        return true;
    }

    public static final class Server {
        /**
         * Fixed for every instance, so the port check in equals and its share of hashCode never
         * tell two servers apart.
         */
        private final int port = 443;
        private final java.util.ArrayList<User> users;
        private final String address;

        public Server(java.util.ArrayList<User> users, String address) {
            this.users = users;
            this.address = address;
        }

        public Server() {
            throw null;
        }

        @Override
        public final String toString() {
            return "Server(port=" + port + ", users=" + users + ", address=" + address + ")";
        }

        @Override
        public final int hashCode() {
            int result = port;
            // users and address are dereferenced without a null check, so hashCode needs both to
            // be non-null.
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
    }

    public static final class Client {
        private String id;
        private String email;
        private Integer level;
        private Flow flow;

        @Override
        public final String toString() {
            return "Client(id=" + id + ", email=" + email + ", level=" + level + ", flow=" + flow + ")";
        }

        @Override
        public final int hashCode() {
            // id and email must be non-null here; level and flow may be null and then contribute
            // 0.
            int result = id.hashCode();
            result = 31 * result + email.hashCode();
            result = 31 * result + (level == null ? 0 : level.hashCode());
            result = 31 * result + (flow == null ? 0 : flow.hashCode());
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
            // flow is compared by reference, not with equals.
            if (this.flow != client.flow) return false;
            return true;
        }
    }

    public static final class User {
        private final String id;
        private final Integer level;
        private final Flow flow;
        private final String encryption;

        /**
         * Only the id varies: level and flow stay null and encryption is always "none", so two
         * users with equal ids are equal.
         */
        public User(String id) {
            this.id = id;
            this.level = null;
            this.flow = null;
            this.encryption = "none";
        }

        @Override
        public final String toString() {
            return "User(id=" + id + ", level=" + level + ", flow=" + flow + ", encryption=" + encryption + ")";
        }

        @Override
        public final int hashCode() {
            int result = id.hashCode();
            result = 31 * result + (level == null ? 0 : level.hashCode());
            result = 31 * result + (flow == null ? 0 : flow.hashCode());
            // No null check is needed because the constructor always sets encryption.
            result = 31 * result + encryption.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof User)) return false;
            User user = (User) other;
            if (!Intrinsics.areEqual(this.id, user.id)) return false;
            if (!Intrinsics.areEqual(this.level, user.level)) return false;
            if (this.flow != user.flow) return false;
            if (!Intrinsics.areEqual(this.encryption, user.encryption)) return false;
            return true;
        }
    }

    public static final class Companion {
    }
}
