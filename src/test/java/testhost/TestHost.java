package testhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.room.MultiInstanceInvalidationService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import app.intent.AppHelper;
import stubs.server.AppServer;
import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsDatabase;
import world.border.library.ray.database.SettingsDatabaseFactory;
import world.border.library.ray.database.SettingsStore;
import world.border.library.ray.database.SettingsStoreDaoProvider;
import world.border.library.ray.service.RayProxyService;
import world.border.library.ray.service.RayVpnService;
import world.border.library.ray.service.VpnController;

/**
 * Does the host's part that Robolectric leaves out: it binds and starts the services the app asks
 * for, as Android would.
 */
public final class TestHost {
    private static final Map<Class<?>, ServiceController<?>> services = new HashMap<>();

    /**
     * Robolectric closes every database between tests, while the app keeps its settings database in
     * a static lazy: open it anew for this test's application, and let it bind Room's service.
     */
    public static void openSettings(Application app) {
        AppHelper.application = app;
        reset(SettingsDatabase.databaseLazy, SettingsDatabaseFactory.INSTANCE);
        reset(SettingsStore.daoLazy, SettingsStoreDaoProvider.INSTANCE);
        bindRoomService(app);
        // A phone's process ends with its services: the previous test's proxy core stops and frees its ports.
        for (ServiceController<?> controller : services.values()) {
            if (controller.get() instanceof VpnController) {
                try {
                    ((VpnController) controller.get()).getData().v2RayPoint.stopLoop();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        }
        services.clear();
    }

    private static void reset(Lazy<?> lazy, Function0<?> initializer) {
        try {
            Field value = lazy.getClass().getDeclaredField("_value");
            value.setAccessible(true);
            Field init = lazy.getClass().getDeclaredField("initializer");
            init.setAccessible(true);
            init.set(lazy, initializer);
            value.set(lazy, UNINITIALIZED_VALUE.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Writes a setting as the app stores it. */
    public static void setting(String key, String value) {
        KeyValueEntity entity = new KeyValueEntity();
        entity.key = key;
        entity.setStringValue(value);
        SettingsStore.getDao().insert(entity);
    }

    /** Runs the main looper until the condition holds (work on other threads included), for up to 15 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in 15 s");
    }

    /**
     * Starts the program as a phone does, pointed at the server: the application is up already;
     * this opens the manifest's launcher activity.
     */
    public static ActivityController<Activity> launch(Application app, AppServer server) throws ClassNotFoundException {
        openSettings(app);
        setting("api_base_url", server.apiUrl());
        service(app, RayVpnService.class);
        service(app, RayProxyService.class);
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity((Class<Activity>) type, main).setup();
    }

    /** Lets the settings database bind Room's invalidation service. Call before the database opens. */
    private static void bindRoomService(Application app) {
        ServiceController<MultiInstanceInvalidationService> room = Robolectric.buildService(MultiInstanceInvalidationService.class).create();
        Intent intent = new Intent(app, MultiInstanceInvalidationService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, MultiInstanceInvalidationService.class), room.get().onBind(intent));
    }

    /**
     * The one instance of a service of the app, created when first bound or started (as
     * BIND_AUTO_CREATE and startService do), and bindable by the app from then on.
     */
    public static <T extends Service> ServiceController<T> service(Application app, Class<T> type) {
        ServiceController<?> controller = services.get(type);
        if (controller == null) {
            controller = Robolectric.buildService(type).create();
            services.put(type, controller);
            Intent bind = new Intent(app, type).setAction(AppHelper.getServiceActionName());
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, type),
                    ((Service) controller.get()).onBind(bind));
        }
        return (ServiceController<T>) controller;
    }

    /** Delivers the next start of this service type that the app asked for (Robolectric lists binds too: skipped). */
    public static <T extends Service> ServiceController<T> runStartedService(Application app, Class<T> type) {
        Intent started = shadowOf(app).getNextStartedService();
        while (!type.getName().equals(started.getComponent().getClassName()) || AppHelper.getServiceActionName().equals(started.getAction())) {
            started = shadowOf(app).getNextStartedService();
        }
        return service(app, type).withIntent(started).startCommand(0, 1);
    }
}
