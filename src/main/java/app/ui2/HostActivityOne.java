/*
 * Shows a HomeFragment as the whole screen: onCreate inflates ContentBinding, sets its FrameLayout
 * root as the content view, then places the fragment in R.id.layoutRoot, passing a BindDispatcher
 * as the listener.
 */
package app.ui2;

import app.binding.BindDispatcher;

import app.calendar.util.ViewUtils;

import app.ui.BaseActivity;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.layout.ContentBinding;

import app.ui4.HomeFragment;

public final class HostActivityOne extends BaseActivity {

    public static final int REQUEST_NONE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView((FrameLayout) ContentBinding.inflate(getLayoutInflater()).root);

        BindDispatcher listener = new BindDispatcher(26);
        ViewUtils.showFragment(new HomeFragment(), this, R.id.layoutRoot, false, listener, 40);
    }
}
