/*
 * Chart value formatter that renders each float through AppUtils.formatFloat with 2 decimal
 * places.
 */
package app.dialog;

import background.AppUtils;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class DecimalValueFormatter extends ValueFormatter {
    @Override // formatter.ValueFormatter
    public final String getFormattedValue(float value) {
        return AppUtils.formatFloat(value, 2);
    }
}
