// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: what a fill formatter sees of a line chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;

public interface LineDataProvider {
    YAxis getAxisLeft();
}
