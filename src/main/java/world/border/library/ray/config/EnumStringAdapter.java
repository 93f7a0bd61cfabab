/*
 * Converts enum-like values to and from JSON strings. Writing emits the value's toString() form.
 * Reading looks the incoming string up in a map from that form back to the constant, which
 * EnumStringAdapterFactory builds for each enum type.
 */
package world.border.library.ray.config;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class EnumStringAdapter extends TypeAdapter {
    final HashMap constantsByString;

    public EnumStringAdapter(HashMap constantsByString) {
        super();
        this.constantsByString = constantsByString;
    }

    // writes the value's toString(), or a JSON null
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            // A null writer makes both branches write nothing at all.
            if (writer != null) {
                writer.nullValue();
            }
        } else if (writer != null) {
            writer.value(value.toString());
        }
    }

    // reads a wire string back into its constant, or null
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A string with no entry in the map, such as a misspelled level word, yields null rather
        // than an error.
        return constantsByString.get(reader.nextString());
    }
}
