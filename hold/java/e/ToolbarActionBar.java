/*
 * Adapts a Toolbar to the ActionBar contract through a ToolbarWidgetWrapper and forwards menu
 * events to the window's Window.Callback b. The constructor wraps the toolbar, stores the callback
 * and routes item clicks to onMenuItemSelected with feature id 0. Every menu access goes through
 * q(), which hooks the presenter and menu-builder callbacks into the toolbar once, before
 * returning its menu. f() posts runnable h, which rebuilds the menu by asking the callback to
 * create and prepare panel 0, and h() cancels any pending post.
 */
package e;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import java.util.ArrayList;
import java.util.WeakHashMap;

import m0.g0_2;
import m0.q0_2;

public final class ToolbarActionBar extends ActionBar {
    /**
     * Empty callback object stored in field c. It has no behaviour of its own.
     */
    public final class e_2 implements h_2.b_2 {
        public e_2() {
        }
    }

    public final class MenuBuilderCallback implements MenuBuilder.Callback {
        public MenuBuilderCallback() {
        }

        @Override
        public final boolean a(MenuBuilder menuBuilder, MenuItem menuItem) {
            return false;
        }

        @Override
        public final void b(MenuBuilder menuBuilder) {
            // When wrapper a.a() is true, this reports a close for feature id 108. Otherwise it
            // reports an open for 108, but only if the callback accepts preparing panel 0.
            ToolbarActionBar toolbarActionBar = ToolbarActionBar.this;
            if (toolbarActionBar.a.a()) {
                toolbarActionBar.b.onPanelClosed(108, menuBuilder);
            } else if (toolbarActionBar.b.onPreparePanel(0, null, menuBuilder)) {
                toolbarActionBar.b.onMenuOpened(108, menuBuilder);
            }
        }
    }

    public final class c_2 implements MenuPresenter.Callback {
        /**
         * Re-entry guard. It is true only while b() is reporting a close.
         */
        public boolean t;

        public c_2() {
        }

        @Override
        public final void b(MenuBuilder menuBuilder, boolean z) {
            // If a.h() leads back into this method, the nested call sees t set and returns, so
            // onPanelClosed is reported once.
            if (!this.t) {
                this.t = true;
                ToolbarActionBar toolbarActionBar = ToolbarActionBar.this;
                toolbarActionBar.a.h();
                toolbarActionBar.b.onPanelClosed(108, menuBuilder);
                this.t = false;
            }
        }

        @Override
        public final boolean c(MenuBuilder menuBuilder) {
            // Always returns true after reporting the open for feature id 108.
            ToolbarActionBar.this.b.onMenuOpened(108, menuBuilder);
            return true;
        }
    }

    public ToolbarActionBar(Toolbar toolbar, CharSequence charSequence, h_2.i_2 windowCallback) {
        Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                return ToolbarActionBar.this.b.onMenuItemSelected(0, menuItem);
            }
        };
        // getClass() throws NullPointerException when the argument is null, so a null toolbar
        // fails here, before anything is wrapped.
        toolbar.getClass();
        this.a = new ToolbarWidgetWrapper(toolbar, false);
        windowCallback.getClass();
        this.b = windowCallback;
        ToolbarWidgetWrapper wrapper = this.a;
        // The wrapper also gets the window callback, so the wrapper and this class report to the
        // same callback.
        wrapper.l = windowCallback;
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        wrapper.setWindowTitle(charSequence);
        this.c = new e_2();
    }

    @Override
    public final boolean collapseActionView() {
        ToolbarWidgetWrapper wrapper = this.a;
        if (wrapper.k()) {
            wrapper.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void c(boolean z) {
        // Listeners run only when the value changes. For example, calling c(true) twice in a row
        // notifies them once.
        if (z != this.f) {
            this.f = z;
            ArrayList<ActionBar.b_2> arrayList = this.g;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                arrayList.get(i).a();
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.a.b;
    }

    @Override
    public final Context e() {
        return this.a.getContext();
    }

    @Override
    public final boolean f() {
        // The pending rebuild is removed before it is posted again, so repeated calls leave at
        // most one rebuild queued. Always returns true.
        ToolbarWidgetWrapper wrapper = this.a;
        View view = wrapper.a;
        Runnable runnable = this.h;
        view.removeCallbacks(runnable);
        Toolbar toolbar = wrapper.a;
        WeakHashMap<View, q0_2> weakHashMap = g0_2.a;
        // Re-posts h for the toolbar through g0_2.d_2.m.
        g0_2.d_2.m(toolbar, runnable);
        return true;
    }

    @Override
    public final void h() {
        this.a.a.removeCallbacks(this.h);
    }

    @Override
    public final boolean i(int i, KeyEvent keyEvent) {
        Menu menu = q();
        if (menu != null) {
            // KeyCharacterMap.load(-1) is used when there is no event. Qwerty mode is on unless
            // the keyboard type is 1 (KeyCharacterMap.NUMERIC).
            menu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
            // Returns the menu's shortcut result, or false when q() returns no menu.
            return menu.performShortcut(i, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean j(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so k() runs on key release only. The event is reported
        // handled in every case.
        if (keyEvent.getAction() == 1) {
            k();
        }
        return true;
    }

    @Override
    public final boolean k() {
        return this.a.e();
    }

    /**
     * Lazily attaches the callbacks, then returns the toolbar's menu. Call this instead of reading
     * the toolbar menu directly so the callbacks are in place.
     */
    public final Menu q() {
        // e makes the wiring happen only on the first call. Later calls skip straight to
        // getMenu().
        if (!this.e) {
            c_2 presenterCallback = new c_2();
            MenuBuilderCallback menuBuilderCallback = new MenuBuilderCallback();
            Toolbar toolbar = this.a.a;
            // Stored on the toolbar so that a menu view created later can pick them up.
            toolbar.i0 = presenterCallback;
            toolbar.j0 = menuBuilderCallback;
            ActionMenuView actionMenuView = toolbar.t;
            // An existing action menu view gets the same two callbacks directly.
            if (actionMenuView != null) {
                actionMenuView.N = presenterCallback;
                actionMenuView.O = menuBuilderCallback;
            }
            this.e = true;
        }
        return this.a.a.getMenu();
    }

    @Override
    public final boolean a() {
        return this.a.d();
    }

    @Override
    public final void l(boolean z) {
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean z) {
        ToolbarWidgetWrapper wrapper = this.a;
        // Bit 4 is DISPLAY_HOME_AS_UP. The other bits are kept, so enabling turns options 8 into 12.
        wrapper.l(wrapper.b & ~4 | (z ? 4 : 0));
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean z) {
    }

    @Override
    public final void setWindowTitle(CharSequence charSequence) {
        this.a.setWindowTitle(charSequence);
    }

    public final ToolbarWidgetWrapper a;

    /**
     * Rebuilds the menu. It clears it, then asks the window callback to create and then prepare
     * panel 0.
     */
    public final Runnable h = new Runnable() {
        @Override
        public final void run() {
            ToolbarActionBar toolbarActionBar = ToolbarActionBar.this;
            Window.Callback callback = toolbarActionBar.b;
            Menu menu = toolbarActionBar.q();
            MenuBuilder menuBuilder;
            if (menu instanceof MenuBuilder) {
                menuBuilder = (MenuBuilder) menu;
            } else {
                menuBuilder = null;
            }
            // w() runs before the rebuild and v() runs in finally, so each call is paired even if
            // a callback throws.
            if (menuBuilder != null) {
                menuBuilder.w();
            }
            try {
                menu.clear();
                // If either create or prepare returns false, the menu is cleared again and left
                // empty. The || stops prepare from running when create declines.
                if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
            } finally {
                if (menuBuilder != null) {
                    menuBuilder.v();
                }
            }
        }
    };
    public final e_2 c;
    public final Window.Callback b;
    /**
     * Listeners notified by c(boolean) in list order.
     */
    public final ArrayList<ActionBar.b_2> g = new ArrayList<>();
    public boolean d;
    /**
     * True once q() has installed the menu callbacks.
     */
    public boolean e;
    /**
     * Last value given to c(boolean). It starts false.
     */
    public boolean f;
}
