package app.handlers;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Only the back key is consumed. Any other key falls through to default handling.
 */
public final class BlockBackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // swallow the back key so the dialog cannot be dismissed with it
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
