/*
 * Moves a header view by the negated header height of the calculator, passing that value with 0
 * and 13 to setMarginsIfSet. It returns Unit so it can serve as a Kotlin no-argument function.
 */
package app.budget.ui;

import android.view.View;

public final class HeaderSlideAction implements kotlin.jvm.functions.Function0 {
    public final View view;
    public final app.ui3.CalculatorView owner;

    public HeaderSlideAction(View view, app.ui3.CalculatorView calculatorview) {
        this.view = view;
        this.owner = calculatorview;
    }

    @Override
    public final Object invoke() {
        View headerView = this.view;
        app.ui3.CalculatorView calculator = this.owner;
        app.calendar.util.ViewUtils.setMarginsIfSet(
            -calculator.getHeaderHeight(),
            0, 13, headerView
        );
        return kotlin.Unit.INSTANCE;
    }
}
