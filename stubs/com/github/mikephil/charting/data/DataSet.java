// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: a list of entries drawn in one style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    public List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 10f;
    private ValueFormatter valueFormatter;
    private int highLightColor = Color.rgb(255, 187, 115);
    private int highLightAlpha = 120;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public float getYMin() {
        float m = Float.MAX_VALUE;
        for (T e : entries) {
            m = Math.min(m, e.getY());
        }
        return entries.isEmpty() ? 0f : m;
    }

    public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (T e : entries) {
            m = Math.max(m, e.getY());
        }
        return entries.isEmpty() ? 0f : m;
    }

    public float getXMin() {
        float m = Float.MAX_VALUE;
        for (T e : entries) {
            m = Math.min(m, e.getX());
        }
        return entries.isEmpty() ? 0f : m;
    }

    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (T e : entries) {
            m = Math.max(m, e.getX());
        }
        return entries.isEmpty() ? 0f : m;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public int getColor() {
        return colors.isEmpty() ? Color.GRAY : colors.get(0);
    }

    public int getColor(int index) {
        return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors == null ? new ArrayList<>() : colors;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float sizeDp) {
        valueTextSize = sizeDp;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }
}
