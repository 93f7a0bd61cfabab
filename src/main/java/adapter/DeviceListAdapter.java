/*
 * Lists devices with their name, last update time and either a current-device marker or a remove
 * button. Each holder resolves its views lazily through the lookup classes and caches them. Only
 * the remove button is clickable; a click passes the device at the row's current position to the
 * listener. The marker is hidden with INVISIBLE, which keeps its space, while the button uses
 * GONE. devices is filled from outside, and the caller must notify the adapter after changing it.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CommonUtils;
import app.api.DeviceInfoProvider;
import app.model.Device;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import world.border.free.R;

public final class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Function1<Device, Unit> listener;
    /**
     * Backs both the rows and click handling, and both index it by adapter position.
     */
    public final ArrayList<Device> devices;

    public final class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Each Lazy runs its lookup once, on the first getValue, and then returns the cached view.
         */
        public final Lazy name;
        public final Lazy updateTime;
        public final Lazy currentDevice;
        public final Lazy deviceDestroy;

        @Override
        public void onClick(View v) {
            // The position is read at click time, so the device still matches the row after items
            // move. A row being removed has no position and no device.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Device device = DeviceListAdapter.this.devices.get(position);
            DeviceListAdapter.this.listener.invoke(device);
        }

        public DeviceViewHolder(View view) {
            super(view);
            this.name = LazyKt.lazy(new DeviceNameLookup(view));
            this.updateTime = LazyKt.lazy(new UpdateTimeLookup(view));
            this.currentDevice = LazyKt.lazy(new CurrentDeviceLookup(view));
            this.deviceDestroy = LazyKt.lazy(new DeviceDestroyLookup(view));
            // Read now rather than lazily because the listener must be attached before any click;
            // the row itself has no listener.
            View deviceDestroy = (View) this.deviceDestroy.getValue();
            deviceDestroy.setOnClickListener(this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unchanged.
        if (holder instanceof DeviceViewHolder) {
            DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
            Device device = devices.get(position);
            MaterialTextView name = (MaterialTextView) deviceViewHolder.name.getValue();
            // Concatenation turns a null field into the word null; e.g. a null manufacturer and
            // the model X show as "null X".
            name.setText(device.manufacturer + " " + device.model);

            // This device can't remove itself; it is only marked as current.
            if (Intrinsics.areEqual(device.uniqueId, DeviceInfoProvider.deviceId())) {
                ((View) deviceViewHolder.currentDevice.getValue()).setVisibility(View.VISIBLE);
                ((View) deviceViewHolder.deviceDestroy.getValue()).setVisibility(View.GONE);
            } else {
                ((View) deviceViewHolder.currentDevice.getValue()).setVisibility(View.INVISIBLE);
                ((View) deviceViewHolder.deviceDestroy.getValue()).setVisibility(View.VISIBLE);
            }

            TextView updateTime = (MaterialTextView) deviceViewHolder.updateTime.getValue();
            String updatedAt = device.updatedAt;
            // A null time clears the view, so a recycled row doesn't keep the previous device's
            // time.
            updateTime.setText(updatedAt != null ? CommonUtils.formatDateTime(updatedAt) : null);
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_device_list_item, parent, false);
        return new DeviceViewHolder(view);
    }

    public DeviceListAdapter(@NonNull Function1<? super Device, Unit> listener) {
        // Unchecked cast; the listener is only ever given Device values, which ? super Device
        // accepts.
        this.listener = (Function1<Device, Unit>) listener;
        devices = new ArrayList();
    }

}
