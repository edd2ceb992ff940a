/*
 * Hosts InstallmentEndedFragment on its own screen. onCreate inflates a FrameLayout shell, sets it
 * as the content view, then places the fragment into it with an InstallmentHostArgs built from
 * this activity.
 */
package app.screens;

import app.R;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;

import android.os.Bundle;
import android.widget.FrameLayout;


import app.bill.ui2.InstallmentEndedFragment;

public final class AddressListActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        FrameLayout layout = FrameHostViews.inflate(getLayoutInflater()).root;
        // The content view is set before showFragment so that R.id.fragment_container is already
        // in the view hierarchy.
        setContentView(layout);

        InstallmentHostArgs dispatcher = new InstallmentHostArgs(this);
        ViewUtils.showFragment(new InstallmentEndedFragment(), this, R.id.fragment_container, false, false, false, dispatcher);
    }

    public static final int ZERO_FLAG = 0;
}
