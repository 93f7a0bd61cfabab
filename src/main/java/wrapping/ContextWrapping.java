package wrapping;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Wraps a context so that its resources resolve in the given locale. */
public final class ContextWrapping {
    public static Context wrap(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
