/*
 * Builds the gift screen: a coin balance card, a check-in card, a free coin card, a two-column
 * plan grid with pull-to-refresh, and a banner AdView. onCreate inflates the binding, attaches the
 * click and refresh listeners and places the AdView. It then starts three requests: free coin
 * times, plan list and coin total. Each request callback updates only its own views and toggles
 * the matching loading indicator through the set…Loading methods. refreshAd loads at most one
 * interstitial and one rewarded ad at a time, guarded by the loading flags.
 */
package world.border.free.ui;

import adapter.PlanListAdapter;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiKt;
import app.api.CallbackAdapter;
import app.api.CommonUtils;
import app.api.UidAdLoader;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import databinding.GiftBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.handlers.ActivityLayoutListener;
import app.handlers.CheckInClickListener;
import app.handlers.GiftBillingHandler;
import app.handlers.GiftSessionHandler;
import app.handlers.MessageDialogFragment;
import app.handlers.OpenCoinRecordClickListener;
import app.handlers.OpenExchangeClickListener;
import app.handlers.PurchaseClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import app.model.AskRequest;
import app.model.Body;
import app.model.Coin;
import app.model.Data;
import app.model.FreeCoinTimes;
import app.model.Plan;

import refresh.RefreshListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import world.border.free.R;
import world.border.library.ray.database.SettingsStore;

public final class GiftActivity extends CloseActivity {
	public static final int defaultIndex = 0;

	/**
	 * Each ad field stays null until its load reports back. refreshAd sets the paired loading flag
	 * before starting a load, so a second call does not start another.
	 */
	public RewardedAd rewardedAd;
	public boolean rewardedLoading;
	public InterstitialAd interstitialAd;
	public boolean interstitialLoading;
	/**
	 * Set to false when a free coin times request starts and to true when its reply arrives.
	 * refreshAd reads it to decide whether to show the free coin spinner.
	 */
	public boolean freeCoinLoaded;
	public boolean refreshPending;
	public final Lazy planAdapter;
	public final Lazy adView;
	public final Lazy mainLayout;

	/**
	 * Each factory is a local class capturing this activity. All three lazies are first read in
	 * onCreate, which is when they are built.
	 */
	public GiftActivity() {
		final class PlanAdapterFactory extends Lambda implements Function0 {
			public PlanAdapterFactory() {
				super(0);
			}

			@Override
			public final Object invoke() {
				return new PlanListAdapter(new CheckOutHandler(GiftActivity.this));
			}
		}
		PlanAdapterFactory planAdapterFactory = new PlanAdapterFactory();
		planAdapter = LazyKt.lazy(planAdapterFactory);
		final class AdViewFactory extends Lambda implements Function0 {
			public AdViewFactory() {
				super(0);
			}

			@Override
			public final Object invoke() {
				// The AdView is created in code with its unit id and later added to
				// ad_view_container in onCreate.
				BaseAdView view = new AdView(GiftActivity.this);
				view.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
				return view;
			}
		}
		AdViewFactory adViewFactory = new AdViewFactory();
		adView = LazyKt.lazy(adViewFactory);
		final class BindingFactory extends Lambda implements Function0 {
			@Override
			public final Object invoke() {
				View view = GiftActivity.this.getLayoutInflater().inflate(R.layout.activity_gift, null, false);
				// As in the exchange binding, id tracks the view currently being looked up, so the
				// NullPointerException names the first missing one. All fifteen child views must
				// exist.
				int id = R.id.ad_view_container;
				FrameLayout adViewContainer = (FrameLayout) view.findViewById(R.id.ad_view_container);
				if (adViewContainer != null) {
					id = R.id.check_in;
					MaterialCardView checkIn = (MaterialCardView) view.findViewById(R.id.check_in);
					if (checkIn != null) {
						id = R.id.check_in_hint;
						TextView checkInHint = (TextView) view.findViewById(R.id.check_in_hint);
						if (checkInHint != null) {
							id = R.id.check_in_loading_view;
							LinearProgressIndicator checkInLoading = (LinearProgressIndicator) view.findViewById(R.id.check_in_loading_view);
							if (checkInLoading != null) {
								id = R.id.coin;
								MaterialCardView coin = (MaterialCardView) view.findViewById(R.id.coin);
								if (coin != null) {
									id = R.id.coin_amount;
									TextView coinAmount = (TextView) view.findViewById(R.id.coin_amount);
									if (coinAmount != null) {
										id = R.id.coin_loading_view;
										LinearProgressIndicator coinLoading = (LinearProgressIndicator) view.findViewById(R.id.coin_loading_view);
										if (coinLoading != null) {
											id = R.id.content;
											FrameLayout content = (FrameLayout) view.findViewById(R.id.content);
											if (content != null) {
												id = R.id.free_coin;
												MaterialCardView freeCoin = (MaterialCardView) view.findViewById(R.id.free_coin);
												if (freeCoin != null) {
													id = R.id.free_coin_ad_loading_view;
													LinearProgressIndicator freeCoinLoading = (LinearProgressIndicator) view.findViewById(R.id.free_coin_ad_loading_view);
													if (freeCoinLoading != null) {
														id = R.id.free_coin_ad_times;
														TextView freeCoinTimes = (TextView) view.findViewById(R.id.free_coin_ad_times);
														if (freeCoinTimes != null) {
															id = R.id.gift_jump;
															MaterialButton giftJump = (MaterialButton) view.findViewById(R.id.gift_jump);
															if (giftJump != null) {
																id = R.id.list;
																RecyclerView list = (RecyclerView) view.findViewById(R.id.list);
																if (list != null) {
																	id = R.id.swipe_refresh;
																	SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
																	if (swipeRefresh != null) {
																		id = R.id.toolbar;
																		MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
																		if (toolbar != null) {
																			return new GiftBinding((FrameLayout) view, adViewContainer, checkIn, checkInHint, checkInLoading, coin, coinAmount, coinLoading, content, freeCoin, freeCoinLoading, freeCoinTimes, giftJump, list, swipeRefresh, toolbar);
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				String resourceName = view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: " + resourceName);
			}

			public BindingFactory() {
				super(0);
			}
		}
		BindingFactory bindingFactory = new BindingFactory();
		mainLayout = LazyKt.lazy(bindingFactory);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getBinding returns the cached binding, so the views wired below are the ones just set as
		// content.
		this.setContentView(this.getBinding().root);
		this.getBinding().coin.setOnClickListener(new OpenCoinRecordClickListener(this));
		this.getBinding().checkIn.setOnClickListener(new CheckInClickListener(this));
		this.getBinding().freeCoin.setOnClickListener(new PurchaseClickListener(this));
		this.getBinding().giftJump.setOnClickListener(new OpenExchangeClickListener(this));
		// When a theme attribute is missing, the fallbacks are the Color constants WHITE (-1),
		// BLACK (-16777216) and CYAN (-16711681).
		this.getBinding().swipeRefresh.setColorSchemeColors(MaterialColors.getColor(this, R.attr.colorPrimary, -1), MaterialColors.getColor(this, R.attr.colorSurface, -16777216), MaterialColors.getColor(this, R.attr.colorAccent, -16711681));
		this.getBinding().swipeRefresh.setProgressBackgroundColorSchemeColor(MaterialColors.getColor(this, R.attr.colorSurface, -1));
		this.getBinding().swipeRefresh.setOnRefreshListener(new RefreshListener(this));
		this.getBinding().list.setAdapter((PlanListAdapter) this.planAdapter.getValue());
		// Plans are shown two per row.
		this.getBinding().list.setLayoutManager(new GridLayoutManager(this, 2));
		this.getBinding().adViewContainer.addView(this.getAdView());
		this.getBinding().adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this, 1));
		// The three requests are independent and each callback touches only its own card, so their
		// replies may arrive in any order.
		this.loadFreeCoinTimes();
		this.loadPlanList();
		this.loadCoinStats();
	}

	// Loads the interstitial and the rewarded ad unless one is already there or loading.
	@Override
	public final void refreshAd() {
		// A non-null interstitialAd or a pending load skips this block, so repeated calls start at
		// most one interstitial load.
		if (this.interstitialAd == null && !this.interstitialLoading) {
			this.interstitialLoading = true;
			GiftSessionHandler sessionHandler = new GiftSessionHandler(this);
			// Each load gets a fresh GiftSessionHandler wrapped in CallbackAdapter.
			InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", CommonUtils.buildAdRequest(), new CallbackAdapter(sessionHandler));
		}

		if (this.rewardedAd == null && !this.rewardedLoading) {
			// The spinner is shown only if the times reply has already arrived. Before that,
			// loadFreeCoinTimes has it showing, and its callback hides it.
			if (this.freeCoinLoaded) {
				this.setFreeCoinLoading(true);
			}

			this.rewardedLoading = true;

			GiftBillingHandler billingHandler = new GiftBillingHandler(this);
			// The callback given to RewardedAd.load wraps a GiftBillingHandler for this activity.
			RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000005", CommonUtils.buildAdRequest(), new UidAdLoader(billingHandler));
		}
	}

	/**
	 * Requests the free coin count from "ad/times" and sets up the free coin card from the reply.
	 * freeCoinLoaded is cleared first so refreshAd leaves the spinner alone while this request is
	 * open.
	 */
	public final void loadFreeCoinTimes() {
		this.freeCoinLoaded = false;
		this.setFreeCoinLoading(true);
		AskRequest askRequest = new AskRequest();
		askRequest.token = SettingsStore.getToken();
		final class FreeCoinTimesCallback extends Lambda implements Function1 {
			@Override
			public final Object invoke(Object result) {
				Body body = (Body) result;
				Intrinsics.checkNotNullParameter(body, "body");
				GiftActivity giftActivity = GiftActivity.this;
				giftActivity.freeCoinLoaded = true;
				// Hiding the spinner also re-enables the card, so the branches below disable it
				// again where needed.
				giftActivity.setFreeCoinLoading(false);
				Integer code = body.code;
				// Code 200 with data.ad enables the card and shows ad.amount. Code 302 shows 0 and
				// makes the card disabled, unclickable and unfocusable. Any other code, including
				// null, only disables it. A 200 reply without data.ad leaves the card enabled, as
				// setFreeCoinLoading(false) set it, with its old text.
				if (code == null || code.intValue() != 200) {
					if (code == null || code.intValue() != 302) {
						giftActivity.getBinding().freeCoin.setEnabled(false);
					} else {
						giftActivity.getBinding().freeCoinTimes.setText(giftActivity.getString(R.string.activity_gift_free_coins_times, Integer.valueOf(0)));
						giftActivity.getBinding().freeCoin.setEnabled(false);
						giftActivity.getBinding().freeCoin.setClickable(false);
						giftActivity.getBinding().freeCoin.setFocusable(false);
					}
				} else {
					Data data = body.data;
					if (data != null) {
						FreeCoinTimes freeCoinTimes = data.ad;
						if (freeCoinTimes != null) {
							giftActivity.getBinding().freeCoin.setEnabled(true);
							giftActivity.getBinding().freeCoin.setClickable(true);
							giftActivity.getBinding().freeCoin.setFocusable(true);
							giftActivity.getBinding().freeCoinTimes.setText(giftActivity.getString(R.string.activity_gift_free_coins_times, freeCoinTimes.amount));
						}
					}
				}
				return Unit.INSTANCE;
			}

			public FreeCoinTimesCallback() {
				super(1);
			}
		}
		ApiKt.request(this, "ad/times", askRequest, 1500L, new FreeCoinTimesCallback());
	}

	public final void loadCoinStats() {
		this.setCoinLoading(true);
		AskRequest askRequest = new AskRequest();
		askRequest.token = SettingsStore.getToken();
		final class CoinStatsCallback extends Lambda implements Function1 {
			@Override
			public final Object invoke(Object result) {
				Body body = (Body) result;
				Intrinsics.checkNotNullParameter(body, "body");
				Data data = body.data;
				Coin coin;
				Integer total;
				int totalCoin;
				// A missing data, coin or total shows as 0, and the text is set on every reply.
				if (data != null && (coin = data.coin) != null && (total = coin.total) != null) {
					totalCoin = total;
				} else {
					totalCoin = 0;
				}
				GiftActivity giftActivity = GiftActivity.this;
				giftActivity.setCoinLoading(false);
				giftActivity.getBinding().coinAmount.setText(String.valueOf(totalCoin));
				return Unit.INSTANCE;
			}

			public CoinStatsCallback() {
				super(1);
			}
		}
		ApiKt.request(this, "coins/stats", askRequest, 1500L, new CoinStatsCallback());
	}

	/**
	 * Shows the banner while "plan/list" is pending and hides it on any reply. On code 200 the
	 * adapter's own list is cleared and refilled in place. A 200 reply without plans leaves the
	 * current list as it was.
	 */
	public final void loadPlanList() {
		this.showBanner();
		AskRequest askRequest = new AskRequest();
		askRequest.token = SettingsStore.getToken();
		final class PlanListCallback extends Lambda implements Function1 {
			@Override
			public final Object invoke(Object result) {
				Body body = (Body) result;
				Intrinsics.checkNotNullParameter(body, "body");
				GiftActivity giftActivity = GiftActivity.this;
				giftActivity.hideBanner();
				Integer code = body.code;
				if (code == null || code.intValue() != 200) {
					// Any code other than 200, or no code, shows body.message in a dialog and
					// leaves the plan list unchanged.
					new MessageDialogFragment(body.message, false, null, 14).show(giftActivity.getSupportFragmentManager(), "message_dialog");
				} else {
					Data data = body.data;
					if (data != null) {
						List<Plan> plans = data.plans;
						if (plans != null) {
							PlanListAdapter adapter = (PlanListAdapter) giftActivity.planAdapter.getValue();
							ArrayList<Plan> items = adapter.plans;
							items.clear();
							items.addAll(plans);
							adapter.notifyDataSetChanged();
						}
					}
				}
				return Unit.INSTANCE;
			}

			public PlanListCallback() {
				super(1);
			}
		}
		ApiKt.request(this, "plan/list", askRequest, 3000L, new PlanListCallback());
	}

	/**
	 * isVisible refers to the loading indicator. True disables the card and swaps its text for the
	 * progress bar (8 is View.GONE, 0 is View.VISIBLE).
	 */
	public final void setCheckInLoading(boolean isVisible) {
		this.getBinding().checkIn.setEnabled(!isVisible);
		this.getBinding().checkInHint.setVisibility(isVisible ? 8 : 0);
		this.getBinding().checkInLoading.setVisibility(isVisible ? 0 : 8);
	}

	/**
	 * Same pattern, applied to the coin balance card.
	 */
	public final void setCoinLoading(boolean isVisible) {
		this.getBinding().coin.setEnabled(!isVisible);
		this.getBinding().coinAmount.setVisibility(isVisible ? 8 : 0);
		this.getBinding().coinLoading.setVisibility(isVisible ? 0 : 8);
	}

	/**
	 * Same pattern for the free coin card. Because false re-enables the card, the free coin
	 * callback has to disable it again for non-200 codes.
	 */
	public final void setFreeCoinLoading(boolean isVisible) {
		this.getBinding().freeCoin.setEnabled(!isVisible);
		this.getBinding().freeCoinTimes.setVisibility(isVisible ? 8 : 0);
		this.getBinding().freeCoinLoading.setVisibility(isVisible ? 0 : 8);
	}

	/**
	 * Hands the content frame to CloseActivity; checkNotNullExpressionValue throws if the binding
	 * field is null.
	 */
	@Override
	public final ViewGroup getContainer() {
		FrameLayout content = this.getBinding().content;
		Intrinsics.checkNotNullExpressionValue(content, "mainLayout.content");
		return content;
	}

	@Override
	public final MaterialToolbar getToolbar() {
		MaterialToolbar toolbar = this.getBinding().toolbar;
		Intrinsics.checkNotNullExpressionValue(toolbar, "mainLayout.toolbar");
		return toolbar;
	}

	/**
	 * The first call creates the AdView with its unit id.
	 */
	public final AdView getAdView() {
		return (AdView) this.adView.getValue();
	}

	/**
	 * Every view access goes through here, so the first call inflates the layout and later calls
	 * reuse it.
	 */
	public final GiftBinding getBinding() {
		return (GiftBinding) this.mainLayout.getValue();
	}
}
