/*
 * Handles a response body announcing a newer version and acts only when the code is 200 and an
 * upgrade entry is present. It increments the overlay badge and creates a Warn submenu in the
 * navigation drawer once. It then adds a new-version item, stores that message with the upgrade
 * info as the activity's latest message, and shows an upgrade dialog.
 */
package app.main.callbacks;

import kotlin.Pair;
import kotlin.Unit;

import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import app.handlers.UpgradeDialogFragment;
import app.model.Body;
import app.model.CheckoutInfo;
import app.model.Data;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.badge.BadgeDrawable;

import world.border.free.MainActivity;
import world.border.free.R;

public final class UpdateMenuHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public UpdateMenuHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Body it = (Body) obj;
        Intrinsics.checkNotNullParameter(it, "body");
        Integer code = it.code;
        if (code != null && code.intValue() == 200) {
            Data data = it.data;
            CheckoutInfo checkoutInfo = data != null ? data.upgrade : null;
            if (checkoutInfo != null) {
                MainActivity mainActivity = this.activity;
                BadgeDrawable overlayDrawable = mainActivity.getOverlayDrawable();
                // Incremented on every qualifying response, even when the same version is
                // announced again.
                overlayDrawable.setNumber(overlayDrawable.getNumber() + 1);
                // Created with id 200 and order 1, so it sorts after the notices submenu, which
                // uses order 0.
                if (mainActivity.warnSubMenu == null) {
                    SubMenu addSubMenu = mainActivity.getNavigationView().getMenu().addSubMenu(0, 200, 1, mainActivity.getString(R.string.warn));
                    mainActivity.warnSubMenu = addSubMenu;
                }
                String string = mainActivity.getString(R.string.new_version, String.valueOf(checkoutInfo.version));
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.new_version, \"${it.version}\")");
                // Overwritten on each qualifying response, so only the newest message and its
                // upgrade info are kept.
                mainActivity.latestMessage = new Pair<>(string, checkoutInfo);
                Menu menu = mainActivity.warnSubMenu;
                if (menu != null) {
                    // Each qualifying response adds another item, so a repeated announcement
                    // appears twice in the submenu.
                    MenuItem add = menu.add(string);
                    if (add != null) {
                        add.setIcon(ContextCompat.getDrawable(mainActivity, R.drawable.ic_warn_b));
                    }
                }
                // A new dialog, tagged upgrade, is shown for each qualifying response.
                new UpgradeDialogFragment(checkoutInfo).show(mainActivity.getSupportFragmentManager(), "upgrade");
            }
        }
        return Unit.INSTANCE;
    }
}
