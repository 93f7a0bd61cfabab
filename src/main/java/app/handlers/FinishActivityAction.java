/*
 * Function0 that finishes the exchange activity; ExchangeResultHandler runs it when the success
 * message is confirmed, so the screen closes only after that message is acknowledged.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.ExchangeActivity;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final ExchangeActivity activity;

    public FinishActivityAction(ExchangeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
