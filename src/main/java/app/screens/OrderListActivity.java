/*
 * Shows BatchEditFragment inside the FrameHostViews shell with a BatchEditArgs that takes no
 * activity reference. The shell is set as content first, so the fragment has
 * R.id.fragment_container to go into.
 */
package app.screens;
import app.calendar.util.ViewUtils;



import app.bill.ui2.BatchEditArgs;
import app.R;
import app.ui2.BaseActivity;

import android.os.Bundle;
import android.widget.FrameLayout;


import app.bill.ui2.BatchEditFragment;

public final class OrderListActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        FrameLayout container = FrameHostViews.inflate(getLayoutInflater()).root;
        setContentView(container);

        BatchEditArgs dispatcher = new BatchEditArgs();
        ViewUtils.showFragment(new BatchEditFragment(), this, R.id.fragment_container, false, false, false, dispatcher);
    }

    public static final int ZERO_MODE = 0;
}
