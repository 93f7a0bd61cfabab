package app.handlers;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.api.ApiKt;
import app.model.AskRequest;
import world.border.free.ui.GiftActivity;
import world.border.library.ray.database.SettingsStore;

public final class CheckInClickListener implements View.OnClickListener {

    public final GiftActivity activity;
    public CheckInClickListener(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GiftActivity activity = this.activity;
        // Loading is shown before the check-in post. GiftErrorHandler receives the result.
        activity.setCheckInLoading(true);
        AskRequest request = new AskRequest();
        request.token = SettingsStore.getToken();
        ApiKt.request(activity, "account/checkin", request, 1500L, new GiftErrorHandler(activity));
        // show(activity) is called right away, without waiting for the check-in result. A null ad is
        // skipped.
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
