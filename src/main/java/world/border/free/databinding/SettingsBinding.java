/*
 * Holds the settings screen's three views, set once by the constructor. Its toolbar is an
 * AppCompat Toolbar, unlike the MaterialToolbar used by the other bindings here.
 */
package world.border.free.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of layout settings_activity.
 */
public final class SettingsBinding {
    public final LinearLayout rootView;
    public final FrameLayout settings;
    public final Toolbar toolbar;

    public SettingsBinding(LinearLayout rootView, FrameLayout settings, Toolbar toolbar) {
        this.rootView = rootView;
        this.settings = settings;
        this.toolbar = toolbar;
    }
}
