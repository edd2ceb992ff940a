/*
 * Click handler for TimeRangeView controls, with one action per button. Actions 0 to 4 call
 * selectType with that same number. Action 5 calls setPreOrNextDuration(false), and any action
 * above 6 calls it with true. Action 6 moves the duration to the current time.
 */
package app.budget.ui;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final app.ui3.TimeRangeView owner;

    public NavigationClickListener(app.ui3.TimeRangeView owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        app.ui3.TimeRangeView owner = this.owner;
        switch (action) {
            case 0:
                {
                    int defaultType = app.ui3.TimeRangeView.DEFAULT_TYPE;
                    owner.selectType(0);
                    break;
                }
            case 1:
                {
                    int defaultType = app.ui3.TimeRangeView.DEFAULT_TYPE;
                    owner.selectType(1);
                    break;
                }
            case 2:
                {
                    int defaultType = app.ui3.TimeRangeView.DEFAULT_TYPE;
                    owner.selectType(2);
                    break;
                }
            case 3:
                {
                    int defaultType = app.ui3.TimeRangeView.DEFAULT_TYPE;
                    owner.selectType(3);
                    break;
                }
            case 4:
                {
                    int defaultType = app.ui3.TimeRangeView.DEFAULT_TYPE;
                    owner.selectType(4);
                    break;
                }
            case 5:
                owner.setPreOrNextDuration(false);
                break;
            case 6:
                {
                    // The current wall-clock time in milliseconds, the same kind of value
                    // DateSelectionCallback passes to updateDuration for a picked date.
                    long now = System.currentTimeMillis();
                    int defaultType = app.ui3.TimeRangeView.DEFAULT_TYPE;
                    owner.updateDuration(now, null);
                    break;
                }
            default:
                owner.setPreOrNextDuration(true);
        }
    }
}
