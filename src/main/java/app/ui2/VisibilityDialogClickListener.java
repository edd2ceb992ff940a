/*
 * Dialog click handler that launches RebateHideSaverAndNotify with a flag and sets a TextView's
 * colour to match: action 0 passes true and any other action passes false. The dialog and the
 * clicked button index are ignored.
 */
package app.ui2;

import android.content.DialogInterface;
import android.widget.TextView;

import app.billing.settings.RebateHideSaverAndNotify;
import app.screens.SettingsActivity;
import app.calendar.util.ViewUtils;


public final class VisibilityDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final TextView view;

    public VisibilityDialogClickListener(TextView textView, int i) {
        this.action = i;
        this.view = textView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                int i2 = SettingsActivity.DEFAULT_MODE;
                TextView textView = this.view;
                // The colour change comes after the task launch and uses the same flag, so the
                // label and the saved setting follow the same choice.
                ViewUtils.launchDefaultTask(new RebateHideSaverAndNotify(true, null));
                SettingsActivity.applyTextColor(textView, true);
                return;
            default:
                int i3 = SettingsActivity.DEFAULT_MODE;
                TextView textView2 = this.view;
                ViewUtils.launchDefaultTask(new RebateHideSaverAndNotify(false, null));
                SettingsActivity.applyTextColor(textView2, false);
                return;
        }
    }
}
