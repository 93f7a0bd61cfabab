package app.intent;

import a8.k_2;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

import extras.IntentExtras;

import k8.l_2;

import l8.i_2;

import world.border.library.ray.config.RayConfig;
import world.border.library.ray.database.SettingsStore;
import world.border.library.ray.service.RayProxyService;
import world.border.library.ray.service.RayVpnService;

import ray.RayServiceConfig;

/**
 * Process-wide static holder. application must be assigned before any method here runs, because
 * getApplication never returns null and fails when it is unset.
 */
public final class AppHelper {

   public static Application application;
	public static p8.b_2<? extends Object> stateFlow;
	public static l_2<? super Context, PendingIntent> pendingIntentFactory;

	public static final k_2 localeLazy = new k_2<>(LocaleGetter.INSTANCE);

	public static String getCloseActionName() {
		return g1.d_2.c(getApplication().getPackageName(), ".CLOSE");
	}

	public static String getServiceActionName() {
		return g1.d_2.c(getApplication().getPackageName(), ".SERVICE");
	}

	/**
	 * The saved mode must be the Vpn or Proxy string. Any other value throws UnknownError before
	 * an intent is built, and nothing is started.
	 */
	public static void startProxyOrVpnService(RayServiceConfig rayServiceConfig) {
		Context context = getApplication();
		Application app = getApplication();
		Intent intent;
		String mode = SettingsStore.getMode();
		if (i_2.a(mode, RayConfig.Mode.Vpn.toString())) {
			intent = new Intent(app, RayVpnService.class);
		} else if (i_2.a(mode, RayConfig.Mode.Proxy.toString())) {
			intent = new Intent(app, RayProxyService.class);
		} else {
			throw new UnknownError();
		}
		IntentExtras.putConfig(intent, rayServiceConfig);
		Object contextCompat = b0.a_2.a;
		if (Build.VERSION.SDK_INT >= 26) {
			b0.a_2.e_2.b(context, intent);
		} else {
			context.startService(intent);
		}
	}

	public static
Application getApplication() {
		Application app = application;
		if (app == null) {
			i_2.i("app");
			throw null;
		}
		return app;
	}

	public static Locale getLocale() {
		Object value = localeLazy.getValue();
		i_2.d(value, "<get-locale>(...)");
		return (Locale)value;
	}

	public static void sendCloseBroadcast() {
		// setPackage restricts delivery to this package, so only the app's own receivers get the
		// close action.
		getApplication().sendBroadcast(new Intent(getCloseActionName()).setPackage(getApplication().getPackageName()));
	}
}
