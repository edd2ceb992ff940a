package app.chart;

/**
 * Adds labelCount2 and decimalPlaces; all range logic comes from AxisBase.
 */
public final class YAxis extends AxisBase {
    public int labelCount2;
    public int decimalPlaces;
}
