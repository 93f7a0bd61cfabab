package app.main.callbacks;

import android.view.View;

import app.intent.AppHelper;

/**
 * The main screen's turn switch, shown on while connected: a tap stops the connection (the
 * service stops on the close broadcast).
 */
public final class TurnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AppHelper.sendCloseBroadcast();
    }
}
