// Stand-in for ZXing's barcode writers (com.google.zxing; not in the build), which the app's R8 build merged into
// app.integration.Wrapper.
// EAN13Writer: 12 digits get their check digit, 13 digits must carry the right one; the first digit picks the
// L/G parities of the left half, the right half uses the R patterns, framed by the start, middle and end guards.
package linear;

import barcode.CodeFormat;
import grid.BitGrid;

import java.util.EnumMap;

public class Ean13Encoder {
    private static final int[] START_END = {1, 1, 1};
    private static final int[] MIDDLE = {1, 1, 1, 1, 1};
    private static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    private static final int[] FIRST_DIGIT_ENCODINGS = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    public final int kind;

    public Ean13Encoder(int kind) {
        this.kind = kind;
    }

    /**
     * Unlike ZXing's EAN13Writer, this stub takes no width or height, ignores the hints and
     * returns the bare 95 modules, without the quiet-zone margin ZXing adds around them.
     */
    public BitGrid encode(String contents, CodeFormat format, EnumMap hints) {
        if (format != CodeFormat.EAN_13) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got " + format);
        }
        if (!contents.matches("[0-9]{12,13}")) {
            // ZXing's message here gives the length; this one gives the contents.
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long, but got " + contents);
        }
        int check = checkDigit(contents.substring(0, 12));
        if (contents.length() == 12) {
            contents = contents + check;
        } else if (contents.charAt(12) - '0' != check) {
            throw new IllegalArgumentException("Contents do not pass checksum");
        }
        int parities = FIRST_DIGIT_ENCODINGS[contents.charAt(0) - '0'];
        boolean[] result = new boolean[95];
        int pos = append(result, 0, START_END, true);
        for (int i = 1; i <= 6; i++) {
            int[] pattern = L_PATTERNS[contents.charAt(i) - '0'];
            if (((parities >> (6 - i)) & 1) == 1) {
                pattern = reversed(pattern);
            }
            pos += append(result, pos, pattern, false);
        }
        pos += append(result, pos, MIDDLE, false);
        for (int i = 7; i <= 12; i++) {
            pos += append(result, pos, L_PATTERNS[contents.charAt(i) - '0'], true);
        }
        append(result, pos, START_END, true);
        return new BitGrid(result);
    }

    private static int checkDigit(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, weight = 3; i >= 0; i--, weight = 4 - weight) {
            sum += (digits.charAt(i) - '0') * weight;
        }
        return (1000 - sum) % 10;
    }

    private static int[] reversed(int[] pattern) {
        int[] result = new int[pattern.length];
        for (int i = 0; i < pattern.length; i++) {
            result[i] = pattern[pattern.length - 1 - i];
        }
        return result;
    }

    private static int append(boolean[] target, int pos, int[] pattern, boolean startColor) {
        boolean color = startColor;
        int added = 0;
        for (int width : pattern) {
            for (int j = 0; j < width; j++) {
                target[pos++] = color;
            }
            added += width;
            color = !color;
        }
        return added;
    }
}
