package app.main.callbacks;

import a8.h_2;
import a8.w_2;

import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import app.handlers.UpgradeDialogFragment;
import app.model.Body;
import app.model.CheckoutInfo;
import app.model.Data;

import b0.e_2;

import k8.l_2;

import l8.i_2;
import l8.j_2;

import u4.a_2;

import world.border.free.MainActivity;
import world.border.free.R;

/**
 * On a 200 response carrying upgrade info, adds a version entry to the warn submenu and shows the
 * upgrade dialog.
 */
public final class UpdateMenuHandler extends j_2 implements l_2 {
    public final MainActivity activity;

    public UpdateMenuHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override // k8.l_2
    public final Object h(Object obj) {
        Body it = (Body) obj;
        i_2.e(it, "body");
        Integer code = it.code;
        if (code != null && code.intValue() == 200) {
            Data data = it.data;
            CheckoutInfo checkoutInfo = data != null ? data.upgrade : null;
            if (checkoutInfo != null) {
                int i = MainActivity.DEFAULT_INDEX;
                MainActivity mainActivity = this.activity;
                a_2 overlayDrawable = mainActivity.getOverlayDrawable();
                // Raised by one for each qualifying response, the same way each notice raises it.
                overlayDrawable.f(overlayDrawable.d() + 1);
                // The warn submenu is built once with id 200 and order 1. Later responses reuse
                // it.
                if (mainActivity.warnSubMenu == null) {
                    SubMenu addSubMenu = mainActivity.getNavigationView().getMenu().addSubMenu(0, 200, 1, mainActivity.getString(R.string.warn));
                    mainActivity.warnSubMenu = addSubMenu;
                }
                String string = mainActivity.getString(R.string.new_version, String.valueOf(checkoutInfo.version));
                i_2.d(string, "getString(R.string.new_version, \"${it.version}\")");
                // The label and checkout info are stored together on the activity, replacing any
                // earlier pair.
                mainActivity.upgradeInfo = new h_2<>(string, checkoutInfo);
                Menu menu = mainActivity.warnSubMenu;
                if (menu != null) {
                    MenuItem add = menu.add(string);
                    if (add != null) {
                        add.setIcon(e_2.l(mainActivity, R.drawable.ic_warn_b));
                    }
                }
                // Every qualifying response shows a new dialog tagged upgrade.
                new UpgradeDialogFragment(checkoutInfo).show(mainActivity.getSupportFragmentManager(), "upgrade");
            }
        }
        return w_2.a;
    }
}
