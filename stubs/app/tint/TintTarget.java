// Stand-in for a library-internal tint holder: the drawable state it tints from.
package app.tint;

public class TintTarget {
    public final TintedDrawable drawable;

    public TintTarget(TintedDrawable drawable) {
        this.drawable = drawable;
    }
}
