/*
 * Plain settings holder for a chart line's width, dash spacing, colour, paint style, label, dash
 * effect and label count.
 */
package app.chart;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

public final class GridLineSettings extends com.github.mikephil.charting.components.ComponentBase {
    public float lineWidth;
    public float dashSpacing;
    public int lineColor;
    public Paint.Style paintStyle;
    public String label;
    public DashPathEffect dashPathEffect;
    public int labelCount;
}
