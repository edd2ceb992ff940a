// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: the legend (this stand-in does not draw one).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
