/*
 * Holds styleable attribute id arrays as static constants; HINT_EDIT_TEXT refers to the
 * HintEditText styleable in the app's resources.
 */
package app.di;

public abstract class StyleableIds {

    public static final int[] styleableAttrs = {
            16842766,
            16842901,
            16842904,
            16842927,
            16843101,
            16843104,
            16843110,
            16843296,
            2130903476,
            2130903624
    };

    public static final int[] HINT_EDIT_TEXT = com.lantara.www.R.styleable.HintEditText;

    public static final int[] styleableExtraAttrs = {
            2130904364
    };

}
