package wrapping;

import android.content.Context;

import java.util.Locale;

/** The locale a context is to be shown in: the first of its configuration's locales. */
public final class ContextPreference {
    public static Locale get(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
