/*
 * Offsets the header view by the calculator's header height, passed negated to
 * ViewUtils.setMarginsCompat, and returns Unit; the height is read each time it runs.
 */
package app.dashboard;

import android.view.View;

import app.bill.view.CalculatorView;
import app.calendar.util.ViewUtils;



import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HeaderScrollAction implements Function0 {
    public final View header;
    public final CalculatorView calculator;

    public HeaderScrollAction(View view, CalculatorView calculatorView) {
        this.header = view;
        this.calculator = calculatorView;
    }

    @Override
    public final Object invoke() {
        ViewUtils.setMarginsCompat(-this.calculator.getHeaderHeight(), 0, 13, this.header);
        return Unit.INSTANCE;
    }
}
