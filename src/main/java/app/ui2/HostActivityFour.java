/*
 * Shows a RecurringFragment as the whole screen: onCreate inflates ContentBinding, makes its
 * FrameLayout root the content view, then places the fragment in R.id.layoutRoot with a
 * CallbackDispatcher built around this activity.
 */
package app.ui2;

import app.binding.CallbackDispatcher;

import app.calendar.util.ViewUtils;

import app.ui.BaseActivity;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.layout.ContentBinding;

import app.ui4.RecurringFragment;

public final class HostActivityFour extends BaseActivity {

    public static final int REQUEST_NONE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContentBinding binding = ContentBinding.inflate(getLayoutInflater());
        setContentView((FrameLayout) binding.root);

        CallbackDispatcher listener = new CallbackDispatcher(12,this);
        ViewUtils.showFragment(new RecurringFragment(), this, R.id.layoutRoot, false, listener, 40);
    }
}
