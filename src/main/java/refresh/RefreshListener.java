package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import world.border.free.ui.ActivityList;
import world.border.free.ui.CloseActivity;
import world.border.free.ui.GiftActivity;

/**
 * Pull-to-refresh of the list screens (ActivityList) and of GiftActivity: a pull loads the
 * screen's content again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CloseActivity activity;

    public RefreshListener(CloseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        if (this.activity instanceof ActivityList) {
            ((ActivityList) this.activity).onContentReady();
        } else if (this.activity instanceof GiftActivity) {
            // Each card shows its own loading bar, so the pull's spinner stops at once.
            GiftActivity giftActivity = (GiftActivity) this.activity;
            giftActivity.getBinding().swipeRefresh.setRefreshing(false);
            giftActivity.loadFreeCoinTimes();
            giftActivity.loadPlanList();
            giftActivity.loadCoinStats();
        }
    }
}
