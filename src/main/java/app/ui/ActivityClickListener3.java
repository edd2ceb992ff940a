/*
 * Handles clicks on views of a CategoryMenuDialogs activity: caseIndex 0 closes the activity, and
 * any other value starts DetailFragment through an explicit Intent built from the activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.ui2.CategoryMenuDialogs;
import app.ui2.DetailFragment;

public final class ActivityClickListener3 implements View.OnClickListener {
    public final int caseIndex;
    public final CategoryMenuDialogs activity;

    /**
     * The arguments are in the order activity, then index, the reverse of the field order.
     */
    public ActivityClickListener3(CategoryMenuDialogs activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CategoryMenuDialogs activity = this.activity;
        switch (caseIndex) {
            case 0: {
                int flag = CategoryMenuDialogs.FLAG;
                activity.finish();
                return;
            }
            default: {
                int flag = CategoryMenuDialogs.FLAG;
                // activity is final and set only by the constructor, so the null check matters
                // only when null was passed in.
                if (activity != null) activity.startActivity(new Intent(activity, DetailFragment.class));
                return;
            }
        }
    }
}
