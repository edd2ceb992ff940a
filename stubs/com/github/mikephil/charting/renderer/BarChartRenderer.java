// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: draws the bars of a bar chart (rounded at the top
// when barRadius is set) and, where enabled, their values above them.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart chart;
    /** Corner radius of the bar tops in pixels; 0 draws plain rectangles. */
    public float barRadius;
    private final RectF bar = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    protected RectF barRect(BarEntry e, float barWidth) {
        float left = chart.xToPixel(e.getX() - barWidth / 2f);
        float right = chart.xToPixel(e.getX() + barWidth / 2f);
        float base = chart.yToPixel(Math.max(0f, chart.getAxisLeft().getAxisMinimum()));
        float top = chart.yToPixel(e.getY() * animator.getPhaseY());
        bar.set(left, Math.min(top, base), right, Math.max(top, base));
        return bar;
    }

    protected void drawBar(Canvas c, RectF rect) {
        if (barRadius <= 0f || rect.height() <= 0f) {
            c.drawRect(rect, renderPaint);
            return;
        }
        float r = Math.min(barRadius, Math.min(rect.width() / 2f, rect.height()));
        Path p = new Path();
        p.addRoundRect(rect, new float[]{r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
        c.drawPath(p, renderPaint);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = chart.getBarData();
        if (data == null) {
            return;
        }
        Highlight h = chart.getHighlighted();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF rect = barRect(e, data.getBarWidth());
                renderPaint.setColor(set.getColor(i));
                drawBar(c, rect);
                if (h != null && h.getDataSetIndex() == s && h.getEntryIndex() == i && set.getHighLightAlpha() > 0) {
                    renderPaint.setColor(set.getHighLightColor());
                    renderPaint.setAlpha(set.getHighLightAlpha());
                    drawBar(c, rect);
                    renderPaint.setAlpha(255);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = chart.getBarData();
        if (data == null) {
            return;
        }
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            valuePaint.setColor(set.getValueTextColor());
            ValueFormatter f = set.getValueFormatter();
            for (BarEntry e : set.getEntries()) {
                RectF rect = barRect(e, data.getBarWidth());
                String text = f != null ? f.getFormattedValue(e.getY()) : new ValueFormatter() {
                }.getFormattedValue(e.getY());
                drawValue(c, text, rect.centerX(), rect.top - valuePaint.descent() - 4f);
            }
        }
    }
}
