/*
 * Supplies the fixed integer 10853 when invoked; SettingsStore wraps the shared INSTANCE in a lazy
 * value, so the number is produced once on first read.
 */
package world.border.library.ray.database;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Port10853Provider extends Lambda implements Function0 {
    public static final Port10853Provider INSTANCE = new Port10853Provider();

    public Port10853Provider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 10853;
    }
}
