/*
 * Table from LoadType ordinal to a small switch index: APPEND maps to 1, PREPEND to 2 and REFRESH
 * to 3.
 */
package app.async;

public abstract class PagingLoadTypeMapping {
    // Maps each LoadType ordinal to its switch index.
    public static final int[] $SwitchMap$async$LoadType;

    static {
        int[] mapping = new int[LoadType.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves its slot at 0
        // without stopping the others.
        try {
            mapping[LoadType.APPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadType.REFRESH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$async$LoadType = mapping;
    }
}
