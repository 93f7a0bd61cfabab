/*
 * Holds Trojan configuration as an optional client list and an optional server list, each holding
 * value classes with field-wise equals, hashCode and toString. The main constructor takes a server
 * list and a bit mask: when bit 2 is set the list is dropped and servers becomes null. The
 * no-argument constructor passes mask 3, so it always yields null servers. clients is only ever
 * null here. Each Server gets port 443 with null level and flow, and takes its email, address and
 * password from the constructor.
 */
package world.border.library.ray.config.protocol;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Trojan {

    public static final Companion Companion = new Companion();

    private final ArrayList<Client> clients;
    private final ArrayList<Server> servers;

    // constructors
    public Trojan(ArrayList<Server> servers, int mask) {
        // Worked cases: mask 2 or 3 gives null whatever list is passed in. Mask 0 or 1 keeps the
        // given list, which is stored by reference without a copy.
        ArrayList<Server> list = ((mask & 2) != 0) ? null : servers;
        servers = list;
        this.clients = null;
        this.servers = servers;
    }

    public Trojan() {
        this(null, 3);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Trojan)) return false;

        Trojan that = (Trojan) other;

        // List equality is ordered and element-wise, using Client.equals and Server.equals.
        if (!Intrinsics.areEqual(this.clients, that.clients)) return false;
        if (!Intrinsics.areEqual(this.servers, that.servers)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return ((this.clients == null) ? 0 : this.clients.hashCode()) * 31 + ((this.servers == null) ? 0 : this.servers.hashCode());
    }

    @Override
    public final String toString() {
        return "Trojan(clients=" + this.clients + ", servers=" + this.servers + ")";
    }


    public static final class Client {
        private Integer level;

        private String email;
        private Flow flow;
        private String password;


        @Override
        public final int hashCode() {
            // level and flow are null-checked, but email and password are dereferenced directly,
            // so both must be set before hashing; equals has no such requirement.
            return ((((this.level == null) ? 0 : this.level.hashCode()) * 31 + this.email.hashCode()) * 31 + ((this.flow == null) ? 0 : this.flow.hashCode())) * 31 + this.password.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Client)) return false;

            Client that = (Client) other;

            if (!Intrinsics.areEqual(this.level, that.level)) return false;
            if (!Intrinsics.areEqual(this.email, that.email)) return false;
            // Flow is an enum, so reference comparison gives value equality, including when both
            // sides are null.
            if (this.flow != that.flow) return false;
            if (!Intrinsics.areEqual(this.password, that.password)) return false;

            return true;
        }

        @Override
        public final String toString() {
            return "Client(level=" + this.level + ", email=" + this.email + ", flow=" + this.flow + ", password=" + this.password + ")";
        }
    }

    /**
     * Immutable server entry; its only constructor fixes port, level and flow, so instances can
     * differ only in email, address and password.
     */
    public static final class Server {
        private final int port;
        private final Integer level;
        private final Flow flow;
        private final String email;
        private final String address;
        private final String password;

        // constructors
        public Server(String email, String address, String password) {
            // Every Server built here gets port 443, with level and flow left null.
            int defaultPort = 443;
            Integer level = null;
            Flow flow = null;
            this.port = defaultPort;
            this.level = level;
            this.flow = flow;
            this.email = email;
            this.address = address;
            this.password = password;
        }


        @Override
        public final int hashCode() {
            // Port 443 seeds the fold and the null level and flow add 0. email, address and
            // password are stored as passed, without checks, and are hashed without null checks,
            // so all three must be non-null for hashCode to succeed.
            return ((((this.port * 31 + ((this.level == null) ? 0 : this.level.hashCode())) * 31 + ((this.flow == null) ? 0 : this.flow.hashCode())) * 31 + this.email.hashCode()) * 31 + this.address.hashCode()) * 31 + this.password.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Server)) return false;

            Server that = (Server) other;

            if (this.port != that.port) return false;
            if (!Intrinsics.areEqual(this.level, that.level)) return false;
            if (this.flow != that.flow) return false;
            if (!Intrinsics.areEqual(this.email, that.email)) return false;
            if (!Intrinsics.areEqual(this.address, that.address)) return false;
            if (!Intrinsics.areEqual(this.password, that.password)) return false;

            return true;
        }

        @Override
        public final String toString() {
            return "Server(port=" + this.port + ", level=" + this.level + ", flow=" + this.flow + ", email=" + this.email + ", address=" + this.address + ", password=" + this.password + ")";
        }
    }

    public static final class Companion {
    }
}
