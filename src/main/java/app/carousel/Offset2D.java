/*
 * A mutable pair of horizontal and vertical float offsets, both starting at zero.
 */
package app.carousel;

public final class Offset2D {
    public float horizontal;
    public float vertical;

    public Offset2D() {
        this.horizontal = 0.0f;
        this.vertical = 0.0f;
    }
}
