/*
 * Shows BillListFragment inside the SavingPlansHostViews shell. The shell becomes the content
 * view, and the fragment goes into R.id.fragment_container with a SavingPlansHostArgs that takes
 * no activity reference.
 */
package app.screens;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;

import android.os.Bundle;
import android.widget.FrameLayout;


import app.bill.ui2.BillListFragment;
import app.bill.ui2.SavingPlansHostArgs;
import app.bill.ui2.SavingPlansHostViews;
import app.R;

public final class CouponListActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        FrameLayout container = SavingPlansHostViews.inflate(getLayoutInflater()).root;
        // This must run before showFragment, which targets R.id.fragment_container inside this
        // shell.
        setContentView(container);

        SavingPlansHostArgs dispatcher = new SavingPlansHostArgs();
        ViewUtils.showFragment(new BillListFragment(), this, R.id.fragment_container, false, false, false, dispatcher);
    }

    public static final int ZERO_CODE = 0;
}
