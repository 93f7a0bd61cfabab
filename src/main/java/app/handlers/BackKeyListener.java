package app.handlers;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Consumes the back key so the dialog cannot be dismissed with it.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
