package app.main.callbacks;

import a8.w_2;

import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import app.model.Body;
import app.model.Data;
import app.model.Notice;

import b0.e_2;

import java.util.HashMap;
import java.util.List;

import k8.l_2;

import l8.i_2;
import l8.j_2;

import u4.a_2;

import world.border.free.MainActivity;
import world.border.free.R;

/**
 * Adds every notice to a notices submenu and raises the overlay drawable's value by one per
 * notice. It also records each notice by name.
 */
public final class NoticeMenuHandler extends j_2 implements l_2 {
    public final MainActivity activity;

    public NoticeMenuHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override // k8.l_2
    public final Object h(Object obj) {
        Body it = (Body) obj;
        i_2.e(it, "body");
        Data data = it.data;
        List<Notice> list = data != null ? data.notices : null;
        if (list != null) {
            MainActivity mainActivity = this.activity;
            // The submenu is created once, and only when there are notices. An empty list adds
            // nothing.
            if (mainActivity.noticeSubMenu == null && (!list.isEmpty())) {
                SubMenu addSubMenu = mainActivity.getNavigationView().getMenu().addSubMenu(0, 210, 0, mainActivity.getString(R.string.notices));
                mainActivity.noticeSubMenu = addSubMenu;
            }
            // Each call appends items, so repeated responses add repeated menu entries.
            for (Notice notice : list) {
                a_2 overlayDrawable = mainActivity.getOverlayDrawable();
                overlayDrawable.f(overlayDrawable.d() + 1);
                Menu menu = mainActivity.noticeSubMenu;
                if (menu != null) {
                    MenuItem add = menu.add(notice.name);
                    if (add != null) {
                        add.setIcon(e_2.l(mainActivity, R.drawable.ic_notice));
                    }
                }
                // Notices are keyed by name, so a duplicate name replaces the earlier notice while
                // the menu keeps both entries.
                HashMap<String, Notice> hashMap = mainActivity.pingResults;
                String str = notice.name;
                i_2.b(str);
                hashMap.put(str, notice);
            }
        }
        return w_2.a;
    }
}
