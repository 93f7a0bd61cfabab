/*
 * Lazily builds the device dialog's header with ViewFactory.createLayout. Building it reads
 * emptyView, which creates the progress indicator first if it does not exist yet.
 */
package app.handlers;

import android.view.View;

import app.api.ViewFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeaderViewLazy extends Lambda implements Function0 {
    public HeaderViewLazy(DeviceListDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewFactory.createLayout(fragment.requireContext(), (View) fragment.emptyView.getValue(), null);
    }

    public final DeviceListDialogFragment fragment;
}
