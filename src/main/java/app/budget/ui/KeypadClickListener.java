/*
 * Click handler for the CalculatorView keypad, where mode picks the key. Modes 2 to 7 send a fixed
 * digit or command string to onKeyPressed. Mode 1 calls the ledger listener, and mode 0 takes two
 * account values from card tags. Mode 8, mode 9 and the default each cycle through letter keys
 * using a counter kept on the calculator, so each press sends the next key in that counter's
 * cycle.
 */
package app.budget.ui;

import android.view.View;

public final class KeypadClickListener implements View.OnClickListener {
    public final int mode;
    public final app.ui3.CalculatorView owner;

    public KeypadClickListener(app.ui3.CalculatorView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        app.ui3.CalculatorView calculator = this.owner;
        String label;

        switch (this.mode) {
            case 0:
                // Reads the optional account card's tag first and sets the second account from the
                // other card's tag. The first value is then passed to setTotal with 2, so both
                // values reflect whatever was last stored in the cards' tags.
                long total = app.ui3.CalculatorParts.longTag(calculator.binding.optionalAccountCard);
                calculator.setSecondAccount(
                    app.ui3.CalculatorParts.longTag(calculator.binding.secondAccountCard)
                );
                app.ui3.CalculatorView.setTotal(calculator, total, 2);
                break;
            case 1: {
                kotlin.jvm.functions.Function0 listener = calculator.onSelectLedgerListener;
                // The listener is optional; when none is set, the press is ignored.
                if (listener != null) {
                    listener.invoke();
                }
                break;
            }
            case 2: {
                int digit = app.ui3.CalculatorView.DEFAULT_INDEX;
                calculator.onKeyPressed("4");
                break;
            }
            case 3: {
                int digit = app.ui3.CalculatorView.DEFAULT_INDEX;
                calculator.onKeyPressed("5");
                break;
            }
            case 4: {
                int digit = app.ui3.CalculatorView.DEFAULT_INDEX;
                calculator.onKeyPressed("6");
                break;
            }
            case 5: {
                int digit = app.ui3.CalculatorView.DEFAULT_INDEX;
                calculator.onKeyPressed("0");
                break;
            }
            case 6: {
                int digit = app.ui3.CalculatorView.DEFAULT_INDEX;
                // Sends the escaped symbol as the key, the same way the digit keys send theirs.
                calculator.onKeyPressed("\u232b");
                break;
            }
            case 7: {
                int digit = app.ui3.CalculatorView.DEFAULT_INDEX;
                calculator.onKeyPressed("AC");
                break;
            }
            case 8:
                // decimalCount toggles between 0 and 1 after each press, so presses alternate "p",
                // "r", "p" and so on. Starting at 0, the first press sends "p" and leaves the
                // count at 1.
                label = calculator.decimalCount != 0 ? "r" : "p";
                calculator.onKeyPressed(label);
                calculator.decimalCount = (calculator.decimalCount + 1) % 2;
                break;
            case 9: {
                // Successive presses step through p, r, m and d.
                int digitCount = calculator.digitCount;
                label = "p";
                if (digitCount != 0) {
                    if (digitCount != 1) {
                        if (digitCount != 2) {
                            label = "d";
                        } else {
                            label = "m";
                        }
                    } else {
                        label = "r";
                    }
                }
                calculator.onKeyPressed(label);
                // Wrapping at 4 keeps digitCount within 0 to 3 to match the four labels. A count
                // of 3 sends "d" and wraps to 0.
                calculator.digitCount = (calculator.digitCount + 1) % 4;
                break;
            }
            default:
                // Same toggle as mode 8, but on operatorCount, alternating "m" and "d".
                calculator.onKeyPressed(calculator.operatorCount == 0 ? "m" : "d");
                calculator.operatorCount = (calculator.operatorCount + 1) % 2;
        }
    }
}
