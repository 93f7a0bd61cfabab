/*
 * Holds HTTP proxy settings: user level, timeout, a transparent-forwarding flag and an optional
 * list of user/password accounts. Both constructors produce the same defaults: level 0, timeout 0,
 * and null for the flag and the account list. equals, hashCode and toString work through the
 * fields in the order timeout, allowTransparent, userLevel, accounts, which is not the order they
 * are declared in.
 */
package world.border.library.ray.config.protocol;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Http {
    private final Integer userLevel;
    private final int timeout;
    private final Boolean allowTransparent;
    /**
     * A null list means no accounts are set. List equality compares elements in order through
     * Account.equals, so the same accounts in a different order are unequal.
     */
    private final ArrayList<Account> accounts;

    // constructors
    public Http(Object object) {
        Integer level = 0;
        this.userLevel = level;
        this.timeout = 0;
        this.allowTransparent = null;
        this.accounts = null;
    }

    public Http() {
        this(null);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Http)) return false;

        Http that = (Http) other;

        if (this.timeout != that.timeout) return false;
        if (!Intrinsics.areEqual(this.allowTransparent, that.allowTransparent)) return false;
        if (!Intrinsics.areEqual(this.userLevel, that.userLevel)) return false;
        if (!Intrinsics.areEqual(this.accounts, that.accounts)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The primitive timeout seeds the fold without boxing. For the defaults, Integer 0 hashes
        // to 0 and the nulls count as 0, so the result is ((0*31+0)*31+0)*31+0 = 0.
        return (((this.timeout * 31 + ((this.allowTransparent == null) ? 0 : this.allowTransparent.hashCode())) * 31 + ((this.userLevel == null) ? 0 : this.userLevel.hashCode())) * 31 + ((this.accounts == null) ? 0 : this.accounts.hashCode()));
    }

    @Override
    public final String toString() {
        return "Http(timeout=" + this.timeout + ", allowTransparent=" + this.allowTransparent + ", userLevel=" + this.userLevel + ", accounts=" + this.accounts + ")";
    }


    // nested classes
    public static final class Account {
        private String user;
        private String pass;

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
            // Both fields are dereferenced with no null check, so user and pass must both be
            // non-null before hashing, whereas equals copes with nulls through areEqual.
            return this.user.hashCode() * 31 + this.pass.hashCode();
        }

        @Override
        public final String toString() {
            return "Account(user=" + this.user + ", pass=" + this.pass + ")";
        }
    }
}
