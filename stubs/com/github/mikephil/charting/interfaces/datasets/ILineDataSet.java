// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: what a fill formatter sees of a line data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    boolean isDrawFilledEnabled();
}
