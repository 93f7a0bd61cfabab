package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a8.Unit;
import adapter.DeviceListAdapter;
import app.api.ApiKt;
import app.databinding.DeviceListBinding;
import app.model.AskRequest;
import app.model.Device;
import d5.MaterialAlertDialogBuilder;
import k8.Function1;
import l8.Intrinsics;
import world.border.free.R;
import world.border.library.ray.database.SettingsStore;

public final class DeviceListDialogFragment extends DialogFragment {
    public DeviceListDialogFragment(DeviceSelectedHandler onResponse) {
        this.onResponse = onResponse;
        // Each holder builds its value on first getValue and keeps it, so binding and views exist
        // once per fragment instance.
        deviceListAdapter = new a8.k_2<>(new DeviceListAdapterFactory(this));
        binding = new a8.k_2<>(new DeviceListBindingFactory(this));
        emptyView = new a8.k_2<>(new DividerSizeProvider(this));
        headerView = new a8.k_2<>(new FooterViewInitializer(this));
    }

    @Override
    public final int getTheme() {
        return R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered;
    }

    public final DeviceListBinding getBinding() {
        return (DeviceListBinding) binding.getValue();
    }

    @Override
    public final Dialog a0() {
        // headerView wraps emptyView, so adding it to root shows the progress indicator while the
        // list loads.
        getBinding().root.addView((View) headerView.getValue());
        getBinding().list.setAdapter((DeviceListAdapter) deviceListAdapter.getValue());
        View list = getBinding().list;
        Intrinsics.d(list, "mainLayout.list");
        // These are raw pixels, not dp, unlike the density-scaled size of emptyView.
        int padding = 24;
        list.setPadding(padding, padding, padding, padding);

        RecyclerView recyclerView = getBinding().list;
        // Kept for its check that the fragment is attached; it throws IllegalStateException
        // otherwise.
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.b1(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        ((View) emptyView.getValue()).setVisibility(View.VISIBLE);
        ((View) headerView.getValue()).setVisibility(View.VISIBLE);
        AskRequest askRequest = new AskRequest();
        askRequest.token = SettingsStore.getToken();
        Unit unit = Unit.a;
        // The device list request is sent before the dialog is built. Its reply goes to
        // DeviceListLoadHandler.
        ApiKt.request(this, "device/list", askRequest, null, new DeviceListLoadHandler(this));
        Context context = requireContext();
        MaterialAlertDialogBuilder dialogBuilder =
                new MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered);
        AlertController.AlertParams params = dialogBuilder.a;
        params.p = getBinding().root;
        params.e = getString(R.string.fragment_device_list_title);
        params.g = getString(R.string.fragment_device_list_message);
        Dialog dialog = dialogBuilder.a();
        // Feature 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        return dialog;
    }

    public final a8.k_2 deviceListAdapter;

    public final a8.k_2 binding;

    public final Function1<Device, Unit> onResponse;

    public final a8.k_2 emptyView;

    public final a8.k_2 headerView;
}
