/*
 * Opens the bill editor in the mvFavoriteCategory container on a click, passing a
 * BillActionHandler that fills the editor's arguments. The int given at construction picks the
 * handler. Action 0 uses handler action 1, which writes bill type 17. Any other value uses action
 * 4, which falls to the handler's default branch and writes bill type 16.
 */
package app.bill.ui2;

import android.content.Context;
import android.view.View;
import app.calendar.util.ViewUtils;



public final class OpenDialogClickListener implements View.OnClickListener {
    public final int action;
    public final SaveMoneyPlanFragment fragment;

    public OpenDialogClickListener(SaveMoneyPlanFragment saveMoneyPlanFragment, int i) {
        this.action = i;
        this.fragment = saveMoneyPlanFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SaveMoneyPlanFragment saveMoneyPlanFragment = this.fragment;
                // A new editor fragment and argument handler are built on every click, so each
                // editor sees the goal that is current when its arguments are filled.
                Context context = saveMoneyPlanFragment.getContextSafe();
                BillActionHandler billActionHandler = new BillActionHandler(saveMoneyPlanFragment, 1);
                ViewUtils.showFragment(new BillEditFragment(), context, R.id.mvFavoriteCategory, true, false, true, billActionHandler);
                return;
            }
            default: {
                SaveMoneyPlanFragment saveMoneyPlanFragment2 = this.fragment;
                Context context = saveMoneyPlanFragment2.getContextSafe();
                BillActionHandler billActionHandler = new BillActionHandler(saveMoneyPlanFragment2, 4);
                ViewUtils.showFragment(new BillEditFragment(), context, R.id.mvFavoriteCategory, true, false, true, billActionHandler);
                return;
            }
        }
    }
}
