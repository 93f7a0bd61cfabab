/*
 * Callback for a chosen Plan that shows a CheckoutDialogFragment tagged "check_out", holding a
 * CoinsExchangeAction bound to the same activity and plan.
 */
package world.border.free.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.handlers.CheckoutDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.Plan;

public final class CheckOutHandler extends Lambda implements Function1 {
	public final GiftActivity activity;

	public CheckOutHandler(GiftActivity giftActivity) {
		super(1);
		this.activity = giftActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		Plan plan = (Plan) obj;
		Intrinsics.checkNotNullParameter(plan, "it");
		GiftActivity giftActivity = activity;
		// Building the action only stores the activity and plan; the exchange request waits until
		// its invoke runs.
		new CheckoutDialogFragment(plan, new CoinsExchangeAction(giftActivity, plan)).show(giftActivity.getSupportFragmentManager(), "check_out");
		return Unit.INSTANCE;
	}
}
