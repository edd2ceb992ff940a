package app.ui2;

import android.view.View;

import app.screens.SwipeListActivity;

/**
 * The groups screen's back button (FinishOnClickListener kind 7): closes the screen.
 */
public final class GroupListClicks implements View.OnClickListener {
    public final SwipeListActivity activity;

    public GroupListClicks(SwipeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
