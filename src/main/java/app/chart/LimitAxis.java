/*
 * Chart axis whose bounds are padded by a percentage of the data range and whose width comes from
 * its longest label.
 */
package app.chart;

import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class LimitAxis extends AxisBase {
    public final boolean drawGridLines2 = true;
    public final boolean drawLabels2 = true;
    public final float spaceMaxFactor;
    public final float spaceMinFactor;
    public final int granularity;
    public final float maxValue;
    public final int labelCount3;

    public LimitAxis(int buyColor) {
        this.spaceMaxFactor = 10.0F;
        this.spaceMinFactor = 10.0F;
        this.granularity = 1;
        this.maxValue = Float.POSITIVE_INFINITY;
        this.labelCount3 = buyColor;
        this.c = 0.0F;
    }

    /**
     * Padding is spaceMinFactor and spaceMaxFactor percent of the range. Example: data 0..100
     * gives range 100, minimum -10 and maximum 110. A flat 5..5 first becomes 4..6, range 2, so
     * the bounds are 3.8..6.2.
     */
    @Override
    public final void computeAxisValues(float minValue, float maxValue) {
        float min = minValue;
        float max = maxValue;
        if (Math.abs(maxValue - minValue) == 0.0F) {
            min = minValue - 1.0F;
            max = maxValue + 1.0F;
        }

        float range = Math.abs(max - min);
        // A custom minimum replaces only the lower bound; the upper padding is still based on the
        // data range.
        if (this.customAxisMin) {
            min = this.axisMinimum;
        } else {
            min -= range / 100.0F * this.spaceMinFactor;
        }

        this.axisMinimum = min;
        this.axisMaximum = range / 100.0F * this.spaceMaxFactor + max;
        this.axisRange = Math.abs(this.axisMinimum - this.axisMaximum);
    }

    /**
     * Measures the longest label, truncated to whole pixels, and adds padding on both sides. The
     * result is capped at maxValue converted from dp and never drops below zero; with the default
     * infinite maxValue the cap leaves the width unchanged.
     */
    public final float getRequiredWidthSpace(Paint paint) {
        paint.setTextSize(this.d);
        String label = this.getLongestLabel();
        DisplayMetrics metrics = com.github.mikephil.charting.utils.Utils.a;
        float textWidth = (int) paint.measureText(label);
        float width = this.b * 2.0F + textWidth;
        float maxWidth = this.maxValue;
        if (maxWidth > 0.0F && maxWidth != Float.POSITIVE_INFINITY) {
            maxWidth = com.github.mikephil.charting.utils.Utils.convertDpToPixel(maxWidth);
        }
        return Math.max(0.0F, Math.min(width, !(maxWidth > 0.0) ? width : maxWidth));
    }

}
