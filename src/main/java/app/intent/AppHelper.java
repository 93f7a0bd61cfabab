/*
 * Static holder for the running Application and the helpers built on it: action names derived from
 * the package name, a lazily computed locale, a close broadcast and the start of the VPN or proxy
 * service. Every helper goes through getApplication, so application must be assigned before any of
 * them is called. startProxyOrVpnService reads the saved mode to pick the service class.
 */
package app.intent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import extras.IntentExtras;

import world.border.library.ray.config.RayConfig;
import world.border.library.ray.database.SettingsStore;
import world.border.library.ray.service.RayProxyService;
import world.border.library.ray.service.RayVpnService;

import ray.RayServiceConfig;

public final class AppHelper {

   public static Application application;
	public static KClass<? extends Object> mainActivityClass;
	public static Function1<? super Context, PendingIntent> pendingIntentFactory;

	/**
	 * Evaluated once, on the first getLocale call, through LocaleGetter; later configuration
	 * changes do not update the cached value.
	 */
	public static final Lazy localeLazy = LazyKt.lazy(LocaleGetter.INSTANCE);

	public static String getCloseActionName() {
		// For a package named a.b this yields a.b.CLOSE.
		return getApplication().getPackageName() + ".CLOSE";
	}

	public static String getServiceActionName() {
		return getApplication().getPackageName() + ".SERVICE";
	}

	public static void startProxyOrVpnService(RayServiceConfig rayServiceConfig) {
		Context context = getApplication();
		Application app = getApplication();
		Intent intent;
		String mode = SettingsStore.getMode();
		// A mode other than the Vpn or Proxy string throws UnknownError before any intent is
		// built.
		if (Intrinsics.areEqual(mode, RayConfig.Mode.Vpn.toString())) {
			intent = new Intent(app, RayVpnService.class);
		} else if (Intrinsics.areEqual(mode, RayConfig.Mode.Proxy.toString())) {
			intent = new Intent(app, RayProxyService.class);
		} else {
			throw new UnknownError();
		}
		IntentExtras.putConfig(intent, rayServiceConfig);
		ContextCompat.startForegroundService(context, intent);
	}

	public static
Application getApplication() {
		Application app = application;
		if (app == null) {
			// Throws UninitializedPropertyAccessException while application is still null; the
			// throw null after it is never reached.
			Intrinsics.throwUninitializedPropertyAccessException("app");
			throw null;
		}
		return app;
	}

	public static Locale getLocale() {
		Object value = localeLazy.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "<get-locale>(...)");
		return (Locale)value;
	}

	public static void sendCloseBroadcast() {
		// setPackage limits delivery to receivers in this app's own package.
		getApplication().sendBroadcast(new Intent(getCloseActionName()).setPackage(getApplication().getPackageName()));
	}
}
