package app.handlers;

import app.model.Body;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.GiftActivity;

/**
 * Handler for processing error results from gift operations
 * Shows error message dialog
 */
public final class GiftErrorHandler extends Lambda implements Function1 {
    /**
     * Arity-1 callback for the check-in reply. It ends the check-in loading state and shows the
     * server message.
     */
    public final GiftActivity activity;

    @Override
    public final Object invoke(Object o) {
        Body body = (Body) o;

        GiftActivity giftActivity = activity;
        // Loading is turned off before the dialog so the control does not stay busy behind it.
        giftActivity.setCheckInLoading(false);
        
        MessageDialogFragment fragment = new MessageDialogFragment(body.message, false, null, 14);
        fragment.show(giftActivity.getSupportFragmentManager(), "message_dialog");

        return Unit.INSTANCE;
    }

    public GiftErrorHandler(GiftActivity giftActivity) {
        super(1);
        this.activity = giftActivity;
    }
}
