/*
 * Builds a 22-character identifier from a random UUID. The UUID's 16 bytes go into a 17-byte
 * buffer, and the first byte is copied to the end with its high nibble replaced by 0111. The
 * buffer is then Base64-encoded with flags 11 and cut to length.
 */
package app.core;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortIdGenerator {
    public static final byte VERSION_7_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public static String generateShortId() {
        UUID randomUUID = UUID.randomUUID();
        ByteBuffer allocate = ByteBuffer.allocate(17);
        allocate.putLong(randomUUID.getMostSignificantBits());
        allocate.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = allocate.array();
        // Keep the original first byte at the end and stamp the version bits into the first byte.
        byte b = array[0];
        array[16] = b;
        // Example: a first byte 0xA5 becomes (0x05 | 0x70) = 0x75, while 0xA5 is kept at index 16.
        array[0] = (byte) ((b & LOW_NIBBLE_MASK) | VERSION_7_BITS);
        // 22 Base64 characters carry 132 bits, so the cut keeps all 16 stamped bytes plus the top
        // four bits of the copied byte.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
