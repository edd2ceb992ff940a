// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: a selected entry.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private final int entryIndex;
    private float drawX;
    private float drawY;

    public Highlight(float x, float y, int dataSetIndex, int entryIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.entryIndex = entryIndex;
    }

    /** A highlight of a pie slice or bar at index (int) x, touched at (xPx, yPx). */
    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int axis) {
        this(x, y, dataSetIndex, (int) x);
        setDraw(xPx, yPx);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getEntryIndex() {
        return entryIndex;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }

    public void setDraw(float x, float y) {
        drawX = x;
        drawY = y;
    }
}
