/*
 * Sets the shared container layout as the content view, then puts a new ReturnFragment into its
 * fragment_content slot through ViewUtils.showFragment with an AccountAction.
 */
package app.ui2;

import app.calendar.util.ViewUtils;
import app.layout.ContainerBinding;
import app.ui.AccountAction;
import app.ui.BaseActivity;
import app.ui4.ReturnFragment;

import android.os.Bundle;
import android.widget.FrameLayout;

public final class SimpleFragmentActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((FrameLayout) ContainerBinding.inflate(getLayoutInflater()).root);
        ViewUtils.showFragment(new ReturnFragment(), this, R.id.fragment_content, false, new AccountAction(4), 40);
    }
}
