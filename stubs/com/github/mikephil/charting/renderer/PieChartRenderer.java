// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: draws the slices of a pie chart (with its hole) and
// their labels, inside the slices or outside with a leader line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected final PieChart chart;
    protected final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint entryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        holePaint.setColor(Color.WHITE);
        entryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = chart.getData();
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null) {
            return;
        }
        MPPointF center = chart.getCenter();
        float radius = chart.getRadius();
        float[] angles = chart.getDrawAngles();
        float start = chart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount() && i < angles.length; i++) {
            float sweep = angles[i] * animator.getPhaseY();
            float r = radius + (chart.isHighlighted(i) ? set.getSelectionShift() : 0f);
            RectF oval = new RectF(center.x - r, center.y - r, center.x + r, center.y + r);
            renderPaint.setStyle(Paint.Style.FILL);
            renderPaint.setColor(set.getColor(i));
            float space = set.getEntryCount() > 1 ? Math.min(set.getSliceSpace(), sweep / 2f) : 0f;
            c.drawArc(oval, start + space / 2f, Math.max(0f, sweep - space), true, renderPaint);
            start += sweep;
        }
        if (chart.isDrawHoleEnabled()) {
            holePaint.setColor(chart.getHoleColor());
            c.drawCircle(center.x, center.y, radius * chart.getHoleRadius() / 100f, holePaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = chart.getData();
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null) {
            return;
        }
        MPPointF center = chart.getCenter();
        float radius = chart.getRadius();
        float[] angles = chart.getDrawAngles();
        float start = chart.getRotationAngle();
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float inner = chart.isDrawHoleEnabled() ? radius * chart.getHoleRadius() / 100f : 0f;
        ValueFormatter f = set.getValueFormatter();
        entryLabelsPaint.setColor(chart.getEntryLabelColor());
        entryLabelsPaint.setTextSize(chart.getEntryLabelTextSize());
        for (int i = 0; i < set.getEntryCount() && i < angles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float mid = (float) Math.toRadians(start + angles[i] * animator.getPhaseY() / 2f);
            start += angles[i] * animator.getPhaseY();
            String text = e.getLabel();
            if (set.isDrawValuesEnabled()) {
                String value = f != null ? f.getFormattedValue(e.getValue()) : new ValueFormatter() {
                }.getFormattedValue(e.getValue());
                text = text == null ? value : text + " " + value;
            }
            if (text == null || text.isEmpty() || angles[i] == 0f) {
                continue;
            }
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            if (outside) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1f + set.getValueLinePart1Length());
                float x1 = center.x + r1 * cos;
                float y1 = center.y + r1 * sin;
                float x2 = center.x + r2 * cos;
                float y2 = center.y + r2 * sin;
                float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                linePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                linePaint.setStrokeWidth(set.getValueLineWidth());
                c.drawLine(x1, y1, x2, y2, linePaint);
                c.drawLine(x2, y2, x3, y2, linePaint);
                valuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                drawValue(c, text, x3 + (cos >= 0 ? 4f : -4f), y2 + valuePaint.getTextSize() / 3f);
            } else {
                float r = (radius + inner) / 2f;
                valuePaint.setTextAlign(Paint.Align.CENTER);
                drawValue(c, text, center.x + r * cos, center.y + r * sin + valuePaint.getTextSize() / 3f);
            }
        }
    }

    @Override
    public void drawValue(Canvas c, String valueText, float x, float y) {
        float lineHeight = valuePaint.getFontSpacing();
        String[] lines = valueText.split("\n");
        for (int i = 0; i < lines.length; i++) {
            c.drawText(lines[i], x, y + i * lineHeight, valuePaint);
        }
    }
}
