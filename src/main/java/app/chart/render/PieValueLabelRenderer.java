/*
 * Draws pie chart value labels, skipping any label that sits too close vertically to the last
 * label drawn on the same side of the pie centre. drawValues clears the two per-side positions and
 * then lets the base renderer call drawValue once per label, so labels are only compared within
 * one draw pass. A label in the upper half whose padded position falls inside the pie radius is
 * moved upward by the overlap. Multi-line labels are split and drawn one line below another.
 */
package app.chart.render;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.PieChart;

import app.calendar.util.ViewUtils;
import kotlin.Lazy;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import kotlin.text.StringsKt;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public final class PieValueLabelRenderer extends PieChartRenderer {
    /**
     * Both paddings are computed on first use through getBoxPaddingX and getBoxPaddingY, not when
     * the renderer is built.
     */
    public final Lazy boxPaddingX = kotlin.LazyKt.lazy(() -> ViewUtils.dpToPx(4.0f, null));
    public final Lazy boxPaddingY = kotlin.LazyKt.lazy(() -> ViewUtils.dpToPx(2.0f, null));
    /**
     * Y of the last label drawn left of the pie centre in the current pass; 0 means none drawn
     * yet.
     */
    public float leftLabelY;
    public float rightLabelY;

    public final float getBoxPaddingX() {
        return ((Number) boxPaddingX.getValue()).floatValue();
    }

    public final float getBoxPaddingY() {
        return ((Number) boxPaddingY.getValue()).floatValue();
    }

    public PieValueLabelRenderer(PieChart pieChart, ChartAnimator transformer, ViewPortHandler viewPortHandler) {
        super(pieChart, transformer, viewPortHandler);
    }

    @Override
    public final void drawValues(Canvas canvas) {
        // Without this reset, positions from the previous frame would suppress labels in this one.
        this.leftLabelY = 0.0f;
        this.rightLabelY = 0.0f;
        super.drawValues(canvas);
    }

    @Override
    public final void drawValue(Canvas canvas, String label, float valueX, float valueY) {
        if (label.length() == 0) {
            return;
        }
        PieChart pieChart = this.chart;
        // Left and right labels are tracked separately, so a label only collides with earlier
        // labels on its own side.
        if (valueX < pieChart.getCenter().x) {
            if (overlapsLabel(this.leftLabelY, valueY)) {
                return;
            }
            this.leftLabelY = valueY;
        } else if (overlapsLabel(this.rightLabelY, valueY)) {
            return;
        } else {
            this.rightLabelY = valueY;
        }
        // Splits on the platform line separator; each line is drawn one step lower than the
        // previous one.
        List<String> lines = StringsKt.split(label, new String[]{System.lineSeparator()}, false, 0);
        if (valueY < ((float) canvas.getHeight()) / 2.0f) {
            // Despite its name this is a vertical position: valueY plus 2*padX+padY. With pads 4
            // and 2 and valueY 100, it is 110.
            float labelWidth = valueY + (getBoxPaddingX() * 2) + getBoxPaddingY();
            // Distance from the pie centre to the point (valueX, labelWidth); it is compared with
            // the radius to detect a label drawn over the slices.
            float centerDistance = (float) Math.sqrt((float) Math.pow((double) (pieChart.getCenter().x - valueX), 2.0d) + (float) Math.pow((double) (pieChart.getCenter().y - labelWidth), 2.0d));
            // Labels in the upper half that would fall inside the pie are moved up above it.
            if (centerDistance <= pieChart.getRadius()) {
                // Shifts the label up by radius minus distance; e.g. radius 200 and distance 180
                // move it up 20.
                valueY -= Math.abs(centerDistance - pieChart.getRadius());
            }
        }
        float y = valueY;
        for (String line : lines) {
            canvas.drawText(line, valueX, y, this.valuePaint);
            // Line spacing is padX+padY, e.g. 4+2 = 6 between lines.
            y += getBoxPaddingX() + getBoxPaddingY();
        }
    }

    /**
     * The first argument is the earlier label's Y and the second the new one; true when they
     * differ by at most 2*padX+padY. With pads 4 and 2 the limit is 10: earlier 0 and new 8
     * overlap, new 12 does not.
     */
    public final boolean overlapsLabel(float valueY, float valueX) {
        return !((((getBoxPaddingX() * 2) + valueY) + getBoxPaddingY()) < valueX) && !(((valueX + (2 * getBoxPaddingX())) + getBoxPaddingY()) < valueY);
    }
}
