package nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument mappers of the account and ask-the-AI screens, by kind: 20 and 24 only keep their
 * LiveData observed (the value is used elsewhere); for the community post title, 21 gives its
 * length (the counter), 22 whether it reached the 80-character limit (the limit hint shows) and
 * 23 whether it can be posted (not blank and within the limit).
 */
public final class ValueMapper implements Function1 {
    public static final int TITLE_LIMIT = 80;

    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // A value that isn't text, null included, is treated as empty text.
        String text = value instanceof CharSequence ? value.toString() : "";
        switch (this.kind) {
            case 21:
                return text.length();
            case 22:
                // Exactly 80 characters shows the limit hint, yet kind 23 still allows posting.
                return text.length() >= TITLE_LIMIT;
            case 23:
                // Example: "   " trims to empty and is blank; 81 characters is over the limit.
                return !text.trim().isEmpty() && text.length() <= TITLE_LIMIT;
            default:
                return Unit.INSTANCE;
        }
    }
}
