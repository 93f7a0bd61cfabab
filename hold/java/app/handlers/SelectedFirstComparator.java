package app.handlers;

import com.google.android.gms.internal.ads.ai;

import app.model.AppInfo;

import java.util.Comparator;

public final class SelectedFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        AppInfo appInfo = (AppInfo) a;
        // Passes the negated selected flags, so the ordering depends on how ai.b ranks them.
        return ai.b(!appInfo.selected, !((AppInfo) b).selected);
    }
}
