/*
 * Handles clicks for RecordListFragment: action 0 dismisses the host, and any other action opens a
 * new EntryEditSheet with no entry in the host's activity.
 */
package app.settings;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {

    public final int action;
    public final RecordListFragment host;

    public HostClickListener(RecordListFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.host.dismissSafely();
                break;
            default:
                EntryEditSheet entrySheet = new EntryEditSheet();
                androidx.fragment.app.FragmentActivity activityHost = this.host.requireActivity();
                // The null entry sets this path apart from ListSetupCallback's row click, which
                // passes the row's currency.
                entrySheet.entry = null;
                app.calendar.util.ViewUtils.showDialogFragment(entrySheet, activityHost);
                break;
        }
    }

}
