/*
 * Per-device handler that opens a DeviceDestroyDialogFragment for the given device; the removal
 * request itself is left to the DeviceDestroyAction handed to that dialog.
 */
package app.handlers;

import app.model.Device;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.NodeListActivity;

public final class DestroyDeviceHandler extends Lambda implements Function1 {
    public final NodeListActivity activity;

    public DestroyDeviceHandler(NodeListActivity nodeListActivity) {
        super(1);
        this.activity = nodeListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Device it = (Device) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        NodeListActivity nodeListActivity = this.activity;

        // The action holds both the activity and this device, so it can send that device's id
        // later.
        DeviceDestroyDialogFragment msg = new DeviceDestroyDialogFragment(it, new DeviceDestroyAction(nodeListActivity, it));
        msg.show(nodeListActivity.getSupportFragmentManager(), "device_destroy");
        return Unit.INSTANCE;
    }
}
