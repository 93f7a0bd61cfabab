/*
 * Click handler that opens the main screen's navigation drawer.
 */
package app.main.callbacks;

import android.view.View;

import androidx.core.view.GravityCompat;

import world.border.free.MainActivity;

/**
 * The main screen's toolbar navigation icon (kind 1): opens the drawer.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public NavigationClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // START follows the layout direction, so right-to-left layouts open the drawer from the
        // right edge.
        activity.getBinding().drawerLayout.openDrawer(GravityCompat.START);
    }
}
