/*
 * Plain holder for a chart label's text and its paint alignment.
 */
package app.chart;

import android.graphics.Paint;

public final class LabelSettings extends com.github.mikephil.charting.components.ComponentBase {
    public Paint.Align alignment;
    public String label;
}
