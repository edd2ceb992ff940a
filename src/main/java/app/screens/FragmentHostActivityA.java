/*
 * Hosts DashboardFragment: sets a FrameHostViews frame as content, then shows the fragment in
 * container 2131296673 with all three flags false and a new HostedListArgs.
 */
package app.screens;

import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;


import android.os.Bundle;

import app.bill.ui2.DashboardFragment;

public final class FragmentHostActivityA extends BaseActivity {
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(FrameHostViews.inflate(getLayoutInflater()).root);

        ViewUtils.showFragment(new DashboardFragment(), this, 2131296673, false, false, false, new HostedListArgs());
    }
}
