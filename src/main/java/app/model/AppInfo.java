package app.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app in the per-app proxy list. checked marks the app as proxied; the list, its
 * search and its menu actions change it, and SettingsStore keeps the package names of the checked
 * ones.
 */
public final class AppInfo {
    public final String name;
    public final String packageName;
    public final Drawable icon;
    public boolean checked;

    public AppInfo(String name, String packageName, Drawable icon, boolean checked) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        this.checked = checked;
    }
}
