/*
 * Keeps the VPN service's underlying networks in step with the system. When a network becomes
 * available or its capabilities change, that single network is handed to the service. When a
 * network is lost, the underlying networks are cleared by passing null.
 */
package world.border.library.ray.service;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

/**
 * Network change callback
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public final RayVpnService vpnService;

    public NetworkChangeCallback(RayVpnService vpnService) {
        super();
        this.vpnService = vpnService;
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // The network is wrapped in a one-element array, so only the network named in the latest
        // callback is passed to the service.
        Network[] networks = new Network[] { network };
        vpnService.setUnderlyingNetworks(networks);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        Network[] networks = new Network[] { network };
        vpnService.setUnderlyingNetworks(networks);
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        vpnService.setUnderlyingNetworks(null);
    }
}
