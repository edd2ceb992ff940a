/*
 * Routes a budget sheet click by action code: 0 dismisses the sheet, 1 and 2 select budget modes 0
 * and 1, and any other code selects mode 2.
 */
package app.settings;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final BudgetFragment owner;

    public ChoiceClickListener(BudgetFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.owner.dismissSafely();
                return;
            case 1:
                this.owner.setBudgetMode(0);
                return;
            case 2:
                this.owner.setBudgetMode(1);
                return;
            // Every code above 2 lands here, so a new button needs its own case placed before
            // default.
            default:
                this.owner.setBudgetMode(2);
                return;
        }
    }
}
