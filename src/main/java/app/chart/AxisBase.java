/*
 * Base chart axis model on the charting library's ComponentBase, keeping style settings, the
 * computed bounds and the label entries. computeAxisValues turns the data min and max into
 * axisMinimum, axisMaximum and axisRange. getValueFormatter lazily builds a decimal formatter
 * matching decimals, and getLongestLabel runs that formatter over entries so callers can size the
 * axis.
 */
package app.chart;

import android.graphics.DashPathEffect;

import java.text.DecimalFormat;
import java.util.ArrayList;

public abstract class AxisBase extends com.github.mikephil.charting.components.ComponentBase {
    public com.github.mikephil.charting.formatter.ValueFormatter valueFormatter;
    public int entryCount;
    public int decimals;
    public int gridColor = -7829368;
    public float gridLineWidth = 1.0F;
    public int axisLineColor = -7829368;
    public float axisLineWidth = 1.0F;
    public float[] entries = new float[0];
    public int labelCount = 6;
    public float axisLineScale = 1.0F;
    public boolean forceLabels = false;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    public DashPathEffect dashPathEffect = null;
    public final boolean enabled;
    public float spaceMin;
    public float spaceMax;
    public boolean customAxisMin;
    public float axisMaximum;
    public float axisMinimum;
    public float axisRange;
    public final ArrayList limitLines;

    public AxisBase() {
        this.enabled = true;
        this.spaceMin = 0.0F;
        this.spaceMax = 0.0F;
        this.customAxisMin = false;
        this.axisMaximum = 0.0F;
        this.axisMinimum = 0.0F;
        this.axisRange = 0.0F;
        this.d = com.github.mikephil.charting.utils.Utils.convertDpToPixel(10.0F);
        this.b = com.github.mikephil.charting.utils.Utils.convertDpToPixel(5.0F);
        this.c = com.github.mikephil.charting.utils.Utils.convertDpToPixel(5.0F);
        this.limitLines = new ArrayList<>();
    }

    /**
     * Without a custom minimum, spaceMin is subtracted from the data minimum; spaceMax is always
     * added to the maximum. Example: with no spacing, data 5..5 gives 4..6 and range 2.
     */
    public void computeAxisValues(float minFromData, float maxFromData) {
        float min;
        if (this.customAxisMin) {
            min = this.axisMinimum;
        } else {
            min = minFromData - this.spaceMin;
        }

        float max = maxFromData + this.spaceMax;
        // A flat span is widened by one at each end, so a flat axis gets a range of 2 rather than
        // 0.
        if (Math.abs(max - min) == 0.0F) {
            max += 1.0F;
            min -= 1.0F;
        }

        this.axisMinimum = min;
        this.axisMaximum = max;
        this.axisRange = Math.abs(max - min);
    }

    public final String getLongestLabel() {
        String longest = "";

        for (int i = 0; i < this.entries.length; i++) {
            String text =
                    i >= 0 && i < this.entries.length ? this.getValueFormatter().a(this.entries[i]) : "";
            // Null labels are skipped, and on a tie in length the earlier label is kept.
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }

        return longest;
    }

    public final com.github.mikephil.charting.formatter.ValueFormatter getValueFormatter() {
        // The formatter is rebuilt when it is missing, or when it is this formatter type with a
        // digit count different from decimals; a formatter of any other type is kept as set.
        if (this.valueFormatter == null || (this.valueFormatter instanceof l4.a_2
                && ((l4.a_2) this.valueFormatter).b != this.decimals)) {
            int digits = this.decimals;
            l4.a_2 formatter = new l4.a_2();
            formatter.b = digits;
            StringBuffer b = new StringBuffer();

            // Example: decimals 2 gives the pattern ###,###,###,##0.00, while decimals 0 adds no
            // decimal point.
            for (int j = 0; j < digits; j++) {
                if (j == 0) {
                    b.append(".");
                }

                b.append("0");
            }

            String format = "###,###,###,##0" + b.toString();
            formatter.a = new DecimalFormat(format);
            this.valueFormatter = formatter;
        }

        return this.valueFormatter;
    }
}
