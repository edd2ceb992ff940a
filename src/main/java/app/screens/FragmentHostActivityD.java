/*
 * Hosts RecurringBillFragment inside the inflated j045_preference_settings layout, whose root must
 * be a FrameLayout because of the cast. The fragment is shown in container 2131296673 with a
 * RecurHostArgs built from this activity.
 */
package app.screens;

import app.R;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;


import android.os.Bundle;
import android.widget.FrameLayout;

import app.bill.ui2.RecurringBillFragment;

public final class FragmentHostActivityD extends BaseActivity {
    public static final int NONE = 0;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((FrameLayout) getLayoutInflater().inflate(R.layout.j045_preference_settings, null, false));

        ViewUtils.showFragment(new RecurringBillFragment(), this, 2131296673, false, false, false, new RecurHostArgs(this));
    }
}
