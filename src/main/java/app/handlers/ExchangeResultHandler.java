/*
 * Handles the exchange reply by showing a message dialog. On code 200 it shows a success text, and
 * confirming it finishes the activity; otherwise it shows the body's message, and confirming it
 * clears the input field.
 */
package app.handlers;

import app.model.Body;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import world.border.free.R;
import world.border.free.ui.ExchangeActivity;

public final class ExchangeResultHandler extends Lambda implements Function1 {
    public final ExchangeActivity activity;

    public ExchangeResultHandler(ExchangeActivity exchangeActivity) {
        super(1);
        this.activity = exchangeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Body body = (Body) obj;
        Intrinsics.checkNotNullParameter(body, "body");
        Integer num = body.code;
        ExchangeActivity activity = this.activity;
        // A null code counts as a failure, just as any code other than 200 does.
        if (!(num != null && num.intValue() == 200)) {
            // Mask 6 makes the dialog non-cancelable and uses the OK label, and it keeps the
            // supplied callback.
            MessageDialogFragment msg = new MessageDialogFragment(body.message, false, new ClearInputAction(activity), 6);
            msg.show(activity.getSupportFragmentManager(), "message_dialog");
        } else {
            MessageDialogFragment msg = new MessageDialogFragment(activity.getString(R.string.activity_exchange_successful), false, new FinishActivityAction(activity), 6);
            msg.show(activity.getSupportFragmentManager(), "message_dialog");
        }
        return Unit.INSTANCE;
    }
}
