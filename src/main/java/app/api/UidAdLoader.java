/*
 * Receives rewarded ad load results and reports them through a single two-argument function,
 * passing the error or the ad and null for the other. Before a loaded ad is reported, it is given
 * server-side verification options with the user id stored under "uid" in the settings store.
 */
package app.api;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

public final class UidAdLoader extends RewardedAdLoadCallback {

    public final Function2<LoadAdError, RewardedAd, Unit> callback;

    // Called with a GiftBillingHandler.
    public UidAdLoader(Function2<? super LoadAdError, ? super RewardedAd, Unit> giftBillingHandler) {
        // The unchecked cast narrows the wildcard so invoke accepts these exact types.
        this.callback = (Function2<LoadAdError, RewardedAd, Unit>) giftBillingHandler;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.invoke(loadAdError, null);
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        String userId;
        ServerSideVerificationOptions.Builder builder;
        builder = new ServerSideVerificationOptions.Builder();
        KeyValueEntity entry = SettingsStore.getDao().findByKey("uid");
        // A missing row or a null value both fall back to an empty user id.
        if (entry == null || (userId = entry.getStringValue()) == null) {
            userId = "";
        }
        builder.setUserId(userId);
        builder.setCustomData("");
        // Options are attached before the callback runs, so the receiver gets an ad that already
        // carries the user id.
        ad.setServerSideVerificationOptions(builder.build());
        this.callback.invoke(null, ad);
    }
}
