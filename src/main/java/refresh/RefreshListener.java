package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import world.border.free.ui.ActivityList;
import world.border.free.ui.CloseActivity;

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
        }
    }
}
