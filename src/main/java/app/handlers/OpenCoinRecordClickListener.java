/*
 * Opens CoinRecordActivity from the gift screen on click, with the GiftActivity as the Intent's
 * context. The gift screen is not finished, so it stays beneath the new screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import world.border.free.ui.CoinRecordActivity;
import world.border.free.ui.GiftActivity;

public final class OpenCoinRecordClickListener implements View.OnClickListener {

    public final GiftActivity activity;
    public OpenCoinRecordClickListener(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GiftActivity activity = this.activity;
        activity.startActivity(new Intent(activity, CoinRecordActivity.class));
    }
}
