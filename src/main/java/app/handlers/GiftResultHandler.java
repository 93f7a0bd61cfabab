/*
 * Handles the server reply to a check-in from GiftActivity. The banner is hidden first. A failed
 * reply shows its message in a dialog, while a successful one reloads coin statistics and then
 * shows the check-in success message.
 */
package app.handlers;

import app.model.Body;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import world.border.free.R;
import world.border.free.ui.GiftActivity;

/**
 * Handler for processing gift check-in results from the server
 * Updates coin statistics and shows success/error messages
 */
public final class GiftResultHandler extends Lambda implements Function1 {
    public final GiftActivity activity;

    @Override
    public final Object invoke(Object o) {
        Body body = (Body) o;

        GiftActivity giftActivity = activity;

        giftActivity.hideBanner();

        // A null code counts as failure, checked before the unboxing comparison with 200.
        if (body.code == null || body.code != 200) {
            MessageDialogFragment fragment = new MessageDialogFragment(body.message, false, null, 14);
            fragment.show(giftActivity.getSupportFragmentManager(), "message_dialog");
            return Unit.INSTANCE;

        } else {
            // Stats are reloaded before the dialog appears, so the new totals are requested while
            // the user reads the message.
            giftActivity.loadCoinStats();

            MessageDialogFragment fragment = new MessageDialogFragment(giftActivity.getString(R.string.fragment_checkout_successful), false, null, 14);
            fragment.show(giftActivity.getSupportFragmentManager(), "message_dialog");

        }

        return Unit.INSTANCE;
    }

    public GiftResultHandler(GiftActivity giftActivity) {
        super(1);
        this.activity = giftActivity;
    }
}
