/*
 * Sends the request that removes one device: it shows the activity's banner, builds an AskRequest
 * from the device id and the saved token, and posts it to device/destroy, with
 * NodeListDeviceDestroyHandler handling the reply.
 */
package app.handlers;

import app.api.ApiKt;
import app.model.AskRequest;
import app.model.Device;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.NodeListActivity;
import world.border.library.ray.database.SettingsStore;

public final class DeviceDestroyAction extends Lambda implements Function0 {
    public final NodeListActivity activity;
    public final Device device;

    public DeviceDestroyAction(NodeListActivity nodeListActivity, Device device) {
        super(0);
        this.activity = nodeListActivity;
        this.device = device;
    }

    @Override
    public final Object invoke() {
        NodeListActivity nodeListActivity = this.activity;
        // Shown here and hidden by NodeListDeviceDestroyHandler when the reply arrives.
        nodeListActivity.showBanner();
        AskRequest request = new AskRequest();
        request.id = this.device.id;
        // The token is read when the action runs, not when it is created, so the value saved at
        // that moment is sent.
        request.token = SettingsStore.getToken();
        ApiKt.request(nodeListActivity, "device/destroy", request, 1500L, new NodeListDeviceDestroyHandler(nodeListActivity));
        return Unit.INSTANCE;
    }
}
