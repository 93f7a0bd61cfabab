// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardedAd (the SDK is not
// served): a load answers on the main thread without a network; a show opens nothing, earns the
// reward and calls the full-screen callbacks (showed, reward, dismissed; a second show fails).
// Server-side verification: AdMob's servers call the callback URL set for the ad unit in the AdMob
// console. Here that URL is serverSideVerificationUrl (null: no callback); when it and the options
// are set, the show calls it with AdMob's query parameters before the reward is reported.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class RewardedAd {
    public static volatile String serverSideVerificationUrl;

    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "coins";
        }
    };

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private ServerSideVerificationOptions options;
    private boolean shown;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(new RewardedAd(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (shown) {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            shown = true;
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
            Runnable earned = () -> {
                listener.onUserEarnedReward(REWARD);
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            };
            String url = serverSideVerificationUrl;
            if (url == null || options == null) {
                main.post(earned);
            } else {
                new Thread(() -> {
                    verify(url);
                    main.post(earned);
                }).start();
            }
        });
    }

    private void verify(String url) {
        Uri uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("ad_unit", adUnitId)
                .appendQueryParameter("custom_data", options.getCustomData())
                .appendQueryParameter("reward_amount", String.valueOf(REWARD.getAmount()))
                .appendQueryParameter("reward_item", REWARD.getType())
                .appendQueryParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                .appendQueryParameter("transaction_id", UUID.randomUUID().toString().replace("-", ""))
                .appendQueryParameter("user_id", options.getUserId())
                .build();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            try {
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // A failed callback is not retried; the reward is still reported.
        }
    }
}
