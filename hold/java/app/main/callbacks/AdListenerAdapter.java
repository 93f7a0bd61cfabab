package app.main.callbacks;

import app.api.CommonUtils;

import world.border.free.MainActivity;

import y2.c_2;
import y2.k_2;

public final class AdListenerAdapter extends c_2 {
    public final MainActivity activity;

    public AdListenerAdapter(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Requests a new ad
    @Override // y2.c_2
    public final void b(k_2 loadAdError) {
        int i = MainActivity.DEFAULT_INDEX;
        // Each failure triggers an immediate fresh request.
        this.activity.getAdView().loadAd(CommonUtils.buildAdRequest());
    }

    // Peek height covers both the ad and the details panel
    @Override // y2.c_2
    public final void d() {
        int i = MainActivity.DEFAULT_INDEX;
        MainActivity mainActivity = this.activity;
        // Adds the banner height to the measured panel height, e.g. 125 + 300 gives 425.
        mainActivity.getBottomSheet().setPeekHeight(mainActivity.cachedCount + mainActivity.cachedIndex);
    }
}
