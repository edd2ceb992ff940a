/*
 * Routes a click to one of several actions on a TimeRangeSheet, chosen by the action code fixed at
 * construction, so one listener class can serve several buttons.
 */
package app.ui5;

import android.view.View;

import app.calendar.util.ViewUtils;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final TimeRangeSheet owner;

    public ButtonClickListener(TimeRangeSheet timeRangeSheet, int i) {
        this.action = i;
        this.owner = timeRangeSheet;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 refreshes the display and 1 opens a CalendarDialog on the sheet's host; 2 and 3
        // apply modes 1 and 3, and any other code applies mode 4.
        switch (this.action) {
            case 0:
                this.owner.updateDisplay();
                return;
            case 1:
                ViewUtils.showDialogFragment(new CalendarDialog(), this.owner.i(), false);
                return;
            case 2:
                this.owner.applyMode(1);
                return;
            case 3:
                this.owner.applyMode(3);
                return;
            default:
                this.owner.applyMode(4);
                return;
        }
    }
}
