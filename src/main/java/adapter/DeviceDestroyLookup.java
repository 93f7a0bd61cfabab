/*
 * Deferred lookup of the remove button inside one device row; LazyKt.lazy runs it once, when its
 * value is first read.
 */
package adapter;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import world.border.free.R;

public final class DeviceDestroyLookup extends Lambda implements Function0 {

    public final View view;

    public DeviceDestroyLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return view.findViewById(R.id.device_destroy);
    }
}
