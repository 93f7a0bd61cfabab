/*
 * Immutable value that pairs an Address with a Proxy and a socket address, and is compared and
 * hashed on all three fields.
 */
package net.jalvovia;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        // Only address and socketAddress are checked for null; proxy is stored without a check.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override public final boolean equals(Object other) {
        if (other instanceof Route) {
            Route route = (Route) other;
            if (Intrinsics.areEqual(route.address, address) && Intrinsics.areEqual(route.proxy, proxy) && Intrinsics.areEqual(route.socketAddress, socketAddress)) {
                return true;
            }
        }
        return false;
    }
    @Override public final int hashCode() {
        // Folds the three hashes with the multiplier 31, starting from 527 (17 * 31), so equal
        // routes give equal hashes.
        int result = 31 * (31 * (527 + address.hashCode()) + proxy.hashCode()) + socketAddress.hashCode();
        return result;
    }
    @Override public final String toString() {
        // Only the socket address is printed, so routes that differ in address or proxy can print
        // the same text.
        return "Route{" + socketAddress + "}";
    }
}
