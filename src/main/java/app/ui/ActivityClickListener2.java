/*
 * Handles clicks on a RebateDetailActivity screen, with the kind choosing one of three actions:
 * closing the activity, opening a date picker, or showing a two-item list dialog. The picker's
 * result goes to a ScreenActionLambda of kind 1. Taps on the list go to a DialogClickListener2 of
 * kind 0, so the next step of each action is handled in those classes.
 */
package app.ui;

import android.view.View;

import app.alert.AlertDialogBuilder;
import app.calendar.util.ViewUtils;
import app.coroutine.StateFlowHolder;
import app.ledger.state.LedgerState;
import app.ui2.RebateDetailActivity;
import app.ui5.PickerFragment;

public final class ActivityClickListener2 implements View.OnClickListener {
    public final int kind;
    public final RebateDetailActivity owner;

    public ActivityClickListener2(RebateDetailActivity transactionDetailActivity, int kind) {
        this.kind = kind;
        this.owner = transactionDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        RebateDetailActivity bindBillBatchActivity = this.owner;
        switch (this.kind) {
            case 0:
                int i = RebateDetailActivity.defaultCode;
                bindBillBatchActivity.finish();
                return;

            case 1:
                int i2 = RebateDetailActivity.defaultCode;
                PickerFragment PickerFragment = new PickerFragment();
                RebateDetailActivity detailActivity = this.owner;
                // The picker starts from the date in the view model's current state value, which
                // is read at click time. The two booleans are passed to show as given.
                PickerFragment.show(detailActivity, false, true, ((LedgerState) ((StateFlowHolder) bindBillBatchActivity.getViewModel().state.flow).getValue()).date, new ScreenActionLambda(detailActivity, 1));
                return;

            default:
                int i3 = RebateDetailActivity.defaultCode;
                bindBillBatchActivity.getClass();
                AlertDialogBuilder AlertDialogBuilder = ViewUtils.createHelper(bindBillBatchActivity);
                AlertDialogBuilder.setTitle(2131886161);
                String[] objArr = new String[]{ViewUtils.getStringSafe(2131886984, "", new Object[0]),ViewUtils.getStringSafe(2131886993, "", new Object[0])};
                // The activity is passed both as the context and as the owner.
                // DialogClickListener2 kind 0 treats item 0 and any other item differently.
                AlertDialogBuilder.setItems(objArr, new DialogClickListener2(bindBillBatchActivity, bindBillBatchActivity, 0));
                AlertDialogBuilder.setNegativeButton(2131886181, null);
                AlertDialogBuilder.show();
        }
    }
}
