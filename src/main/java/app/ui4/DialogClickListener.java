/*
 * Handles dialog button clicks for SettingsFragment by a fixed action code, ignoring which button
 * was pressed. Code 0 shows a snackbar with an action on the fragment's root view. Any other code
 * launches FragmentTask code 6 on the host activity. Each path does nothing when the view or
 * activity is missing.
 */
package app.ui4;

import android.content.DialogInterface;
import android.view.View;

import app.actions.FragmentTask;
import app.actions.SnackbarAction;
import app.calendar.util.ViewUtils;
import app.fragment.BaseSheetFragment;
import app.fragment.FragmentHost;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public DialogClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0:
                {
                    View view = this.fragment.rootView;
                    // rootView is null when the fragment has no view, and then no snackbar is
                    // shown.
                    if (view != null) {
                        ViewUtils.showSnackbar(view, ViewUtils.getString(2131886367, "", new Object[0]), 0,
                                ViewUtils.getString(2131886255, "", new Object[0]), new SnackbarAction(5));
                    }
                    return;
                }
            default:
                {
                    BaseSheetFragment host = this.fragment;
                    FragmentHost activity = host.getActivity();
                    // Without an attached activity, the task is not launched.
                    if (activity != null) {
                        ViewUtils.launchOn(activity, new FragmentTask(6, host, null));
                    }
                    return;
                }
        }
    }
}
