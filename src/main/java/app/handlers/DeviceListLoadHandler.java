/*
 * Applies a device list reply inside DeviceListDialogFragment. It first hides the fragment's empty
 * and header views, whatever the outcome. On code 200 it swaps the adapter's devices for the ones
 * in the reply; otherwise it shows the message in a long toast.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import adapter.DeviceListAdapter;
import app.model.Body;
import app.model.Device;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for processing device list loading results
 * Updates the device list adapter with loaded data
 */
public final class DeviceListLoadHandler extends Lambda implements Function1 {
    public final DeviceListDialogFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Body body = (Body) o;

        DeviceListDialogFragment fragment = this.fragment;
        ((View) fragment.emptyView.getValue()).setVisibility(View.GONE);
        ((View) fragment.headerView.getValue()).setVisibility(View.GONE);

        // A null code is treated as failure, and a null message shows as the text "null".
        if (body.code == null || body.code != 200) {
            Toast.makeText(fragment.requireActivity(), String.valueOf(body.message), Toast.LENGTH_LONG).show();
        } else {
            if (body.data != null) {
                List<Device> devices = body.data.devices;
                if (devices != null) {
                    // A reply with no data or no device list leaves the current rows untouched.
                    // Otherwise clear followed by addAll makes the adapter hold exactly the
                    // reply's devices.
                    DeviceListAdapter adapter = (DeviceListAdapter) fragment.deviceListAdapter.getValue();
                    ArrayList<Device> arrayList = adapter.devices;
                    arrayList.clear();
                    ArrayList<Device> arrayList2 = adapter.devices;
                    arrayList2.addAll(devices);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public DeviceListLoadHandler(DeviceListDialogFragment deviceListDialogFragment) {
        super(1);
        this.fragment = deviceListDialogFragment;
    }
}
