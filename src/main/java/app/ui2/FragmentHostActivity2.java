/*
 * Hosts a CalendarFragment: onCreate sets a FrameLayout root inflated by ViewBindingFactory and
 * shows the fragment in its container with an AccountAction.
 */
package app.ui2;

import app.calendar.util.ViewUtils;

import app.ui.BaseActivity;
import app.ui.AccountAction;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.layout.ViewBindingFactory;

import app.ui4.CalendarFragment;

public final class FragmentHostActivity2 extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((FrameLayout) ViewBindingFactory.inflate(getLayoutInflater()).root);
        AccountAction accountAction = new AccountAction(0);
        ViewUtils.showFragment(new CalendarFragment(), this, 2131296677, false, accountAction, 40);
    }
}
