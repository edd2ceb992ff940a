package app.screens;
import app.calendar.util.ViewUtils;



import app.ui2.ActionDispatcher;
import app.ui2.BaseActivity;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.TaggedDelegate;

import app.bill.ui2.BillListFragment;

public final class CouponListActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The target is cast to FrameLayout and set as content before showFragment, so
        // fragment_container exists when BillListFragment is placed.
        FrameLayout container = (FrameLayout) TaggedDelegate.inflate(getLayoutInflater()).target;
        setContentView(container);

        ActionDispatcher dispatcher = new ActionDispatcher(1);
        ViewUtils.showFragment(new BillListFragment(), this, R.id.fragment_container, false, false, false, dispatcher);
    }

    public static final int ZERO_CODE = 0;
}
