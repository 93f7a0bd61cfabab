/*
 * Dialog that lists the user's devices fetched from the server. The constructor only creates four
 * Lazy factories, so no view exists until onCreateDialog first reads them. onCreateDialog puts the
 * header, which contains the progress view, above the list and sets up the list. It then sends a
 * "device/list" request with the stored token, handled by DeviceListLoadHandler, and wraps the
 * binding's root in a Material alert dialog. onResponse receives a chosen Device.
 */
package app.handlers;

import android.view.Window;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import adapter.DeviceListAdapter;
import app.api.ApiKt;
import app.databinding.DeviceListBinding;
import app.model.AskRequest;
import app.model.Device;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import world.border.free.R;
import world.border.library.ray.database.SettingsStore;

public final class DeviceListDialogFragment extends DialogFragment {
    public DeviceListDialogFragment(Function1<Device, Unit> onResponse) {
        this.onResponse = onResponse;
        // The order here does not matter, because each Lazy runs only on first getValue().
        // headerView's factory reads emptyView itself.
        deviceListAdapter = LazyKt.lazy(new DeviceAdapterLazy(this));
        binding = LazyKt.lazy(new DeviceListBindingFactory(this));
        emptyView = LazyKt.lazy(new EmptyViewLazy(this));
        headerView = LazyKt.lazy(new HeaderViewLazy(this));
    }

    @Override
    public final int getTheme() {
        // Same overlay style as the builder in onCreateDialog, so the fragment and the dialog
        // share one theme.
        return R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered;
    }

    public final DeviceListBinding getBinding() {
        return (DeviceListBinding) binding.getValue();
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // This first read of binding and headerView inflates the layout and creates the header and
        // progress views.
        getBinding().root.addView((View) headerView.getValue());
        getBinding().list.setAdapter((DeviceListAdapter) deviceListAdapter.getValue());
        View list = getBinding().list;
        Intrinsics.checkNotNullExpressionValue(list, "mainLayout.list");
        // The 24 is applied as raw pixels, unlike the progress size in EmptyViewLazy, which is
        // scaled by density.
        int padding = 24;
        list.setPadding(padding, padding, padding, padding);

        RecyclerView recyclerView = getBinding().list;
        // requireContext throws IllegalStateException if the fragment is not attached.
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ((View) emptyView.getValue()).setVisibility(View.VISIBLE);
        ((View) headerView.getValue()).setVisibility(View.VISIBLE);
        // The token comes from SettingsStore as saved at login. The request is sent each time the
        // dialog is created.
        AskRequest askRequest = new AskRequest();
        askRequest.token = SettingsStore.getToken();
        ApiKt.request(this, "device/list", askRequest, null, new DeviceListLoadHandler(this));
        Context context = requireContext();
        MaterialAlertDialogBuilder dialogBuilder =
                new MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered);
        dialogBuilder.setView(getBinding().root);
        dialogBuilder.setTitle(getString(R.string.fragment_device_list_title));
        dialogBuilder.setMessage(getString(R.string.fragment_device_list_message));
        Dialog dialog = dialogBuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public final Lazy deviceListAdapter;

    public final Lazy binding;

    public final Function1<Device, Unit> onResponse;

    public final Lazy emptyView;

    public final Lazy headerView;
}
