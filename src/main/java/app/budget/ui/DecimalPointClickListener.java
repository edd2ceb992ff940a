/*
 * Click handler that sends either "." or "00" to a CalculatorView, chosen by position and mode. In
 * mode 0, position 0 sends "." and any other position sends "00". Any other mode reverses that
 * choice, so the same two positions swap keys by mode.
 */
package app.budget.ui;

import android.view.View;

public final class DecimalPointClickListener implements View.OnClickListener {
    public final int mode;
    public final app.ui3.CalculatorView owner;
    public final int position;

    public DecimalPointClickListener(app.ui3.CalculatorView owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        app.ui3.CalculatorView calculator = this.owner;
        String label;
        int index = this.position;

        switch (this.mode) {
            case 0: {
                String key = "00";
                if (index == 0) {
                    key = ".";
                }

                label = key;
                int selector = app.ui3.CalculatorView.DEFAULT_INDEX;
                calculator.onKeyPressed(label);
                break;
            }
            default: {
                String key = "00";
                // For example, mode 1 with position 2 sends ".", while mode 1 with position 0
                // sends "00".
                if (index != 0) {
                    key = ".";
                }

                label = key;
                int selector = app.ui3.CalculatorView.DEFAULT_INDEX;
                calculator.onKeyPressed(label);
            }
        }
    }
}
