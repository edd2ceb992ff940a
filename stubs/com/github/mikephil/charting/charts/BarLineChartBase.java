// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: the base of charts with x and y axes. It works out the
// axis ranges from the data, lays out a content area inside the offsets and axis labels, and
// draws grid lines, limit lines, axis lines and labels around the data. A horizontal drag scrolls
// a zoomed chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean scaleXEnabled = true;
    protected boolean scaleYEnabled = true;
    protected boolean dragEnabled = true;
    protected float xMin;
    protected float xMax;
    protected final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastDragX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }



    /** Multiplies the horizontal zoom by scaleX around the pixel x (vertical zoom is not kept). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        RectF c = viewPortHandler.getContentRect();
        float before = viewPortHandler.getScaleX();
        float rel = (x - c.left + viewPortHandler.getTransX()) / Math.max(1f, c.width() * before);
        viewPortHandler.setScaleX(before * scaleX);
        viewPortHandler.setDragOffsetX(rel * c.width() * viewPortHandler.getScaleX() - (x - c.left));
        invalidate();
    }

    /** Scrolls so that the x value is at the left edge of the content area. */
    public void moveViewToX(float xValue) {
        post(() -> {
            RectF c = viewPortHandler.getContentRect();
            float range = Math.max(1e-6f, xMax - xMin);
            viewPortHandler.setDragOffsetX((xValue - xMin) / range * c.width() * viewPortHandler.getScaleX());
            invalidate();
        });
    }

    protected float xRangePadding() {
        return 0f;
    }

    @Override
    protected void calcMinMax() {
        if (data == null) {
            return;
        }
        xMin = data.getXMin() - xRangePadding();
        xMax = data.getXMax() + xRangePadding();
        xAxis.calculate(xMin, xMax);
        xMin = xAxis.getAxisMinimum();
        xMax = xAxis.getAxisMaximum();
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
    }

    @Override
    protected void calculateOffsets() {
        labelPaint.setTextSize(xAxis.getTextSize());
        float xLabelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()
                ? labelPaint.getFontSpacing() + xAxis.getYOffset() : 0f;
        float top = extraTopOffset + Utils.convertDpToPixel(4f);
        float bottom = extraBottomOffset + Utils.convertDpToPixel(4f);
        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            top += xLabelHeight;
        }
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            bottom += xLabelHeight;
        }
        float left = extraLeftOffset + yLabelWidth(axisLeft);
        float right = extraRightOffset + yLabelWidth(axisRight);
        viewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || data == null) {
            return Utils.convertDpToPixel(4f);
        }
        labelPaint.setTextSize(axis.getTextSize());
        float w = Math.max(labelPaint.measureText(axis.getFormattedLabel(axis.getAxisMaximum())),
                labelPaint.measureText(axis.getFormattedLabel(axis.getAxisMinimum())));
        return w + axis.getXOffset() * 2f;
    }

    /** Pixel x of an x value, with the current zoom and scroll. */
    public float xToPixel(float x) {
        RectF c = viewPortHandler.getContentRect();
        float range = Math.max(1e-6f, xMax - xMin);
        return c.left + (x - xMin) / range * c.width() * viewPortHandler.getScaleX() - viewPortHandler.getTransX();
    }

    /** Pixel y of a value on the left axis. */
    public float yToPixel(float y) {
        RectF c = viewPortHandler.getContentRect();
        float min = axisLeft.getAxisMinimum();
        float range = Math.max(1e-6f, axisLeft.getAxisMaximum() - min);
        return c.bottom - (y - min) / range * c.height();
    }

    public float pixelToX(float px) {
        RectF c = viewPortHandler.getContentRect();
        float range = Math.max(1e-6f, xMax - xMin);
        return xMin + (px - c.left + viewPortHandler.getTransX()) / Math.max(1f, c.width() * viewPortHandler.getScaleX()) * range;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null) {
            return null;
        }
        float xValue = pixelToX(x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            DataSet<? extends Entry> set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(e.getX() - xValue);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s, i);
                }
            }
        }
        return best;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight h) {
        return new MPPointF(xToPixel(h.getX()), yToPixel(h.getY()));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF c = viewPortHandler.getContentRect();
        drawGrid(canvas, c);
        int save = canvas.save();
        canvas.clipRect(c.left, 0, c.right, getHeight());
        if (renderer != null) {
            renderer.drawData(canvas);
        }
        drawLimitLines(canvas, c);
        canvas.restoreToCount(save);
        // As in MPAndroidChart: value texts and x labels are not clipped to the content; only those
        // whose point lies inside it are drawn (DataRenderer.drawValue, drawXLabels).
        if (renderer != null) {
            renderer.drawValues(canvas);
        }
        drawXLabels(canvas, c);
        drawAxisLines(canvas, c);
        drawYLabels(canvas, c);
    }

    private void drawGrid(Canvas canvas, RectF c) {
        axisPaint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            axisPaint.setColor(axisLeft.getGridColor());
            axisPaint.setStrokeWidth(axisLeft.getGridLineWidth());
            axisPaint.setPathEffect(axisLeft.getGridDashPathEffect());
            int n = axisLeft.getLabelCount();
            for (int i = 0; i < n; i++) {
                float v = axisLeft.getAxisMinimum() + (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * i / (n - 1);
                float y = yToPixel(v);
                Path p = new Path();
                p.moveTo(c.left, y);
                p.lineTo(c.right, y);
                canvas.drawPath(p, axisPaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            axisPaint.setColor(xAxis.getGridColor());
            axisPaint.setStrokeWidth(xAxis.getGridLineWidth());
            axisPaint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float v : xLabelValues()) {
                float x = xToPixel(v);
                if (x >= c.left && x <= c.right) {
                    canvas.drawLine(x, c.top, x, c.bottom, axisPaint);
                }
            }
        }
        axisPaint.setPathEffect(null);
    }

    private void drawLimitLines(Canvas canvas, RectF c) {
        axisPaint.setStyle(Paint.Style.STROKE);
        for (LimitLine l : axisLeft.getLimitLines()) {
            if (!l.isEnabled()) {
                continue;
            }
            axisPaint.setColor(l.getLineColor());
            axisPaint.setStrokeWidth(l.getLineWidth());
            axisPaint.setPathEffect(l.getDashPathEffect());
            float y = yToPixel(l.getLimit());
            Path p = new Path();
            p.moveTo(c.left, y);
            p.lineTo(c.right, y);
            canvas.drawPath(p, axisPaint);
            if (l.getLabel() != null && !l.getLabel().isEmpty()) {
                labelPaint.setColor(l.getTextColor());
                labelPaint.setTextSize(l.getTextSize());
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(l.getLabel(), c.right - l.getXOffset(), y - l.getYOffset(), labelPaint);
            }
        }
        axisPaint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas canvas, RectF c) {
        axisPaint.setStyle(Paint.Style.STROKE);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            axisPaint.setColor(xAxis.getAxisLineColor());
            axisPaint.setStrokeWidth(xAxis.getAxisLineWidth());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? c.top : c.bottom;
            canvas.drawLine(c.left, y, c.right, y, axisPaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            axisPaint.setColor(axisLeft.getAxisLineColor());
            axisPaint.setStrokeWidth(axisLeft.getAxisLineWidth());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, axisPaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            axisPaint.setColor(axisRight.getAxisLineColor());
            axisPaint.setStrokeWidth(axisRight.getAxisLineWidth());
            canvas.drawLine(c.right, c.top, c.right, c.bottom, axisPaint);
        }
    }

    /** The x values that get a label: about labelCount of them, at whole granularity steps. */
    protected float[] xLabelValues() {
        int count = Math.max(2, xAxis.getLabelCount());
        float range = xMax - xMin;
        float step = range / (count - 1);
        float g = xAxis.getGranularity();
        if (g > 0f) {
            step = Math.max(g, (float) Math.ceil(step / g) * g);
        }
        if (step <= 0f) {
            return new float[]{xMin};
        }
        float first = (float) Math.ceil(xMin / step) * step;
        int n = (int) Math.floor((xMax - first) / step) + 1;
        float[] out = new float[Math.max(0, Math.min(n, 200))];
        for (int i = 0; i < out.length; i++) {
            out[i] = first + i * step;
        }
        return out;
    }

    private void drawXLabels(Canvas canvas, RectF c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        labelPaint.setColor(xAxis.getTextColor());
        labelPaint.setTextSize(xAxis.getTextSize());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float y = top ? c.top - xAxis.getYOffset() : c.bottom + xAxis.getYOffset() - labelPaint.ascent();
        for (float v : xLabelValues()) {
            String label = xAxis.getFormattedLabel(v);
            float x = xToPixel(v);
            if (label != null && x >= c.left - 1f && x <= c.right + 1f) {
                canvas.drawText(label, x, y, labelPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, RectF c) {
        if (!axisLeft.isEnabled() || !axisLeft.isDrawLabelsEnabled()) {
            return;
        }
        labelPaint.setColor(axisLeft.getTextColor());
        labelPaint.setTextSize(axisLeft.getTextSize());
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        int n = axisLeft.getLabelCount();
        for (int i = 0; i < n; i++) {
            float v = axisLeft.getAxisMinimum() + (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * i / (n - 1);
            canvas.drawText(axisLeft.getFormattedLabel(v), c.left - axisLeft.getXOffset(),
                    yToPixel(v) - (labelPaint.ascent() + labelPaint.descent()) / 2f, labelPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled && dragEnabled && viewPortHandler.getScaleX() > 1f) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastDragX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    viewPortHandler.setDragOffsetX(viewPortHandler.getTransX() + lastDragX - event.getX());
                    lastDragX = event.getX();
                    invalidate();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
