/*
 * Puts a new BillRecordsFragment into the fragment_content slot of the shared container layout,
 * which is set as the content view first, through ViewUtils.showFragment with a CallbackDispatcher
 * bound to this activity.
 */
package app.ui2;

import app.binding.CallbackDispatcher;

import app.calendar.util.ViewUtils;
import app.layout.ContainerBinding;
import app.ui.BaseActivity;
import app.ui4.BillRecordsFragment;

import android.os.Bundle;
import android.widget.FrameLayout;

public final class SecondaryPageActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((FrameLayout) ContainerBinding.inflate(getLayoutInflater()).root);
        ViewUtils.showFragment(new BillRecordsFragment(), this, R.id.fragment_content, false, new CallbackDispatcher(14, this), 40);
    }
}
