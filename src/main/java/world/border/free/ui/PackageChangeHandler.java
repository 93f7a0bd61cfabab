/*
 * Callback for a toggled AppInfo. It adds the package name to, or removes it from, the app set
 * kept by SettingsStore, then copies the checked flag onto the matching entry in the activity's
 * own list.
 */
package world.border.free.ui;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.model.AppInfo;

import world.border.library.ray.database.SettingsStore;

public final class PackageChangeHandler extends Lambda implements Function1 {
	public final AppActivity activity;

	public PackageChangeHandler(AppActivity appActivity) {
		super(1);
		this.activity = appActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		AppInfo appInfo = (AppInfo) obj;
		Intrinsics.checkNotNullParameter(appInfo, "changed");
		if (appInfo.checked) {
			SettingsStore.addApp(appInfo.packageName);
		} else {
			String str = appInfo.packageName;
			Intrinsics.checkNotNullParameter(str, "pkg");
			Set apps = SettingsStore.getApps();
			// The set is sized for all current entries, and as a LinkedHashSet it saves the
			// remaining names in their original iteration order.
			LinkedHashSet remaining = new LinkedHashSet(MapsKt.mapCapacity(apps.size()));
			// Only the first entry equal to the package name is left out.
			boolean removed = false;
			for (Object app : apps) {
				if (!removed && Intrinsics.areEqual(app, str)) {
					removed = true;
					continue;
				}
				remaining.add(app);
			}
			SettingsStore.saveApps(remaining);
		}
		// Only the first AppInfo with the same package name is updated; if none matches, the list
		// is left as it is.
		Iterator it = ((Iterable) this.activity.getApps()).iterator();
		while (it.hasNext()) {
			Object next = it.next();
			if (Intrinsics.areEqual(((AppInfo) next).packageName, appInfo.packageName)) {
				AppInfo appInfo2 = (AppInfo) next;
				if (appInfo2 != null) {
					appInfo2.checked = appInfo.checked;
				}
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
