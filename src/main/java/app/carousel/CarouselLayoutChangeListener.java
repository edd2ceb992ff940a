/*
 * Watches a view's bounds and, when any edge has moved, queues a kind-0 DeferredActionRunnable
 * that later calls y0() on the held CarouselLayoutManager.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {

    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager manager = this.layoutManager;
        // A callback whose old and new bounds all match posts nothing. view.post runs the action
        // later on the UI thread, not inside this callback.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            view.post(new DeferredActionRunnable(0, manager));
        }
    }
}
