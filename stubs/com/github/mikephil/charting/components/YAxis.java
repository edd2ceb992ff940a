// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: a vertical axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    /** Adds 10% room above the data, as a chart usually wants. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        float top = customAxisMax ? dataMax : dataMax + (range == 0f ? 1f : range * 0.1f);
        float bottom = customAxisMin ? dataMin : dataMin - (range == 0f ? 0f : range * 0.1f);
        super.calculate(bottom, top);
    }
}
