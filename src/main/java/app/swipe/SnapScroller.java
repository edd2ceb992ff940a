/*
 * A smooth scroller with two variants chosen by mode, as noted on the field. Any other mode uses
 * ScrollerBase for both the speed and the snap preference.
 */
package app.swipe;

import app.recycler.ScrollerBase;

import android.content.Context;
import android.util.DisplayMetrics;

public final class SnapScroller extends ScrollerBase {
    public final int mode; // 0: snap preference -1, 1: fixed speed of 100 / densityDpi

    public SnapScroller(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        if (mode == 1) {
            // Example: at 480 dpi this gives 100 / 480, about 0.208.
            return 100.0f / (float) displayMetrics.densityDpi;
        }
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    @Override
    public int getSnapPreference() {
        if (mode == 0) {
            return -1;
        }
        return super.getSnapPreference();
    }
}
