package app.screens;
import app.calendar.util.ViewUtils;



import app.ui2.ActionDispatcher;
import app.ui2.BaseActivity;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.TaggedDelegate;

import app.bill.ui2.BatchEditFragment;

public final class OrderListActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The target must be a FrameLayout. It is set as content first, so fragment_container is
        // in the hierarchy when BatchEditFragment is shown.
        FrameLayout container = (FrameLayout) TaggedDelegate.inflate(getLayoutInflater()).target;
        setContentView(container);

        ActionDispatcher dispatcher = new ActionDispatcher(2);
        ViewUtils.showFragment(new BatchEditFragment(), this, R.id.fragment_container, false, false, false, dispatcher);
    }

    public static final int ZERO_MODE = 0;
}
