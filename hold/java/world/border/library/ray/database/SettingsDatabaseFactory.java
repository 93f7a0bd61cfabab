package world.border.library.ray.database;

import android.app.Application;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import app.intent.AppHelper;

import g1.q_2;

import k8.Function0;

import l8.Lambda;

public final class SettingsDatabaseFactory extends Lambda implements Function0 {
    public static final SettingsDatabaseFactory INSTANCE = new SettingsDatabaseFactory();

    /**
     * Opens settings.db with the application context. The invalidation service intent lets other
     * processes using the same file see table changes.
     */
    @Override
    public final Object invoke() {
        Application application = AppHelper.getApplication();
        q_2.a_2 builder = new q_2.a_2<>(application, SettingsDatabase.class, "settings.db");
        builder.h = true;
        builder.j = false;
        builder.k = true;
        // Service that shares table invalidations between processes
        builder.i = new Intent(application, MultiInstanceInvalidationService.class);
        return (SettingsDatabase) builder.b();
    }

    public SettingsDatabaseFactory() {
        super(0);
    }
}
