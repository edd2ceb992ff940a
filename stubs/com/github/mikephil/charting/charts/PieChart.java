// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: a pie (or ring) chart; slices take their share of the
// circle from their values, starting at the rotation angle and going clockwise.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = Utils.convertDpToPixel(13f);
    private boolean usePercentValues;
    private boolean drawCenterText = true;
    private float[] drawAngles = new float[0];

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderer = new PieChartRenderer(this, animator, viewPortHandler);
    }

    @Override
    protected void calcMinMax() {
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null) {
            drawAngles = new float[0];
            return;
        }
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        drawAngles = new float[set.getEntryCount()];
        for (int i = 0; i < drawAngles.length; i++) {
            drawAngles[i] = total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
        }
    }

    public float[] getDrawAngles() {
        return drawAngles;
    }

    /** For each slice, the angle (from the rotation angle) where it ends. */
    public float[] getAbsoluteAngles() {
        float[] abs = new float[drawAngles.length];
        float sum = 0f;
        for (int i = 0; i < drawAngles.length; i++) {
            sum += drawAngles[i];
            abs[i] = sum;
        }
        return abs;
    }

    @Override
    protected void calculateOffsets() {
        viewPortHandler.restrainViewPort(extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset);
    }

    public MPPointF getCenter() {
        return new MPPointF(viewPortHandler.getContentRect().centerX(), viewPortHandler.getContentRect().centerY());
    }

    /** The pie's radius; an outside label layout leaves room around it. */
    public float getRadius() {
        float r = Math.min(viewPortHandler.getContentRect().width(), viewPortHandler.getContentRect().height()) / 2f;
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set != null && (set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE)) {
            r = r / (1f + set.getValueLinePart1Length()) * 0.8f;
        }
        return Math.max(0f, r - (set == null ? 0f : set.getSelectionShift()));
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle % 360f;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** In percent of the radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public int getEntryLabelColor() {
        return entryLabelColor;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public float getEntryLabelTextSize() {
        return entryLabelTextSize;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = Utils.convertDpToPixel(sizeDp);
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public boolean isHighlighted(int index) {
        return highlighted != null && highlighted.getEntryIndex() == index;
    }

    /** Distance of a point from the centre. */
    public float distanceToCenter(float x, float y) {
        MPPointF c = getCenter();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    /** Angle of a point around the centre, clockwise from 3 o'clock, 0..360. */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenter();
        double a = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return (float) ((a + 360.0) % 360.0);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || distanceToCenter(x, y) > getRadius()) {
            return null;
        }
        float angle = ((getAngleForPoint(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float sum = 0f;
        for (int i = 0; i < drawAngles.length; i++) {
            sum += drawAngles[i];
            if (sum > angle) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0, i);
            }
        }
        return null;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight h) {
        MPPointF c = getCenter();
        float start = rotationAngle;
        for (int i = 0; i < h.getEntryIndex() && i < drawAngles.length; i++) {
            start += drawAngles[i];
        }
        float mid = (float) Math.toRadians(start + (h.getEntryIndex() < drawAngles.length ? drawAngles[h.getEntryIndex()] / 2f : 0f));
        float r = getRadius() * 0.75f;
        return new MPPointF(c.x + r * (float) Math.cos(mid), c.y + r * (float) Math.sin(mid));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (renderer != null) {
            renderer.drawData(canvas);
            renderer.drawValues(canvas);
        }
    }
}
