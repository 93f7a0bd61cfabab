package testhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import app.intent.AppHelper;
import world.border.library.ray.database.SettingsDatabase;
import world.border.library.ray.database.SettingsDatabaseFactory;
import world.border.library.ray.database.SettingsStore;
import world.border.library.ray.database.SettingsStoreDaoProvider;

/**
 * Does the host's part that Robolectric leaves out: it binds and starts the services the app asks
 * for, as Android would.
 */
public final class TestHost {
    /**
     * Robolectric closes every database between tests, while the app keeps its settings database in
     * a static lazy: open it anew for this test's application, and let it bind Room's service.
     */
    public static void openSettings(Application app) {
        AppHelper.application = app;
        reset(SettingsDatabase.databaseLazy, SettingsDatabaseFactory.INSTANCE);
        reset(SettingsStore.daoLazy, SettingsStoreDaoProvider.INSTANCE);
        bindRoomService(app);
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

    /** Lets the settings database bind Room's invalidation service. Call before the database opens. */
    private static void bindRoomService(Application app) {
        ServiceController<MultiInstanceInvalidationService> room = Robolectric.buildService(MultiInstanceInvalidationService.class).create();
        Intent intent = new Intent(app, MultiInstanceInvalidationService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, MultiInstanceInvalidationService.class), room.get().onBind(intent));
    }

    /** Creates and starts the next service of this type that the app started, and lets the app bind it. */
    public static <T extends Service> ServiceController<T> runStartedService(Application app, Class<T> type) {
        Intent started = shadowOf(app).getNextStartedService();
        while (!type.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        ServiceController<T> controller = Robolectric.buildService(type, started).create().startCommand(0, 1);
        Intent bind = new Intent(app, type).setAction(AppHelper.getServiceActionName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, type), controller.get().onBind(bind));
        return controller;
    }
}
