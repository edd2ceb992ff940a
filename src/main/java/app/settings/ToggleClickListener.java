/*
 * Dialog button listener for an AlarmFragment. On each click it launches a ToggleStateUpdater with
 * the clicked index, the fragment and a label view, passing 0 or 1 according to kind.
 */
package app.settings;

import android.content.DialogInterface;
import android.widget.TextView;
import app.calendar.util.ViewUtils;



public final class ToggleClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 passes 0 to ToggleStateUpdater; every other value passes 1.
     */
    public final int kind;
    public final AlarmFragment owner;
    public final TextView label;

    public ToggleClickListener(AlarmFragment alarmFragment, TextView textView, int i) {
        this.kind = i;
        this.owner = alarmFragment;
        this.label = textView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                AlarmFragment alarmFragment = this.owner;
                androidx.fragment.app.FragmentActivity activity = alarmFragment.i();
                // Does nothing when the fragment's i() returns null; otherwise the work runs in
                // that activity's lifecycle, not the dialog's.
                if (activity != null) {
                    ViewUtils.launchInLifecycle(activity, new ToggleStateUpdater(i, alarmFragment, this.label, null, 0));
                }
                break;
            default:
                AlarmFragment alarmFragment2 = this.owner;
                androidx.fragment.app.FragmentActivity activity2 = alarmFragment2.i();
                if (activity2 != null) {
                    ViewUtils.launchInLifecycle(activity2, new ToggleStateUpdater(i, alarmFragment2, this.label, null, 1));
                }
                break;
        }
    }
}
