/*
 * Click listener for a VerifyStepActivity whose action depends on kind: kind 0 closes the
 * activity, and every other kind shows a one-button alert built by ViewUtils.createHelper from
 * fixed title, message and button string resources.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import app.calendar.util.ViewUtils;
import app.ui2.VerifyStepActivity;
import dialog.AlertBuilder;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final VerifyStepActivity activity;

    public ActivityClickListener(VerifyStepActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VerifyStepActivity verifyStepActivity = this.activity;
        switch (this.kind) {
            case 0:
                int code = VerifyStepActivity.defaultCode;
                // For kind 0, finishing the activity is the whole response to the click.
                verifyStepActivity.finish();
                break;
            default:
                int code2 = VerifyStepActivity.defaultCode;
                AlertBuilder alertBuilderCreateHelper = ViewUtils.createHelper(verifyStepActivity);
                alertBuilderCreateHelper.setTitle(2131886226);
                alertBuilderCreateHelper.setMessage(2131886397);
                // The positive button gets no listener of its own.
                alertBuilderCreateHelper.setPositiveButton(2131886255, (DialogInterface.OnClickListener) null);
                alertBuilderCreateHelper.show();
                break;
        }
    }
}
