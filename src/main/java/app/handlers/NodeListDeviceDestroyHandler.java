/*
 * Handles the device/destroy reply: it hides the banner shown before the request, and when the
 * code is null or not 200 it shows the body's message in a plain dialog. A success shows nothing
 * here.
 */
package app.handlers;

import app.model.Body;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.NodeListActivity;

public final class NodeListDeviceDestroyHandler extends Lambda implements Function1 {
    public final NodeListActivity activity;

    public NodeListDeviceDestroyHandler(NodeListActivity nodeListActivity) {
        super(1);
        this.activity = nodeListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Body it = (Body) obj;
        Intrinsics.checkNotNullParameter(it, "body");
        NodeListActivity nodeListActivity = this.activity;
        nodeListActivity.hideBanner();
        Integer num = it.code;
        if (!(num != null && num.intValue() == 200)) {
            // Mask 14 means not cancelable, the OK label and no confirm callback, so confirming
            // only dismisses the dialog.
            MessageDialogFragment msg = new MessageDialogFragment(it.message, false, null, 14);
            msg.show(nodeListActivity.getSupportFragmentManager(), "message_dialog");
        }
        return Unit.INSTANCE;
    }
}
