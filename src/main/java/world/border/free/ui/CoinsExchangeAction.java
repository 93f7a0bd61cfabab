/*
 * Action that, when invoked, calls showBanner on the GiftActivity and sends a coins/exchange
 * request with the plan id and stored token through ApiKt.request, with 2000L and a
 * GiftResultHandler for the activity.
 */
package world.border.free.ui;

import app.api.ApiKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.handlers.GiftResultHandler;

import kotlin.jvm.internal.Lambda;

import app.model.AskRequest;
import app.model.Plan;

import world.border.library.ray.database.SettingsStore;

public final class CoinsExchangeAction extends Lambda implements Function0 {

	public final GiftActivity activity;
	public final Plan plan;

	@Override
	public final Object invoke() {
		GiftActivity giftActivity = activity;
		giftActivity.showBanner();
		final AskRequest askRequest = new AskRequest();
		askRequest.id = plan.id;
		// The token is read when the action runs, not when it was built, so it reflects the login
		// at confirmation time.
		askRequest.token = SettingsStore.getToken();
		ApiKt.request(giftActivity, "coins/exchange", askRequest, 2000L, new GiftResultHandler(giftActivity));
		return Unit.INSTANCE;
	}

	public CoinsExchangeAction(GiftActivity giftActivity, Plan plan) {
		super(0);
		this.activity = giftActivity;
		this.plan = plan;
	}
}
