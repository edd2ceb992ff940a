/*
 * Routes clicks from DurationPickerFragment's views by action code: 0 dismisses the picker, 1
 * opens a new CalendarFragment in the owner's activity, 2 and 3 apply modes 1 and 3, and every
 * other code applies mode 4.
 */
package app.settings;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {

    public final int action;
    public final DurationPickerFragment owner;

    public ClickActionListener(DurationPickerFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.dismissSafely();
                break;
            case 1:
                // requireActivity throws IllegalStateException if the owner is no longer attached.
                app.calendar.util.ViewUtils.showDialogFragment(new CalendarFragment(), this.owner.requireActivity());
                break;
            case 2:
                this.owner.applyMode(1);
                break;
            case 3:
                this.owner.applyMode(3);
                break;
            default:
                this.owner.applyMode(4);
                break;
        }
    }

}
