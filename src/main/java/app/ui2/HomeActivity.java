/*
 * Hosts the home screen by inflating HomeBinding and placing a new BillListFragment into the
 * R.id.fl_home container through ViewUtils.showFragment, with a CallbackDispatcher (tag 9) bound
 * to this activity.
 */
package app.ui2;

import app.R;
import app.binding.CallbackDispatcher;
import app.calendar.util.ViewUtils;
import app.ui.BaseActivity;
import app.ui4.BillListFragment;

import app.home.HomeBinding;

import android.os.Bundle;
import android.widget.FrameLayout;

public final class HomeActivity extends BaseActivity {
    public static final int CLASS_MARKER = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((FrameLayout) HomeBinding.inflate(getLayoutInflater()).root);

        BillListFragment billListFragment=new BillListFragment();

        CallbackDispatcher calendarStateUpdater = new CallbackDispatcher(9, this);
        ViewUtils.showFragment(billListFragment, this, R.id.fl_home, false, calendarStateUpdater,40);
    }
}
