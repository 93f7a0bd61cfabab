/*
 * Builds the settings database the first time the lazy in SettingsDatabase is read. It opens
 * settings.db under the app's Application context and allows queries on the main thread. When the
 * stored schema version has no migration path, it recreates the schema instead of failing.
 */
package world.border.library.ray.database;

import android.app.Application;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import app.intent.AppHelper;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsDatabaseFactory extends Lambda implements Function0 {
    public static final SettingsDatabaseFactory INSTANCE = new SettingsDatabaseFactory();

    @Override
    public final Object invoke() {
        Application application = AppHelper.getApplication();
        RoomDatabase.Builder builder = new RoomDatabase.Builder<>(application, SettingsDatabase.class, "settings.db");
        // Lets SettingsStore's getters and setters run on the main thread without Room's
        // main-thread check rejecting them.
        builder.allowMainThreadQueries();
        // No migrations are registered, so any change of schema version drops the KeyValue table
        // and recreates it, and the stored settings are lost.
        builder.fallbackToDestructiveMigration();
        // Service that shares table invalidations between processes
        builder.setMultiInstanceInvalidationServiceIntent(new Intent(application, MultiInstanceInvalidationService.class));
        return (SettingsDatabase) builder.build();
    }

    public SettingsDatabaseFactory() {
        super(0);
    }
}
