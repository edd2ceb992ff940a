// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: the area of a chart that holds the data, and its
// horizontal zoom and scroll.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    protected final RectF contentRect = new RectF();
    protected float chartWidth;
    protected float chartHeight;
    /** Horizontal zoom, at least 1. */
    protected float scaleX = 1f;
    /** Horizontal scroll in pixels of the zoomed content (0 = left edge). */
    protected float transX;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        contentRect.set(left, top, chartWidth - right, chartHeight - bottom);
        setDragOffsetX(transX);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scale) {
        scaleX = Math.max(1f, scale);
        setDragOffsetX(transX);
    }

    public float getTransX() {
        return transX;
    }

    /** Scrolls, kept within the zoomed content. */
    public void setDragOffsetX(float offset) {
        float max = contentRect.width() * (scaleX - 1f);
        transX = Math.max(0f, Math.min(max, offset));
    }
}
