/*
 * Groups attribute id arrays under style names as public static int arrays, so widget code can
 * pass a whole group to an obtainStyledAttributes style lookup and read the results by position.
 */
package app.styles;

public abstract class StyleIds {
    public static final int[] mainAttrs = {16842960, 2130903440, 2130903494, 2130903505, 2130903704, 2130903983, 2130903984,
            2130903985, 2130903986, 2130903987, 2130904022};
    public static final int[] subAttrs = {16842755, 16843245, 2130903101, 2130903939};
    public static final int[] iconAttrs = {16844014, 2130903042, 2130903870, 2130904326};
    public static final int[] pillAttrs = {2130904102};
    public static final int[] chipAttrs = {16842753, 16842960, 2130904028};
}
