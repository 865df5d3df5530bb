/*
 * Builds a 22-character URL-safe Base64 ID from a random UUID. It forces the first byte's high
 * nibble to HEADER_BITS and moves the original byte to the end, so no UUID bit is lost.
 */
package app.token;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {
    public static final byte HEADER_BITS =
            Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK =
            Byte.parseByte("00001111", 2);
    public static String generateId() {
        final UUID uuid = UUID.randomUUID();
        final byte[] uuidBytes = new byte[17];
        final ByteBuffer byteBuffer = ByteBuffer.wrap(uuidBytes);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());
        final byte[] encodedBytes = byteBuffer.array();

        encodedBytes[16] = encodedBytes[0];
        // Example: first byte 0x4A becomes (0x4A & 0x0F) | 0x70 = 0x7A, while 0x4A now sits at
        // index 16.
        encodedBytes[0] = (byte) (
                (((encodedBytes[16]) & LOW_NIBBLE_MASK) | HEADER_BITS)
        );

        final byte[] latin1Bytes =
                Base64.encode(encodedBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // The 17 bytes encode to 23 characters without padding. The first 22 hold 132 bits: bytes
        // 0–15 plus the top four bits of byte 16, which are the displaced high nibble.
        return new String(latin1Bytes, Charset.defaultCharset()).substring(0, 22);

    }
}
