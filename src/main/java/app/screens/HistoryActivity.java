/*
 * Shows RebateFragment inside the FrameHostViews shell and hands it a HistoryArgs built from this
 * activity. The shell is set as content first, so R.id.fragment_container exists when the fragment
 * is placed.
 */
package app.screens;

import app.R;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;

import android.os.Bundle;
import android.widget.FrameLayout;


import app.bill.ui2.RebateFragment;

public final class HistoryActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        FrameLayout container = FrameHostViews.inflate(getLayoutInflater()).root;
        setContentView(container);

        HistoryArgs dispatcher = new HistoryArgs(this);
        ViewUtils.showFragment(new RebateFragment(), this, R.id.fragment_container, false, false, false, dispatcher);
    }

    public static final int ZERO_INDEX = 0;
}
