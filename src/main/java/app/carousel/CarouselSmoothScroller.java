/*
 * A smooth scroller whose overrides depend on mode, with owner cast to the type that mode needs.
 * Mode 0 returns zero for both visibility offsets and a null scroll vector. Mode 1 uses a fixed
 * speed, caps durations and builds its final step from a SnapController's snap distance. Any other
 * mode defers every override to ScrollerBase.
 */
package app.carousel;

import app.recycler.ScrollAction;
import app.recycler.ScrollerBase;
import app.recycler.SnapController;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends ScrollerBase {

    public final int mode;
    public final Object owner;

    // 0: CarouselLayoutManager
    // 1: SnapController
    public CarouselSmoothScroller(Object owner, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int type) {
        // In mode 0 the cast throws ClassCastException if owner is not a CarouselLayoutManager, so
        // a mismatched owner fails here.
        if (mode == 0) {
            ((CarouselLayoutManager) owner).getClass();
            return 0;
        }
        return super.calculateDxToMakeVisible(view, type);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int type) {
        if (mode == 0) {
            ((CarouselLayoutManager) owner).getClass();
            return 0;
        }
        return super.calculateDyToMakeVisible(view, type);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        if (mode == 1) {
            // Example: at 420 dpi this is 100 / 420, about 0.238, whatever rate the base class
            // would use.
            return 100.0f / (float) displayMetrics.densityDpi;
        }
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        if (mode == 1) {
            // Durations are capped at 100 however long the distance is.
            return Math.min(100, super.calculateTimeForScrolling(dx));
        }
        return super.calculateTimeForScrolling(dx);
    }

    @Override
    public PointF computeScrollVectorForPosition(int type) {
        if (mode == 0) {
            ((CarouselLayoutManager) owner).getClass();
            return null;
        }
        return super.computeScrollVectorForPosition(type);
    }

    @Override
    public void onTargetFound(View targetView, ScrollAction action) {
        if (mode == 1) {
            SnapController helper = (SnapController) owner;
            int[] distance = helper.calculateSnapDistance(helper.recyclerView.getLayoutManager(), targetView);
            int dx = distance[0];
            int dy = distance[1];
            // The time for the larger axis distance is divided by 0.3356 and rounded up. A capped
            // base time of 100 gives ceil(297.97...) = 298, so no snap lasts longer than 298.
            int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
            // A time of zero or less writes nothing into action, so this call leaves its dx, dy,
            // duration and changed flag as they were.
            if (time > 0) {
                DecelerateInterpolator interpolator = this.decelerateInterpolator;
                action.dx = dx;
                action.dy = dy;
                action.duration = time;
                action.interpolator = interpolator;
                action.changed = true;
            }
        } else {
            super.onTargetFound(targetView, action);
        }
    }
}
