/*
 * Watches a view's layout bounds. When any of the four edges differs from its old value, it posts
 * a KeylineRefresh for the held CarouselLayoutManager, so the refresh runs from the view's message
 * queue after the current layout callback returns.
 */
package app.carousel;

import android.view.View;

import app.carousel.KeylineRefresh;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override 
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // Identical old and new bounds return early, so re-layouts that move nothing queue no
        // refresh.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        view.post(new KeylineRefresh(carouselLayoutManager));
    }
}
