/*
 * Supplies a text view that, after a text appearance is set, reads a line height from that
 * appearance's MaterialTextAppearance attributes and applies it. setTextAppearance runs this only
 * when a theme boolean resolves true, and it relies on resolveFirstDimension, which tries
 * attribute indices in order and resolves theme references before reading a pixel size.
 */
package app.widget;

import com.google.android.material.resources.MaterialAttributes;


import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public final class LineHeightTextView extends AppCompatTextView {

    /**
     * Returns the pixel size of the first attribute in attrIndices that resolves to a dimension, or -1 if
     * none does or attrIndices is empty.
     */
    public static int resolveFirstDimension(
            Context context,
            TypedArray typedArray,
            int... attrIndices
    ) {
        int firstDimension = -1;
        // The loop stops as soon as one index yields a non-negative size, so later indices are
        // only fallbacks.
        for (int i = 0;
                i < attrIndices.length
                && firstDimension < 0;
                i++) {
            int attr = attrIndices[i];
            TypedValue value = new TypedValue();
            // Type 2 is an attribute reference, which is resolved through the theme.
            if (typedArray.getValue(attr, value)
                    && value.type == TypedValue.TYPE_ATTRIBUTE) {
                // For a reference, value.data holds the referenced attribute id, which is looked
                // up in the current theme.
                int[] attrs =
                        {value.data};
                TypedArray attrArray = context.getTheme()
                        .obtainStyledAttributes(attrs);
                firstDimension = attrArray.getDimensionPixelSize(
                        0,
                        -1
                );
                // The temporary array is recycled right after its single read.
                attrArray.recycle();
            } else {
                // A value that is not a dimension yields -1 here, so the loop moves on to the next
                // index.
                firstDimension = typedArray
                        .getDimensionPixelSize(
                                attr,
                                -1
                        );
            }
        }
        return firstDimension;
    }

    @Override
    public final void setTextAppearance(
            Context context,
            int style
    ) {
        super.setTextAppearance(context, style);
        // The check defaults to true, so the line height is applied when the theme does not define
        // the attribute.
        if (MaterialAttributes.resolveBoolean(
                context,
                2130904203,
                true
        )) {
            TypedArray styledAttrs = context.getTheme()
                    .obtainStyledAttributes(
                            style,
                            com.google.android.material.R.styleable
                                    .MaterialTextAppearance
                    );
            // Index 1 of MaterialTextAppearance is tried before index 2; the styled array is
            // recycled after this one read.
            int lineHeight =
                    resolveFirstDimension(
                            getContext(),
                            styledAttrs,
                            1,
                            2
                    );
            styledAttrs.recycle();
            // A result of -1 means neither attribute gave a size, and the current line height is
            // left as it is.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(
            Context context,
            AttributeSet attributeSet,
            int defStyleAttr
    ) {
        super(context, attributeSet, defStyleAttr);
    }
}
