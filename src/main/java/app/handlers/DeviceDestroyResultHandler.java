/*
 * Handles the server reply to a device removal request made from the device list screen. After
 * hiding the banner, a failed reply shows its message in a dialog. A successful one takes the
 * device out of the adapter and confirms success in a dialog. Both dialogs use the
 * "message_dialog" tag.
 */
package app.handlers;

import java.util.ArrayList;

import adapter.DeviceListAdapter;
import app.model.Body;
import app.model.Device;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import world.border.free.R;
import world.border.free.ui.DeviceListActivity;

/**
 * Result handler for device destruction requests
 * Removes the device from the list on success
 */
public final class DeviceDestroyResultHandler extends Lambda implements Function1 {
    public final DeviceListActivity activity;
    public final Device device;

    @Override
    public final Object invoke(Object o) {
        Body body = (Body) o;

        DeviceListActivity deviceListActivity = this.activity;
        deviceListActivity.hideBanner();

        // A missing code counts as failure, and the null check guards the unboxing comparison with
        // 200.
        if (body.code == null || body.code != 200) {
            MessageDialogFragment fragment = new MessageDialogFragment(body.message, false, null, 14);
            fragment.show(deviceListActivity.getSupportFragmentManager(), "message_dialog");
            return Unit.INSTANCE;
        } else {
            DeviceListAdapter adapter = (DeviceListAdapter) deviceListActivity.adapter.getValue();
            Device device = this.device;

            // Remove device from list
            ArrayList<Device> devices = adapter.devices;
            // indexOf matches by Device.equals. If the device is no longer in the list the removal
            // is skipped, but the success dialog still appears.
            int index = devices.indexOf(device);
            if (index > -1) {
                devices.remove(index);
                // Notifying a single removed row at that index updates just that row instead of
                // redrawing the whole list.
                adapter.notifyItemRangeRemoved(index, 1);
            }

            // Show success message
            MessageDialogFragment fragment = new MessageDialogFragment(deviceListActivity.getString(R.string.device_destroy_successful), false, null, 14);
            fragment.show(deviceListActivity.getSupportFragmentManager(), "message_dialog");
        }

        return Unit.INSTANCE;
    }

    public DeviceDestroyResultHandler(DeviceListActivity deviceListActivity, Device device) {
        super(1);
        this.activity = deviceListActivity;
        this.device = device;
    }
}
