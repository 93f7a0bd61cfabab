/*
 * Computes the app's current primary locale for AppHelper.localeLazy: from API 24 the first entry
 * of the configuration's locale list, before that the single configuration.locale field.
 */
package app.intent;

import android.content.res.Configuration;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocaleGetter extends Lambda implements Function0 {
	public static final LocaleGetter INSTANCE;

	public LocaleGetter() {
		super(0);
	}

	@Override
	public final Object invoke() {
		Configuration configuration = AppHelper.getApplication().getResources().getConfiguration();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return configuration.getLocales().get(0);
		}
		return configuration.locale;
	}

	static {
		// One shared instance, which AppHelper passes to LazyKt.lazy.
		LocaleGetter localeGetter = new LocaleGetter();
		INSTANCE = localeGetter;
	}
}
