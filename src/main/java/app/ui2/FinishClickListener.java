/*
 * Click listener for PayoutActivity that acts by mode: mode 0 closes the activity, and any other
 * mode shows an informational dialog.
 */
package app.ui2;

import android.view.View;
import app.calendar.util.ViewUtils;


import app.screens.PayoutActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class FinishClickListener implements View.OnClickListener {

    public final int mode;
    public final PayoutActivity activity;

    public FinishClickListener(PayoutActivity payoutActivity, int i) {
        this.mode = i;
        this.activity = payoutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PayoutActivity payoutActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = PayoutActivity.INIT_FLAG;
                // finish() closes the screen directly without setting a result here.
                payoutActivity.finish();
                return;
            default:
                int i2 = PayoutActivity.INIT_FLAG;
                MaterialAlertDialogBuilder alertDialogBuilderCreateProgressDialog = ViewUtils.createHelper(payoutActivity);
                alertDialogBuilderCreateProgressDialog.setTitle(R.string.home_show_bill_name);
                alertDialogBuilderCreateProgressDialog.setMessage(R.string.shortcut_select_tips);
                // The single button has a null listener, so it only dismisses the dialog.
                alertDialogBuilderCreateProgressDialog.setPositiveButton(R.string.negative, null);
                alertDialogBuilderCreateProgressDialog.show();
                return;
        }
    }
}
