/*
 * Returns one of three values from a LendBorrowDetailActivity without arguments: the filter items
 * for index 0, the summary for index 1, and the current value for any other index.
 */
package app.ui;

import app.func.Function0;
import app.kotlin.Lambda;
import app.ui2.LendBorrowDetailActivity;

public final class ThunkLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final LendBorrowDetailActivity owner;

    public ThunkLambda(LendBorrowDetailActivity owner, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        switch (caseIndex) {
            case 0:
                // Each call reads the owner again, so the caller gets the value as it is at that
                // moment.
                return owner.getFilterItems();
            case 1:
                return owner.getSummary();
            default:
                return owner.getCurrentValue();

        }
    }
}
