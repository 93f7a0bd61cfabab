package app.handlers;

import app.api.CommonUtils;
import world.border.free.ui.ProfileActivity;

public final class ProfileAdListener extends y2.c_2 {
    public final ProfileActivity activity;

    public ProfileAdListener(ProfileActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Each failure requests a new ad at once, with no delay and no retry count.
     */
    @Override
    public final void b(y2.k_2 loadAdError) {
        // retry loading after a failure
        activity.getAdView().a(CommonUtils.buildAdRequest());
    }

    @Override
    public final void d() {
        // nothing to do here
    }
}
