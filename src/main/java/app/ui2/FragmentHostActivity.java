/*
 * Hosts a single screen: the content is a FrameLayout from FragmentHostBinding, into which
 * ViewUtils.showFragment places a new MainViewModel with HostActionCallback(10, this), false and
 * 40.
 */
package app.ui2;

import android.os.Bundle;
import android.widget.FrameLayout;

import host.FragmentHostBinding;

import app.ui4.MainViewModel;

import callbacks.HostActionCallback;

import app.calendar.util.ViewUtils;

import app.ui.BaseActivity;

public final class FragmentHostActivity extends BaseActivity {
    public static final int FLAG_NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((FrameLayout) FragmentHostBinding.inflate(getLayoutInflater()).root);
        ViewUtils.showFragment(new MainViewModel(), this, 2131296677, false, new HostActionCallback(10, this), 40);
    }
}
