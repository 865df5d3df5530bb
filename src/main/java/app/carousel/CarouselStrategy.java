/*
 * Holds a carousel layout manager, an orientation mode and a kind derived from that mode, and
 * works out the start offset along that orientation.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselStrategy {
    public final int kind;
    public CarouselLayoutManager layoutManager;
    /**
     * Set only by the two-argument constructor. The one-argument constructor leaves mode at 0 and
     * layoutManager null, and getStartOffset then returns 0 without touching the manager.
     */
    public int mode;

    public CarouselStrategy(int kind) {
        this.kind = kind;
    }

    public CarouselStrategy(CarouselLayoutManager carouselLayoutManager, int mode) {
        // Kind is 0 when the mode is 1, and 1 for any other mode; for example, mode 0 gives kind
        // 1.
        this(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }

    public int getStartOffset() {
        // Mode 0 always starts at 0, whatever the layout direction.
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // Outside mode 0 the start is the full width when the layout runs right to left, otherwise zero.
                return carouselLayoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? carouselLayoutManager.getWidth() : 0;
        }
    }
}
