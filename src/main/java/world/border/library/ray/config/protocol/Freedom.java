/*
 * Holds a domain strategy, an optional redirect target and a user level, which default to AsIs,
 * null and 0. Value equality, hashing and text form cover all three fields.
 */
package world.border.library.ray.config.protocol;

import kotlin.jvm.internal.Intrinsics;

import world.border.library.ray.config.DomainStrategy;

public final class Freedom {
    private final DomainStrategy domainStrategy;
    private final String redirect;
    private final Integer userLevel;

    // constructors
    public Freedom() {
        Integer level = 0;
        DomainStrategy strategy = DomainStrategy.AsIs;
        this.domainStrategy = strategy;
        this.redirect = null;
        this.userLevel = level;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Freedom)) return false;

        Freedom that = (Freedom) other;

        if (!Intrinsics.areEqual(this.redirect, that.redirect)) return false;
        if (!Intrinsics.areEqual(this.userLevel, that.userLevel)) return false;
        // DomainStrategy is an enum, and its constants are singletons, so comparing references
        // here is the same as comparing values.
        if (this.domainStrategy != that.domainStrategy) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // An enum's hashCode is identity-based. Equal Freedom objects therefore hash alike within
        // one JVM run, but the number can change between runs, so it should not be stored or
        // compared across processes.
        return (((this.redirect == null) ? 0 : this.redirect.hashCode()) * 31 + ((this.userLevel == null) ? 0 : this.userLevel.hashCode())) * 31 + ((this.domainStrategy == null) ? 0 : this.domainStrategy.hashCode());
    }

    @Override
    public final String toString() {
        return "Freedom(redirect=" + this.redirect + ", userLevel=" + this.userLevel + ", domainStrategy=" + this.domainStrategy + ")";
    }
}
