/*
 * Holds an optional DNS port, network and address, all fixed at null in the shown code, with
 * value-style equals, hashCode and toString over the three fields.
 */
package world.border.library.ray.config.protocol;

import kotlin.jvm.internal.Intrinsics;

public final class DNS {
    private final Integer port = null;
    private final String network = null;
    private final String address = null;

    @Override
    public final String toString() {
        return "DNS(port=" + this.port + ", network=" + this.network + ", address=" + this.address + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DNS)) return false;

        DNS that = (DNS) other;

        if (!Intrinsics.areEqual(this.port, that.port)) return false;
        if (!Intrinsics.areEqual(this.network, that.network)) return false;
        if (!Intrinsics.areEqual(this.address, that.address)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold with each null counted as 0; with all three fields
        // null, this is (0*31+0)*31+0 = 0 for every instance.
        return (((this.port == null) ? 0 : this.port.hashCode()) * 31 + ((this.network == null) ? 0 : this.network.hashCode())) * 31 + ((this.address == null) ? 0 : this.address.hashCode());
    }
}
