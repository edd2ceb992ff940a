/*
 * Handles dialog button presses for the settings screen. Action 0 shows a snackbar that carries
 * its own action button. Any other action starts a task through the host activity's lifecycle.
 */
package app.bill.ui2;
import app.calendar.util.ViewUtils;


import app.ui2.SettingsClickListener2;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int action;
    public final SettingsFragment owner;
    public DialogClickListener(SettingsFragment obj, int i) { this.action = i; owner = obj; }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                SettingsFragment settingsFragment = owner;
                android.view.View view = settingsFragment.rootView;
                // With no root view there is nothing to anchor the snackbar to, so the press is
                // ignored.
                if (view != null) {
                    ViewUtils.showSnackbar(view, ViewUtils.getStringSafe(2131886361, "", new java.lang.Object[0]), 0, ViewUtils.getStringSafe(2131886254, "", new java.lang.Object[0]), new SettingsClickListener2(5));
                }
                return;
            default:
                host.BillEditHost billEditHost = owner;
                host.ActivityHost hostActivity = billEditHost.getHostActivity();
                // If the host activity is gone the press is ignored. Otherwise the runner is
                // launched through ViewUtils.launchInLifecycle against that activity.
                if (hostActivity != null) {
                    app.ui2.ActionRunner actionRunner = new app.ui2.ActionRunner(6, null, billEditHost);
                    ViewUtils.launchInLifecycle(hostActivity, actionRunner);
                }
                return;
        }
    }
}
