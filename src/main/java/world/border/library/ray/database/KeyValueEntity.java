/*
 * One settings row: a text key, raw value bytes, and a type code that decides how those bytes are
 * read back. The typed getters return null whenever the stored type does not match.
 */
package world.border.library.ray.database;

import java.nio.ByteBuffer;

public final class KeyValueEntity {
    public String key = "";
    public byte[] value = new byte[0];
    // 1 = boolean, 4 = string, 5 = set of strings
    public int valueType;

    public final Boolean getBooleanValue() {
        // Only the first byte is read; an empty value with type 1 makes get throw
        // BufferUnderflowException.
        return valueType == 1 ? Boolean.valueOf(ByteBuffer.wrap(value).get() != 0) : null;
    }

    public final String getStringValue() {
        return valueType == 4 ? new String(value, kotlin.text.Charsets.UTF_8) : null;
    }

    public final void setStringValue(String text) {
        valueType = 4;
        value = text.getBytes(kotlin.text.Charsets.UTF_8);
    }

    public interface KeyValueDao {
        KeyValueEntity findByKey(String key);

        long insert(KeyValueEntity entity);
    }
}
