package app.main.callbacks;

import a8.a_2;

import world.border.free.MainActivity;

public final class SheetDismissListener extends a_2 {
    public final MainActivity activity;

    public SheetDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // a8.a_2
    public final void M0() {
        // Drops the stored interstitial so it is not used again after this callback.
        this.activity.interstitialAd = null;
    }
}
