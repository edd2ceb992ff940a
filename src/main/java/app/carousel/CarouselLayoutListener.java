/*
 * Watches a view's layout bounds and, when any edge moves, schedules a call to y0() on the given
 * CarouselLayoutManager through DeferredAction kind 0.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {

    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    // Triggered when view layout changes. Only acts when bounds actually changed.
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (!(left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)) {
            // Posting runs the call after onLayoutChange and the current layout pass have
            // returned, not inside them.
            view.post(new DeferredAction(0, layoutManager));
        }
    }
}
