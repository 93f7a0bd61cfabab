/*
 * Routes a drawer item by matching its title text, not its id. The title is checked against the
 * settings and notification strings, then the latest version title, then the notice names the
 * activity holds. After any item, matched or not, the drawer closes and the selection is reported
 * as handled.
 */
package app.main.callbacks;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import app.handlers.NoticeDialogFragment;
import app.handlers.UpgradeDialogFragment;
import app.model.Notice;
import app.notifications.NotificationDialogFragment;
import world.border.free.MainActivity;
import world.border.free.R;
import world.border.free.ui.SettingsActivity;

/**
 * The drawer's items: settings, the notification warning, the new version and each notice.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // String.valueOf turns a null title into the text null instead of throwing.
        String title = String.valueOf(item.getTitle());
        Notice notice = activity.noticesByName.get(title);
        if (title.equals(activity.getString(R.string.action_settings))) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        } else if (title.equals(activity.getString(R.string.notification_off))) {
            new NotificationDialogFragment().show(activity.getSupportFragmentManager(), "notification");
        } else if (activity.latestMessage != null && title.equals(activity.latestMessage.getFirst())) {
            new UpgradeDialogFragment(activity.latestMessage.getSecond()).show(activity.getSupportFragmentManager(), "upgrade");
        } else if (notice != null) {
            new NoticeDialogFragment(notice.content).show(activity.getSupportFragmentManager(), "notice");
        }
        activity.getBinding().drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
