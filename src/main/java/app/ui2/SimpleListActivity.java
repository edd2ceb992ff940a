/*
 * Sets the shared container layout as the content view, then puts a new RecordListFragment into
 * its fragment_content slot through ViewUtils.showFragment with an AccountAction.
 */
package app.ui2;

import app.calendar.util.ViewUtils;
import app.layout.ContainerBinding;
import app.ui.AccountAction;
import app.ui.BaseActivity;
import app.ui4.RecordListFragment;

import android.os.Bundle;
import android.widget.FrameLayout;

public final class SimpleListActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((FrameLayout) ContainerBinding.inflate(getLayoutInflater()).root);
        ViewUtils.showFragment(new RecordListFragment(), this, R.id.fragment_content, false, new AccountAction(5), 40);
    }
}
