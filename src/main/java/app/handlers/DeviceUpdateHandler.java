/*
 * Runs when a device is picked from the list in DeviceListDialogFragment: it passes the device to
 * the fragment's onResponse callback and then closes the dialog.
 */
package app.handlers;

import app.model.Device;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for device selection callbacks
 * Notifies the fragment's response handler and dismisses the dialog
 */
public final class DeviceUpdateHandler extends Lambda implements Function1 {
    public final DeviceListDialogFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Device device = (Device) o;

        DeviceListDialogFragment deviceListDialogFragment = this.fragment;
        // The callback runs before dismiss, so it receives the device while the fragment is still
        // showing.
        deviceListDialogFragment.onResponse.invoke(device);
        deviceListDialogFragment.dismiss();

        return Unit.INSTANCE;
    }

    public DeviceUpdateHandler(DeviceListDialogFragment deviceListDialogFragment) {
        super(1);
        this.fragment = deviceListDialogFragment;
    }
}
