package world.border.library.ray.config;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class RayConfig$toJSON$1$create$1 extends TypeAdapter {
    final HashMap $lowercaseToConstant;

    public RayConfig$toJSON$1$create$1(HashMap lowercaseToConstant) {
        super();
        $lowercaseToConstant = lowercaseToConstant;
    }

    // writes the value's toString(), or a JSON null
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null writer means nothing is written, whether or not the value is null.
        if (value == null) {
            if (writer != null) {
                writer.nullValue();
            }
        } else if (writer != null) {
            // Enums appear by their wire string, so Protocol.VMess is written as "vmess".
            writer.value(value.toString());
        }
    }

    // reads a wire string back into its constant, or null
    @Override
    public final Object read(JsonReader reader) throws IOException {
        return $lowercaseToConstant.get(reader.nextString());
    }
}
