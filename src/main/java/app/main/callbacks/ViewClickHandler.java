/*
 * One click listener class serves two targets, chosen by an integer kind. Kind 0 starts the
 * RayService held by the main activity's binder. Any other kind asks the geo update fragment to
 * check for updates.
 */
package app.main.callbacks;

import android.view.View;

import app.handlers.GeoUpdateFragment;
import app.intent.RayServiceBinder;

import kotlin.jvm.internal.Intrinsics;

import ray.RayService;

import world.border.free.MainActivity;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * It must match the runtime type of target, or the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // kind 0 targets the main activity, any other kind the geo update fragment
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                RayServiceBinder rayServiceBinder = mainActivity.binder;
                // Nothing happens unless the binder reports a connection, and even then the
                // service reference is checked for null separately.
                if (rayServiceBinder.connected) {
                    try {
                        RayService rayService = rayServiceBinder.service;
                        if (rayService != null) {
                            rayService.start();
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                GeoUpdateFragment geoUpdateFragment = (GeoUpdateFragment) target;
                geoUpdateFragment.checkForUpdates();
                break;
        }
    }

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
