// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: the data sets shown by one chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends DataSet<? extends Entry>> {
    public List<T> dataSets;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... sets) {
        dataSets = new ArrayList<>(Arrays.asList(sets));
    }

    public ChartData(List<T> sets) {
        dataSets = sets == null ? new ArrayList<>() : sets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : dataSets) {
            n += set.getEntryCount();
        }
        return n;
    }

    public float getYMin() {
        float m = Float.MAX_VALUE;
        for (T s : dataSets) {
            if (s.getEntryCount() > 0) {
                m = Math.min(m, s.getYMin());
            }
        }
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (T s : dataSets) {
            if (s.getEntryCount() > 0) {
                m = Math.max(m, s.getYMax());
            }
        }
        return m == -Float.MAX_VALUE ? 0f : m;
    }

    public float getXMin() {
        float m = Float.MAX_VALUE;
        for (T s : dataSets) {
            if (s.getEntryCount() > 0) {
                m = Math.min(m, s.getXMin());
            }
        }
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (T s : dataSets) {
            if (s.getEntryCount() > 0) {
                m = Math.max(m, s.getXMax());
            }
        }
        return m == -Float.MAX_VALUE ? 0f : m;
    }
}
