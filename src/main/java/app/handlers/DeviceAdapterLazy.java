package app.handlers;

import adapter.DeviceListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for creating the device list adapter
 * Initializes the adapter with a callback handler
 */
public final class DeviceAdapterLazy extends Lambda implements Function0 {
    /**
     * Arity-0 supplier of the dialog's device adapter.
     */
    public final DeviceListDialogFragment fragment;

    public DeviceAdapterLazy(DeviceListDialogFragment deviceListDialogFragment) {
        super(0);
        this.fragment = deviceListDialogFragment;
    }

    @Override
    public final Object invoke() {
        return new DeviceListAdapter(new DeviceUpdateHandler(this.fragment));
    }
}
