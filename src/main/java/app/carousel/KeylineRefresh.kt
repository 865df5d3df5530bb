package app.carousel

import com.google.android.material.carousel.CarouselLayoutManager

/**
 * The carousel's size changed: its layout runs again, so the keylines are worked out for the new
 * size (the public form of CarouselLayoutManager's own refresh).
 */
class KeylineRefresh(private val layoutManager: CarouselLayoutManager) : Runnable {
    override fun run() {
        // This only schedules a layout pass; the keylines are recalculated in that pass, not here.
        layoutManager.requestLayout()
    }
}
