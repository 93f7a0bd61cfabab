/*
 * Function0 callback that opens GiftActivity from a NodeListActivity; ConfigFetchHandler hands it
 * to MessageDialogFragment together with the plan_redeem label for the 302, 303 and 304 replies.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.GiftActivity;
import world.border.free.ui.NodeListActivity;

public final class GiftActivityLauncher extends Lambda implements Function0 {
    public final NodeListActivity activity;

    public GiftActivityLauncher(NodeListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The activity serves as the Context for both the launch and the explicit intent.
        Context context = this.activity;
        context.startActivity(new Intent(context, GiftActivity.class));
        return Unit.INSTANCE;
    }
}
