/*
 * Lazily creates the device dialog's progress indicator through ViewFactory, sized at 24
 * density-independent pixels. HeaderViewLazy reads it and places it in the header.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;

import app.api.ViewFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewLazy extends Lambda implements Function0 {
    public EmptyViewLazy(DeviceListDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Context context = fragment.requireContext();
        // Uses the system display density, truncated to int. For example, density 2.75 gives 24 ×
        // 2.75 = 66 pixels.
        return ViewFactory.createProgressIndicator(context, (int) (Resources.getSystem().getDisplayMetrics().density * 24));
    }

    public final DeviceListDialogFragment fragment;
}
