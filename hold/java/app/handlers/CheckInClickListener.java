package app.handlers;

import android.view.View;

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
        // Loading is shown before the check-in post. CheckInResultHandler receives the result.
        activity.setLoading(true);
        AskRequest request = new AskRequest();
        request.token = SettingsStore.getToken();
        ApiKt.post(activity, "account/checkin", request, 1500L, new CheckInResultHandler(activity));
        // e(activity) is called right away, without waiting for the check-in result. A null ad is
        // skipped.
        i3.a_2 interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.e(activity);
        }
    }
}
