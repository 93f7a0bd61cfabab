package app.handlers;

import android.view.View;

import app.api.ViewFactory;
import k8.Function0;
import l8.Lambda;

/**
 * Supplies the fragment's headerView, built around emptyView, so reading it also creates
 * emptyView.
 */
public final class FooterViewInitializer extends Lambda implements Function0 {
    public FooterViewInitializer(DeviceListDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewFactory.createLayout(fragment.requireContext(), (View) fragment.emptyView.getValue(), null);
    }

    public final DeviceListDialogFragment fragment;
}
