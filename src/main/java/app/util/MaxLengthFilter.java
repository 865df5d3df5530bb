/*
 * Caps an editable text at maxLength characters by trimming each insertion to the room left once
 * the replaced span is taken out.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxLengthFilter implements InputFilter {
    public final int maxLength;

    public MaxLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend
    ) {
        // Null or empty input, such as a deletion, returns null, which accepts the change as
        // typed.
        if (source != null && source.length() != 0) {
            int destLen = dest != null ? dest.length(): 0;
            int replacedLength = dend - dstart;
            int inputLen = end - start;
            // Room left after the edit. For example, with maxLength 10, a destination of 8
            // characters and 2 of them being replaced, 10 - (8 - 2) = 4, so a 6-character paste
            // keeps its first 4.
            int remain = this.maxLength - (destLen - replacedLength);
            if (remain < inputLen) {
                if (remain > 0) {
                    int endIndex = remain + start;
                    // A cut inside a surrogate pair drops its high half too.
                    if (Character.isHighSurrogate(source.charAt(endIndex - 1))) {
                        endIndex--;
                    }

                    CharSequence charSequence = source.subSequence(start, endIndex);
                    return charSequence;
                } else {
                    // With no room left, the empty string drops the whole insertion.
                    return "";
                }
            } else {
                // The whole insertion fits, so null accepts it unchanged.
                return null;
            }
        } else {
            return null;
        }
    }
}
