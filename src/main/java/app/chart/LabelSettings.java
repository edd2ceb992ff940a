package app.chart;

import android.graphics.Paint;

/**
 * Plain holder for a label's text and its paint alignment.
 */
public final class LabelSettings extends j4.b_2 {
    public Paint.Align alignment;
    public String label;
}
