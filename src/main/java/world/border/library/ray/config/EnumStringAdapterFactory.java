/*
 * Supplies Gson with a string-based adapter for any enum type and returns null for every other
 * type, which lets Gson fall back to its other factories.
 */
package world.border.library.ray.config;

import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.reflect.TypeToken;

public final class EnumStringAdapterFactory implements TypeAdapterFactory {
    // enums get an adapter that writes each constant by its string form
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Intrinsics.checkNotNullParameter(type, "type");

        Class<? super T> rawType = type.getRawType();

        if (!rawType.isEnum()) {
            return null;
        }

        HashMap map = new HashMap<>();
        Object[] enumConstants = rawType.getEnumConstants();
        for (Object constant : enumConstants) {
            // Keys use the same toString() that EnumStringAdapter.write emits, so values
            // round-trip; for example, Protocol.DokodemoDoor is stored under "dokodemo-door". If
            // two constants share a string, only the later one is kept.
            map.put(String.valueOf(constant), constant);
        }
        return new EnumStringAdapter(map);
    }
}
