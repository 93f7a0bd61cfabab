/*
 * Handles a reply for InviteListActivity. It always hides the banner, and on a missing or non-200
 * code it shows the message in a long toast. A successful reply changes nothing here.
 */
package app.handlers;

import android.widget.Toast;

import app.model.Body;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.ActivityList;
import world.border.free.ui.InviteListActivity;

/**
 * Result handler for invite list operations
 * Shows the error message if the request fails
 */
public final class InviteListResultHandler extends Lambda implements Function1 {
    public final InviteListActivity activity;

    @Override
    public final Object invoke(Object o) {
        Body body = (Body) o;

        // InviteListActivity is used through its ActivityList supertype, which supplies hideBanner
        // and serves as the toast's context.
        ActivityList activityList = this.activity;
        activityList.hideBanner();

        if (body.code == null || body.code != 200) {
            Toast.makeText(activityList, String.valueOf(body.message), Toast.LENGTH_LONG).show();
        }

        return Unit.INSTANCE;
    }

    public InviteListResultHandler(InviteListActivity inviteListActivity) {
        super(1);
        this.activity = inviteListActivity;
    }
}
