/*
 * Handles calculator keypad clicks. The action value selects a fixed key, a listener call, an item
 * and amount reload, or a key that cycles through letters. The cycling keys use counters stored on
 * the CalculatorView, so every listener on the same calculator shares them and the next press
 * continues where the last one left off.
 */
package app.dashboard;

import android.view.View;

import app.bill.view.CalculatorView;

import util.CheckedStateUtil;

import kotlin.jvm.functions.Function0;

public final class KeypadClickListener implements View.OnClickListener {
    public final CalculatorView calculator;
    public final int action;

    public KeypadClickListener(CalculatorView calculatorView, int action) {
        this.action = action;
        this.calculator = calculatorView;
    }

    @Override
    public final void onClick(View view) {
        String str = "p";
        String str2 = "d";
        CalculatorView calculatorView = this.calculator;
        switch (action) {
            case 0:
                // Does nothing when no listener is set.
                Function0 function0 = calculatorView.onSelectLedgerListener;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            case 1:
                // The amount is read first; then the item is set by id, and setAmountDefault
                // receives the amount read earlier.
                long n = CheckedStateUtil.getLongValue(calculatorView.binding.amountView, 2);
                calculatorView.setItemById(CheckedStateUtil.getLongValue(calculatorView.binding.itemView, 2));
                CalculatorView.setAmountDefault(calculatorView, n, 2);
                return;
            case 2:
                int i = CalculatorView.DEFAULT_INDEX;
                calculatorView.onKeyPressed("4");
                return;
            case 3:
                int i2 = CalculatorView.DEFAULT_INDEX;
                calculatorView.onKeyPressed("5");
                return;
            case 4:
                int i3 = CalculatorView.DEFAULT_INDEX;
                calculatorView.onKeyPressed("6");
                return;
            case 5:
                int i4 = CalculatorView.DEFAULT_INDEX;
                calculatorView.onKeyPressed("0");
                return;
            case 6:
                int i5 = CalculatorView.DEFAULT_INDEX;
                calculatorView.onKeyPressed("\u232b");
                return;
            case 7:
                int i6 = CalculatorView.DEFAULT_INDEX;
                calculatorView.onKeyPressed("AC");
                return;
            case 8:
                // countB alternates: at 0 it sends "p" and at 1 it sends "r", then it wraps by mod
                // 2.
                calculatorView.onKeyPressed(calculatorView.countB != 0 ? "r" : str);
                calculatorView.countB = (calculatorView.countB + 1) % 2;
                return;
            case 9:
                // countA cycles through four keys: 0 gives "p", 1 "r", 2 "m", and 3 or any other
                // value "d". For example, after three presses from 0 the next press sends "d" and
                // resets the counter to 0.
                int i7 = calculatorView.countA;
                if (i7 != 0) {
                    if (i7 != 1) {
                        str = i7 != 2 ? str2 : "m";
                    } else {
                        str = "r";
                    }
                }
                calculatorView.onKeyPressed(str);
                calculatorView.countA = (calculatorView.countA + 1) % 4;
                return;
            default:
                // countC alternates, "m" at 0 and "d" at 1; any action above 9, or any negative
                // action, uses this branch.
                calculatorView.onKeyPressed(calculatorView.countC == 0 ? "m" : str2);
                calculatorView.countC = (calculatorView.countC + 1) % 2;
                return;
        }
    }
}
