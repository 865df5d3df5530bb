package post;

import kotlin.jvm.functions.Function1;

/**
 * The mappings that turn a screen's input into "can submit": kind 18, the comment text (send is
 * enabled when it is not blank); kind 19, the chosen report category (report is enabled once one
 * is chosen).
 */
public final class MapFunction implements Function1<Object, Boolean> {
    public final int kind;

    public MapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        switch (this.kind) {
            case 18: {
                CharSequence text = (CharSequence) value;
                // Trimming means spaces or newlines alone keep send disabled; null counts as
                // blank.
                return text != null && text.toString().trim().length() > 0;
            }
            default: {
                // Any non-null value counts as chosen.
                return value != null;
            }
        }
    }
}
