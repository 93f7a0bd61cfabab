/*
 * Opens ExchangeActivity from GiftActivity on click, using the activity as the explicit Intent's
 * context. Unlike the reset-password path in ActionClickListener, the calling activity is not
 * finished.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import world.border.free.ui.ExchangeActivity;
import world.border.free.ui.GiftActivity;

public final class OpenExchangeClickListener implements View.OnClickListener {

    public final GiftActivity activity;
    public OpenExchangeClickListener(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GiftActivity activity = this.activity;
        activity.startActivity(new Intent(activity, ExchangeActivity.class));
    }
}
