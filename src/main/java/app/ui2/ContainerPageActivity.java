/*
 * Puts a new RebateListFragment into the fragment_content slot of the shared container layout,
 * which is set as the content view first, through ViewUtils.showFragment with a CallbackDispatcher
 * bound to this activity.
 */
package app.ui2;

import app.binding.CallbackDispatcher;

import app.calendar.util.ViewUtils;
import app.layout.ContainerBinding;
import app.ui.BaseActivity;
import app.ui4.RebateListFragment;

import android.os.Bundle;
import android.widget.FrameLayout;

public final class ContainerPageActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((FrameLayout) ContainerBinding.inflate(getLayoutInflater()).root);
        ViewUtils.showFragment(new RebateListFragment(), this, R.id.fragment_content, false, new CallbackDispatcher(16, this), 40);
    }
}
