/*
 * Function0 that empties the text of the exchange screen's input field; ExchangeResultHandler runs
 * it when the message for a failed exchange is confirmed.
 */
package app.handlers;

import android.text.Editable;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.ExchangeActivity;

public final class ClearInputAction extends Lambda implements Function0 {
    public final ExchangeActivity activity;

    public ClearInputAction(ExchangeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Editable text;
        EditText editText = this.activity.getInputLayout().getEditText();
        // Returns null instead of Unit when there is no EditText or no text to clear.
        if (editText == null || (text = editText.getText()) == null) {
            return null;
        }
        text.clear();
        return Unit.INSTANCE;
    }
}
