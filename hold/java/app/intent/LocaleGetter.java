package app.intent;

import android.content.res.Configuration;
import android.os.Build;

import com.google.android.gms.internal.ads.z72;

import l8.j_2;

/**
 * Reads the application's current locale. From API 24 the locale list is used; older releases only
 * have the single locale field.
 */
public final class LocaleGetter extends j_2 implements k8.a_2 {
	public static final LocaleGetter INSTANCE;

	public LocaleGetter() {
		super(0);
	}

	@Override
	public final Object n() {
		Configuration configuration = AppHelper.getApplication().getResources().getConfiguration();
		if (Build.VERSION.SDK_INT >= 24) {
			return z72.a(configuration.getLocales());
		}
		return configuration.locale;
	}

	static {
		LocaleGetter localeGetter = new LocaleGetter();
		INSTANCE = localeGetter;
	}
}
