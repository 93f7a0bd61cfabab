package app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout activity_device_list, the content of the device list dialog.
 */
public final class DeviceListBinding {
    public final FrameLayout root;
    public final RecyclerView list;

    public DeviceListBinding(FrameLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
