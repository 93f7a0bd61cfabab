/*
 * Applies a device list reply to DeviceListActivity. The banner is hidden first. A failed reply
 * shows its message in a dialog tagged "message_dialog", and a successful one replaces the
 * adapter's devices and refreshes the list.
 */
package app.handlers;

import java.util.ArrayList;
import java.util.List;

import adapter.DeviceListAdapter;
import app.model.Body;
import app.model.Device;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.DeviceListActivity;

/**
 * Result handler for device list loading results
 * Updates the adapter with device list data
 */
public final class DeviceListResultHandler extends Lambda implements Function1 {
    public final DeviceListActivity activity;

    @Override
    public final Object invoke(Object o) {
        Body body = (Body) o;

        DeviceListActivity deviceListActivity = this.activity;
        deviceListActivity.hideBanner();

        // Any code other than 200, including none, is a failure and returns right after the dialog
        // is shown.
        if (body.code == null || body.code != 200) {
            MessageDialogFragment fragment = new MessageDialogFragment(body.message, false, null, 14);
            fragment.show(deviceListActivity.getSupportFragmentManager(), "message_dialog");
            return Unit.INSTANCE;

        } else {
            if (body.data != null) {
                List<Device> devices = body.data.devices;

                if (devices != null) {
                    DeviceListAdapter adapter = (DeviceListAdapter) deviceListActivity.adapter.getValue();
                    ArrayList<Device> arrayList = adapter.devices;
                    // Clearing first replaces rather than appends. A success without data or
                    // devices skips this and keeps the old rows.
                    arrayList.clear();
                    ArrayList<Device> arrayList2 = adapter.devices;
                    arrayList2.addAll(devices);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public DeviceListResultHandler(DeviceListActivity deviceListActivity) {
        super(1);
        this.activity = deviceListActivity;
    }
}
