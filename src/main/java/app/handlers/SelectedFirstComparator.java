package app.handlers;

import app.model.AppInfo;

import java.util.Comparator;

public final class SelectedFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        AppInfo appInfo = (AppInfo) a;
        // Passes the negated checked flags: false sorts before true, so checked apps come first.
        return Boolean.compare(!appInfo.checked, !((AppInfo) b).checked);
    }
}
