/*
 * Callback for a loaded app list: it sorts the list so checked apps come first, stores it on
 * AppActivity, passes it to the adapter and hides the banner.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.AppActivity;

import java.util.List;

public final class AppListHandler extends Lambda implements Function1 {
    public final AppActivity activity;

    public AppListHandler(AppActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object apps) {
        Intrinsics.checkNotNullParameter((List) apps, "apps");
        // sortedWith is stable, so apps keep their incoming order within the checked group and
        // within the unchecked group.
        List sortedWith = CollectionsKt.sortedWith((Iterable) apps, new SelectedFirstComparator());
        AppActivity appActivity = this.activity;
        appActivity.setApps(sortedWith);
        appActivity.getAdapter().submitList(appActivity.getApps());
        appActivity.hideBanner();
        return Unit.INSTANCE;
    }
}
