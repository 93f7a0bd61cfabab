/*
 * Reads 16-bit values from a window of a ByteBuffer that begins at offset and spans length bytes,
 * and creates c_2.v if it is null.
 */
package buffer;

import g3.c_2;

import java.nio.ByteBuffer;

public class ShortBufferReader {

    public int position;
    public ByteBuffer buffer;
    public int offset;
    public int length;

    public ShortBufferReader() {
        // make sure the shared instance exists
        if (c_2.v == null) {
            c_2.v = new c_2();
        }
    }

    public int readShort(int pos) {
        // Any pos at or past length yields 0. Otherwise pos is relative to offset, so pos 4 with
        // offset 10 reads the bytes at indexes 14 and 15.
        if (pos < length) {
            return buffer.getShort(offset + pos);
        } else {
            return 0;
        }
    }
}
