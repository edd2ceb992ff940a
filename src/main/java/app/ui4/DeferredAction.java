/*
 * Holds the values for a confirm dialog on a RecordListFragment; invoke later builds a
 * ConfirmAction from the stored type, data and reason and shows it through the fragment's host at
 * that time.
 */
package app.ui4;

import functions.Invokable;
import host.FragmentHost;
import ui.ConfirmAction;
import units.UnitValue;
import app.calendar.util.ViewUtils;

public final class DeferredAction implements Invokable {
    public final RecordListFragment fragment;
    public final int actionType;
    public final String data;
    public final String reason;

    public DeferredAction(int actionType, String data, String reason, RecordListFragment fragment) {
        this.fragment = fragment;
        this.actionType = actionType;
        this.data = data;
        this.reason = reason;
    }

    @Override // functions.Invokable
    public final Object invoke() {
        RecordListFragment recordListFragment = this.fragment;
        FragmentHost host = recordListFragment.getHost();
        // When getHost returns null, nothing is shown, and unit is returned in both cases.
        if (host != null) {
            ConfirmAction confirmAction = new ConfirmAction(this.actionType, this.data, this.reason, null, recordListFragment);
            ViewUtils.showDialogMessage(host, confirmAction);
        }
        return UnitValue.INSTANCE;
    }
}
