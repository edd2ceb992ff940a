/*
 * Shows a ListTabFragment as the whole screen: onCreate inflates ContentBinding, sets its
 * FrameLayout root as the content view, then places the fragment in R.id.layoutRoot, passing a
 * BindDispatcher as the listener.
 */
package app.ui2;

import app.binding.BindDispatcher;

import app.calendar.util.ViewUtils;

import app.ui.BaseActivity;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.layout.ContentBinding;

import app.ui4.ListTabFragment;

public final class HostActivityTwo extends BaseActivity {

    public static final int REQUEST_NONE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContentBinding binding = ContentBinding.inflate(getLayoutInflater());
        setContentView((FrameLayout) binding.root);

        BindDispatcher listener = new BindDispatcher(27);
        ViewUtils.showFragment(new ListTabFragment(), this, R.id.layoutRoot, false, listener, 40);
    }
}
