// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: draws the lines of a line chart, the area under them,
// their point circles and values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChartRenderer extends DataRenderer {
    protected final LineChart chart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    private Path linePath(LineDataSet set) {
        Path p = new Path();
        List<Entry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = chart.xToPixel(e.getX());
            float y = chart.yToPixel(e.getY() * animator.getPhaseY());
            if (i == 0) {
                p.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                Entry prev = entries.get(i - 1);
                float px = chart.xToPixel(prev.getX());
                float py = chart.yToPixel(prev.getY() * animator.getPhaseY());
                float dx = (x - px) * set.getCubicIntensity() * 2f;
                p.cubicTo(px + dx, py, x - dx, y, x, y);
            } else {
                p.lineTo(x, y);
            }
        }
        return p;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = chart.getData();
        if (data == null) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path line = linePath(set);
            if (set.isDrawFilledEnabled()) {
                List<Entry> entries = set.getEntries();
                float fillY = set.getFillFormatter() != null
                        ? chart.yToPixel(set.getFillFormatter().getFillLinePosition(set, chart))
                        : content.bottom;
                Path fill = new Path(line);
                fill.lineTo(chart.xToPixel(entries.get(entries.size() - 1).getX()), fillY);
                fill.lineTo(chart.xToPixel(entries.get(0).getX()), fillY);
                fill.close();
                int save = c.save();
                c.clipPath(fill);
                Drawable d = set.getFillDrawable();
                if (d != null) {
                    d.setBounds(new Rect((int) content.left, (int) content.top, (int) content.right, (int) content.bottom));
                    d.draw(c);
                } else {
                    renderPaint.setStyle(Paint.Style.FILL);
                    renderPaint.setColor(set.getFillColor());
                    renderPaint.setAlpha(set.getFillAlpha());
                    c.drawRect(content, renderPaint);
                    renderPaint.setAlpha(255);
                }
                c.restoreToCount(save);
            }
            renderPaint.setStyle(Paint.Style.STROKE);
            renderPaint.setStrokeWidth(set.getLineWidth());
            renderPaint.setColor(set.getColor());
            c.drawPath(line, renderPaint);
            if (set.isDrawCirclesEnabled()) {
                renderPaint.setStyle(Paint.Style.FILL);
                List<Entry> entries = set.getEntries();
                for (int i = 0; i < entries.size(); i++) {
                    Entry e = entries.get(i);
                    float x = chart.xToPixel(e.getX());
                    float y = chart.yToPixel(e.getY() * animator.getPhaseY());
                    renderPaint.setColor(set.getCircleColor(i));
                    c.drawCircle(x, y, set.getCircleRadius(), renderPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        renderPaint.setColor(set.getCircleHoleColor());
                        c.drawCircle(x, y, set.getCircleHoleRadius(), renderPaint);
                    }
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = chart.getData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            valuePaint.setColor(set.getValueTextColor());
            ValueFormatter f = set.getValueFormatter();
            for (Entry e : set.getEntries()) {
                String text = f != null ? f.getFormattedValue(e.getY()) : new ValueFormatter() {
                }.getFormattedValue(e.getY());
                drawValue(c, text, chart.xToPixel(e.getX()),
                        chart.yToPixel(e.getY() * animator.getPhaseY()) - set.getCircleRadius() - 4f);
            }
        }
    }
}
