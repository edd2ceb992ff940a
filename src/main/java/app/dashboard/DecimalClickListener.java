/*
 * Click listener that sends either a decimal point or a double-zero key to the calculator; variant
 * decides which keyIndex maps to which.
 */
package app.dashboard;

import android.view.View;

import app.bill.view.CalculatorView;

public final class DecimalClickListener implements View.OnClickListener {
    public final CalculatorView calculator;
    public final int keyIndex;
    public final int variant;

    public DecimalClickListener(CalculatorView calculatorView, int i, int i2) {
        this.variant = i2;
        this.calculator = calculatorView;
        this.keyIndex = i;
    }

    @Override
    public final void onClick(View view) {
        String str = ".";
        String str2 = "00";
        CalculatorView calculatorView = this.calculator;
        int i = this.keyIndex;
        // Variant 0 sends "." for keyIndex 0 and "00" for any other index; every other variant
        // reverses this, so there keyIndex 0 sends "00" and, for example, keyIndex 1 sends ".".
        switch (variant) {
            case 0:
                boolean z = i == 0;
                int i2 = CalculatorView.DEFAULT_INDEX;
                if (!z) {
                    str = str2;
                }
                calculatorView.onKeyPressed(str);
                return;
            default:
                boolean z2 = i != 0;
                int i3 = CalculatorView.DEFAULT_INDEX;
                if (!z2) {
                    str = str2;
                }
                calculatorView.onKeyPressed(str);
                return;
        }
    }
}
