/*
 * Handles item taps in the list dialogs opened from RebateDetailActivity, forming a two-level
 * menu. In kind 0, item 0 opens a dialog through AppUtils.createDialog with both flags true. Any
 * other item in kind 0 opens a second list, whose taps come back to this class as kind 1. Kind 1
 * opens the same kind of dialog with the first flag false, and with the second flag true only for
 * item 0. Each dialog's result goes to a ScreenActionLambda on the same activity: kind 4 from the
 * first path and kind 5 from the second.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import app.calendar.util.ViewUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dialog.DialogView;
import app.ui2.RebateDetailActivity;
import app.util2.AppUtils;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    public final RebateDetailActivity owner;

    public DialogClickListener2(Context context, RebateDetailActivity transactionDetailActivity, int kind) {
        this.kind = kind;
        this.context = context;
        this.owner = transactionDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        RebateDetailActivity bindBillBatchActivity = this.owner;
        // Starts as true and is cleared only in the default branch when which is not 0. Kind 0
        // never reads it.
        boolean z = true;
        switch (this.kind) {
            case 0:
                int i = RebateDetailActivity.defaultCode;
                if (which == 0) {
                    int i2 = DialogView.DEFAULT_FLAG;
                    ScreenActionLambda ScreenActionLambda = new ScreenActionLambda(bindBillBatchActivity, 4);
                    AppUtils.createDialog(context, true, true, ScreenActionLambda);
                } else {
                    MaterialAlertDialogBuilder MaterialAlertDialogBuilder = ViewUtils.createHelper(context);
                    MaterialAlertDialogBuilder.setTitle(2131886993);
                    String[] objArr = new String[]{ViewUtils.getStringSafe(2131886161, "", new Object[0]),ViewUtils.getStringSafe(2131886257, "", new Object[0])};
                    MaterialAlertDialogBuilder.setItems(objArr, new DialogClickListener2(context, bindBillBatchActivity, 1));
                    MaterialAlertDialogBuilder.setNegativeButton(2131886181, null);
                    MaterialAlertDialogBuilder.show();
                }
                return;

            default:
                int i3 = RebateDetailActivity.defaultCode;
                int i4 = DialogView.DEFAULT_FLAG;
                if (which != 0) {
                    z = false;
                }

                ScreenActionLambda ScreenActionLambda2 = new ScreenActionLambda(bindBillBatchActivity, 5);
                // Example: tapping the first item (which 0) keeps the second flag true, and
                // tapping the second item (which 1) passes false.
                AppUtils.createDialog(context, false, z, ScreenActionLambda2);
        }
    }
}
