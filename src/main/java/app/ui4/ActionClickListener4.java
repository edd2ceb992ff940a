/*
 * Opens a BillEditFragment in the owner's host context, with a callback tied to the owning
 * SavingPlanFragment. The kind chosen at construction decides only which ActionHandler2 variant
 * receives the result.
 */
package app.ui4;

import android.content.Context;
import android.view.View;

import app.calendar.util.ViewUtils;

public final class ActionClickListener4 implements View.OnClickListener {

    public final int kind;
    public final SavingPlanFragment owner;

    public ActionClickListener4(SavingPlanFragment savingPlanFragment, int kind) {
        this.kind = kind;
        this.owner = savingPlanFragment;
    }

    @Override
    public final void onClick(View it) {
        // Kind 0 passes 1 to the ActionHandler2 callback and every other kind passes 4. The
        // fragment, container id and display arguments are the same in both branches.
        switch (this.kind) {
            case 0: {
                Context context = this.owner.getHostContext();
                ActionHandler2 callback = new ActionHandler2(this.owner, 1);
                BillEditFragment fragment = new BillEditFragment();
                ViewUtils.showFragment(fragment, context, 2131296676, false, callback, 60);
                return;
            }
            default: {
                Context context = this.owner.getHostContext();
                ActionHandler2 callback = new ActionHandler2(this.owner, 4);
                BillEditFragment fragment = new BillEditFragment();
                ViewUtils.showFragment(fragment, context, 2131296676, false, callback, 60);
                return;
            }
        }
    }
}
