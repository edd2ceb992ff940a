/*
 * A click listener for a BudgetFragment: kind 0 dismisses it, and kinds 1 and 2 select modes 0 and
 * 1.
 */
package app.ui5;

import android.view.View;

public final class TabClickListener2 implements View.OnClickListener{
    public final int kind;
    public final BudgetFragment target;

    public TabClickListener2(BudgetFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @java.lang.Override
    public final void onClick(android.view.View v) {
        switch (kind) {
            case 0:
                target.dismiss();
                return;
            case 1:
                target.setMode(0);
                return;
            case 2:
                target.setMode(1);
                return;
            // Any other kind, such as 3 or 9, selects mode 2.
            default:
                target.setMode(2);
                return;
        }
    }
}
