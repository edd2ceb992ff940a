package app.settings;

import android.content.DialogInterface;
import android.widget.TextView;

import app.calendar.util.UiUtils;

public final class ToggleClickListener implements DialogInterface.OnClickListener {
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
        // Both kinds forward the clicked button index unchanged, and differ only in the last
        // argument passed to ToggleStateUpdater, 0 or 1.
        switch (this.kind) {
            case 0:
                AlarmFragment alarmFragment = this.owner;
                x0.B_2 activity = alarmFragment.i();
                // When i() returns null, no notice is shown and the click has no effect.
                if (activity != null) {
                    UiUtils.showNotice(activity, new ToggleStateUpdater(i, alarmFragment, this.label, null, 0));
                }
                break;
            default:
                AlarmFragment alarmFragment2 = this.owner;
                x0.B_2 activity2 = alarmFragment2.i();
                if (activity2 != null) {
                    UiUtils.showNotice(activity2, new ToggleStateUpdater(i, alarmFragment2, this.label, null, 1));
                }
                break;
        }
    }
}
