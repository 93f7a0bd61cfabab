/*
 * Finds the name view of one device row when it is first read through LazyKt.lazy; the cast means
 * that view must be a MaterialTextView, or the lookup throws.
 */
package adapter;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import world.border.free.R;

public final class DeviceNameLookup extends Lambda implements Function0 {

    public final View view;

    public DeviceNameLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (MaterialTextView) view.findViewById(R.id.device_name);
    }

}
