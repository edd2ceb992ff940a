/*
 * Returns a key string chosen first by mode and then by flag. Mode 0 gives "lend" or "borrow",
 * mode 1 gives "refund" or "claim", and any other mode gives "lend_return" or "borrow_return". A
 * true flag picks the first word of each pair.
 */
package app.budget.ui;

public final class ActionLabelSupplier implements kotlin.jvm.functions.Function0 {
    public final boolean flag;
    public final int mode;

    public ActionLabelSupplier(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        boolean flag = this.flag;

        switch (this.mode) {
            case 0: {
                int selector = app.ui3.CalculatorView.DEFAULT_INDEX;
                return flag ? "lend" : "borrow";
            }
            case 1: {
                int selector = app.ui3.CalculatorView.DEFAULT_INDEX;
                return flag ? "refund" : "claim";
            }
            default: {
                int selector = app.ui3.CalculatorView.DEFAULT_INDEX;
                return flag ? "lend_return" : "borrow_return";
            }
        }
    }
}
