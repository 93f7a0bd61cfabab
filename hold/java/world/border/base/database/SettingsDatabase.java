/*
 * Room database holding one KeyValue table. Its single instance is built lazily by
 * SettingsDatabaseFactory the first time Companion.getKeyValueDao is called, and callers reach the
 * DAO through the companion.
 */
package world.border.base.database;

import androidx.room.RoomDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class SettingsDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    private static final Lazy<SettingsDatabase> instance =
            LazyKt.lazy(SettingsDatabaseFactory.INSTANCE);

    public abstract KeyValue.KeyValueDao getKeyValueDao();
    public static final class Companion {
        /**
         * Kotlin reflection metadata describing the delegated instance property.
         */
        static final KProperty<?>[] delegates = {
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lworld/border/base/database/SettingsDatabase;")),
        };

        private Companion() {
        }
        private final SettingsDatabase getInstance() {
            return instance.getValue();
        }

        public final KeyValue.KeyValueDao getKeyValueDao() {
            return getInstance().getKeyValueDao();
        }
    }
}
