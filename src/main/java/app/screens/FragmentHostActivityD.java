package app.screens;

import app.binding.DispatchHandler;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;

import app.core.TaggedDelegate;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.bill.ui2.RecurringBillFragment;

public final class FragmentHostActivityD extends BaseActivity {
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((FrameLayout) TaggedDelegate.inflate(getLayoutInflater()).target);

        // Hosts RecurringBillFragment. This callback, unlike the others, is given the activity
        // itself as well as an index.
        ViewUtils.showFragment(new RecurringBillFragment(), this, 2131296673, false, false, false, new DispatchHandler(9, this));
    }
}
