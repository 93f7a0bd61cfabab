/*
 * Handles a response body that carries notices. The first time a non-empty list arrives, it
 * creates a Notices submenu in the navigation drawer. For each notice it then adds one to the
 * overlay badge, adds a menu item with the notice icon, and records the notice by name on the
 * activity.
 */
package app.main.callbacks;

import kotlin.Unit;

import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import app.model.Body;
import app.model.Data;
import app.model.Notice;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.badge.BadgeDrawable;

import world.border.free.MainActivity;
import world.border.free.R;

public final class NoticeMenuHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public NoticeMenuHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Body it = (Body) obj;
        Intrinsics.checkNotNullParameter(it, "body");
        Data data = it.data;
        // A missing data object and a missing list are treated alike: nothing changes.
        List<Notice> list = data != null ? data.notices : null;
        if (list != null) {
            MainActivity mainActivity = this.activity;
            // The submenu is created once per activity and only when at least one notice exists;
            // later calls reuse it. Order 0 places it ahead of the warn submenu, which uses order
            // 1.
            if (mainActivity.extraSubMenu == null && (!list.isEmpty())) {
                SubMenu addSubMenu = mainActivity.getNavigationView().getMenu().addSubMenu(0, 210, 0, mainActivity.getString(R.string.notices));
                mainActivity.extraSubMenu = addSubMenu;
            }
            for (Notice notice : list) {
                BadgeDrawable overlayDrawable = mainActivity.getOverlayDrawable();
                // Each notice adds one, so a list of three raises the count by three, and repeated
                // responses keep adding.
                overlayDrawable.setNumber(overlayDrawable.getNumber() + 1);
                Menu menu = mainActivity.extraSubMenu;
                if (menu != null) {
                    MenuItem add = menu.add(notice.name);
                    if (add != null) {
                        add.setIcon(ContextCompat.getDrawable(mainActivity, R.drawable.ic_notice));
                    }
                }
                // Keyed by name, so a later notice with the same name replaces the earlier map
                // entry while the menu still gains another item.
                HashMap<String, Notice> hashMap = mainActivity.noticesByName;
                String name = notice.name;
                // A notice with a null name throws here, after its badge increment and menu item
                // are already done.
                Intrinsics.checkNotNull(name);
                hashMap.put(name, notice);
            }
        }
        return Unit.INSTANCE;
    }
}
