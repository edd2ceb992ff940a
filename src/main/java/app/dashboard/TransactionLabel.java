/*
 * Supplies a label string chosen by kind and by the lending flag. Kind 0 gives the return labels,
 * kind 1 gives lend or borrow, and any other kind gives refund or claim. The lending flag picks
 * the first label of each pair and false picks the second, with no state changed between calls.
 */
package app.dashboard;

import app.bill.view.CalculatorView;

import kotlin.jvm.functions.Function0;

public final class TransactionLabel implements Function0 {
    public final int kind;
    public final boolean lending;

    public TransactionLabel(int kind, boolean lending) {
        this.kind = kind;
        this.lending = lending;
    }

    @Override
    public final Object invoke() {
        boolean z = this.lending;
        switch (kind) {
            case 0:
                int i = CalculatorView.DEFAULT_INDEX;
                return z ? "lend_return" : "borrow_return";

            case 1:
                int i2 = CalculatorView.DEFAULT_INDEX;
                return z ? "lend" : "borrow";

            default:
                int i3 = CalculatorView.DEFAULT_INDEX;
                return z ? "refund" : "claim";
        }
    }
}
