package app.handlers;

import app.api.CommonUtils;
import world.border.free.ui.ActivityList;
import y2.c_2;
import y2.k_2;

/**
 * Ad callback for ActivityList.
 */
public final class ActivityListCallback extends c_2 {
    public final ActivityList list;

    public ActivityListCallback(ActivityList list) {
        this.list = list;
    }

    @Override
    public final void d() {
        // Only dereferences list, which throws if it is null.
        this.list.getClass();
    }

    @Override
    public final void b(k_2 adError) {
        ActivityList activityList = this.list;
        activityList.getClass();
        // Each b call issues a new ad request at once, with no delay and no count kept.
        activityList.getAdView().a(CommonUtils.buildAdRequest());
    }
}
