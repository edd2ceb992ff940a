/*
 * Click handler that sends a fixed key string to a CalculatorView. Mode 0 hands the string to the
 * static applyFormula, and every other mode passes it to onKeyPressed. Modes 1 to 5 and the
 * default therefore behave alike, and only mode 0 takes a different path.
 */
package app.budget.ui;

import android.view.View;

public final class StringClickListener implements View.OnClickListener {
    public final int mode;
    public final app.ui3.CalculatorView owner;
    public final String text;

    /**
     * The key string is captured when the listener is built and sent unchanged on every click.
     */
    public StringClickListener(app.ui3.CalculatorView calculatorview, String keyValue, int mode) {
        this.mode = mode;
        this.owner = calculatorview;
        this.text = keyValue;
    }

    @Override
    public final void onClick(View view) {
        String currentKey = this.text;
        app.ui3.CalculatorView calculator = this.owner;

        switch (this.mode) {
            case 0: {
                // applyFormula is static and receives the calculator as its first argument, unlike
                // the other modes, which call onKeyPressed on it directly.
                app.ui3.CalculatorView.applyFormula(calculator, currentKey);
                break;
            }
            case 1: {
                int selector = app.ui3.CalculatorView.DEFAULT_INDEX;
                // Modes 1 to 5 and the default all repeat this call with the same string.
                calculator.onKeyPressed(currentKey);
                break;
            }
            case 2: {
                int selector = app.ui3.CalculatorView.DEFAULT_INDEX;
                calculator.onKeyPressed(currentKey);
                break;
            }
            case 3: {
                int selector = app.ui3.CalculatorView.DEFAULT_INDEX;
                calculator.onKeyPressed(currentKey);
                break;
            }
            case 4: {
                int selector = app.ui3.CalculatorView.DEFAULT_INDEX;
                calculator.onKeyPressed(currentKey);
                break;
            }
            case 5: {
                int selector = app.ui3.CalculatorView.DEFAULT_INDEX;
                calculator.onKeyPressed(currentKey);
                break;
            }
            default: {
                int selector = app.ui3.CalculatorView.DEFAULT_INDEX;
                calculator.onKeyPressed(currentKey);
            }
        }
    }
}
