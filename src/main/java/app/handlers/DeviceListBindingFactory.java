/*
 * Lazy factory for the DeviceListDialogFragment binding. It inflates the device list layout, finds
 * the list RecyclerView and wraps the root FrameLayout and the list into a DeviceListBinding.
 */
package app.handlers;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DeviceListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import world.border.free.R;

public final class DeviceListBindingFactory extends Lambda implements Function0 {
    public DeviceListBindingFactory(DeviceListDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // A null parent and attach set to false leave the root detached, so onCreateDialog can
        // hand it to the dialog builder.
        View inflate = fragment.getLayoutInflater().inflate(R.layout.activity_device_list, null, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.list);
        if (recyclerView != null) {
            return new DeviceListBinding((FrameLayout) inflate, recyclerView);
        }
        // If the layout has no list view, this throws NullPointerException naming the missing
        // resource instead of returning a partial binding.
        String resourceName = inflate.getResources().getResourceName(R.id.list);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final DeviceListDialogFragment fragment;
}
