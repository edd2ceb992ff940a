// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: unit conversion.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class Utils {
    public static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    private Utils() {
    }

    public static DisplayMetrics getMetrics() {
        return metrics;
    }

    public static float convertDpToPixel(float dp) {
        return dp * getMetrics().density;
    }
}
