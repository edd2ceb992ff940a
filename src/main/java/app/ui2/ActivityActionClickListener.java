/*
 * Dispatches clicks on MainSettingsActivity views by the action code fixed at construction. Code 0
 * closes the screen, 1 opens a confirm dialog, and any other code starts a BillEntry job that uses
 * the current API source URL from the view model.
 */
package app.ui2;

import android.view.View;

import app.bill2.RateSettingsState;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.screens.MainSettingsActivity;
import app.util.CommonUtils;
import app.calendar.util.ViewUtils;


public final class ActivityActionClickListener implements View.OnClickListener {
    public final int action;
    public final MainSettingsActivity activity;

    public ActivityActionClickListener(MainSettingsActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainSettingsActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int i = MainSettingsActivity.NONE;
                activity.finish();
                return;
            }
            case 1: {
                int i = MainSettingsActivity.NONE;
                CommonUtils.showConfirmDialog(activity, false, null);
                return;
            }
            default: {
                int i = MainSettingsActivity.NONE;
                // The URL is read from the state flow's value at click time, so a later change to
                // the UI state is used by the next click without recreating the listener.
                String apiSrcUrl = ((RateSettingsState) ((MutableStateFlow) activity.getViewModel().uiState.flow).getValue()).apiSrcUrl;
                ViewUtils.launchInLifecycle(activity, new BillEntry(activity, null, apiSrcUrl, null));
                return;
            }
        }
    }
}
