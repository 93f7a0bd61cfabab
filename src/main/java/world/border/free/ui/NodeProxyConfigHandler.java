/*
 * Callback for a chosen Node. With a blank token it opens LoginActivity. Otherwise it calls
 * showBanner and sends a node/proxy/config request through ApiKt.request, with 5000L and a
 * ConfigFetchHandler for the activity and node. The request carries the node's ip4 as its id, the
 * token, a Device filled from Build and DeviceInfoProvider, and the stored network and protocol
 * settings.
 */
package world.border.free.ui;

import android.content.Intent;
import android.os.Build;

import app.api.ApiKt;
import app.api.DeviceInfoProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.handlers.ConfigFetchHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.AskRequest;
import app.model.Device;
import app.model.Node;

import kotlin.text.StringsKt;

import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

public final class NodeProxyConfigHandler extends Lambda implements Function1 {
	public final NodeListActivity activity;

	public NodeProxyConfigHandler(NodeListActivity nodeListActivity) {
		super(1);
		this.activity = nodeListActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		KeyValueEntity network;
		KeyValueEntity protocol;
		Node node = (Node) obj;
		Intrinsics.checkNotNullParameter(node, "it");
		// When StringsKt.isBlank is true for the token, login opens instead and no request is sent.
		if (StringsKt.isBlank(SettingsStore.getToken())) {
			NodeListActivity nodeListActivity = activity;
			nodeListActivity.startActivity(new Intent(nodeListActivity, LoginActivity.class));
		} else {
			NodeListActivity nodeListActivity2 = activity;
			nodeListActivity2.showBanner();
			final AskRequest askRequest = new AskRequest();
			askRequest.id = node.ip4;
			askRequest.token = SettingsStore.getToken();
			Device device = new Device();
			// SUPPORTED_ABIS is ordered by preference, so index 0 is the device's preferred ABI.
			device.abi = Build.SUPPORTED_ABIS[0];
			device.model = Build.MODEL;
			device.brand = Build.BRAND;
			device.uniqueId = DeviceInfoProvider.deviceId();
			device.platform = "android";
			device.manufacturer = Build.MANUFACTURER;
			askRequest.device = device;
			network = SettingsStore.getDao().findByKey("default_network");
			String str;
			// A missing "default_network" row or a null value falls back to "websocket"; any other
			// stored value is sent unchanged.
			if (network == null || (str = network.getStringValue()) == null) {
				str = "websocket";
			}
			askRequest.network = str;
			protocol = SettingsStore.getDao().findByKey("default_protocol");
			String str2;
			// Same fallback for "default_protocol", which becomes "vless".
			if (protocol == null || (str2 = protocol.getStringValue()) == null) {
				str2 = "vless";
			}
			askRequest.protocol = str2;
			ApiKt.request(nodeListActivity2, "node/proxy/config", askRequest, 5000L, new ConfigFetchHandler(nodeListActivity2, node));
		}
		return Unit.INSTANCE;
	}
}
