/*
 * Handles clicks for one TabbedActivity according to caseIndex. Case 0 closes the activity, and
 * any other index starts TextListActivity from it.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.screens.TabbedActivity;
import app.screens.TextListActivity;

public final class NavigationClickListener2 implements View.OnClickListener {

    public final int caseIndex;
    public final TabbedActivity activity;

    public NavigationClickListener2(TabbedActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                int i = TabbedActivity.INIT_MARKER;
                activity.finish();
                break;
            default:
                int i2 = TabbedActivity.INIT_MARKER;
                // The launch is skipped when no activity was given; case 0 has no such check.
                if (activity != null) {
                    activity.startActivity(new Intent(activity, TextListActivity.class));
                }
                break;
        }
    }
}
