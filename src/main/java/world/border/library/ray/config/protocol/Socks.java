/*
 * Holds SOCKS proxy settings: authentication mode, UDP flag, an optional IP, user level and
 * optional accounts. Both constructors yield auth NoAuth, udp true, level 0, and null for ip and
 * accounts. The value methods cover all five fields. Auth prints its lowercase config form, so a
 * default instance renders as Socks(auth=noauth, udp=true, ip=null, userLevel=0, accounts=null).
 */
package world.border.library.ray.config.protocol;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Socks {
    public static final Companion Companion = new Companion();
    private final Auth auth;
    private final Boolean udp;
    private final String ip;
    private final Integer userLevel;
    private final ArrayList<Account> accounts;

    // constructors
    public Socks(Object object) {
        Auth auth = Auth.NoAuth;
        // Autoboxes to Boolean.TRUE; areEqual compares Booleans by value, so separately built
        // instances still match.
        Boolean udp = true;
        Integer level = 0;
        this.auth = auth;
        this.udp = udp;
        this.ip = null;
        this.userLevel = level;
        this.accounts = null;
    }

    public Socks() {
        this(null);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Socks)) return false;

        Socks that = (Socks) other;

        // Auth is an enum, so identity comparison is enough and also treats two nulls as equal.
        if (this.auth != that.auth) return false;
        if (!Intrinsics.areEqual(this.udp, that.udp)) return false;
        if (!Intrinsics.areEqual(this.ip, that.ip)) return false;
        if (!Intrinsics.areEqual(this.userLevel, that.userLevel)) return false;
        if (!Intrinsics.areEqual(this.accounts, that.accounts)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // auth adds its identity-based enum hash, so even two default instances hash alike only
        // within one JVM run, and the number differs from run to run.
        return (((((this.auth == null) ? 0 : this.auth.hashCode()) * 31 + ((this.udp == null) ? 0 : this.udp.hashCode())) * 31 + ((this.ip == null) ? 0 : this.ip.hashCode())) * 31 + ((this.userLevel == null) ? 0 : this.userLevel.hashCode())) * 31 + ((this.accounts == null) ? 0 : this.accounts.hashCode());
    }

    @Override
    public final String toString() {
        return "Socks(auth=" + this.auth + ", udp=" + this.udp + ", ip=" + this.ip + ", userLevel=" + this.userLevel + ", accounts=" + this.accounts + ")";
    }


    // nested classes
    public static final class Account {
        /**
         * pass is declared before user, yet equals, hashCode and toString all put user first.
         * hashCode dereferences both fields, so both must be non-null before hashing.
         */
        private String pass;
        private String user;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Account)) return false;

            Account that = (Account) other;

            if (!Intrinsics.areEqual(this.user, that.user)) return false;
            if (!Intrinsics.areEqual(this.pass, that.pass)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return this.user.hashCode() * 31 + this.pass.hashCode();
        }

        @Override
        public final String toString() {
            return "Account(user=" + this.user + ", pass=" + this.pass + ")";
        }
    }

    /**
     * Authentication modes, printed as "noauth" and "password"; the shown constructors always pick
     * NoAuth.
     */
    public enum Auth {
        NoAuth("noauth"), Password("password");

        public static final Companion Companion = new Companion();
        private final String dest;

        Auth(String dest) {
            this.dest = dest;
        }

        @Override
        public final String toString() {
            return this.dest;
        }

        public static final class Companion {
        }
    }

    public static final class Companion {
    }
}
