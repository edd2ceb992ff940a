/*
 * Hosts BillEditFragment2 while watching this activity's fragment manager. A
 * FragmentDetachFinisher built from this activity is registered as a lifecycle callback in
 * onCreate and removed in onDestroy, so it is attached only while the activity is alive. A failure
 * to register or unregister it is caught and discarded, so it never stops onCreate or onDestroy.
 */
package app.screens;

import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;
import app.ui2.FragmentDetachFinisher;

import android.os.Bundle;
import android.widget.FrameLayout;


import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.ResultKt;
import app.R;

import app.bill.ui2.BillEditFragment2;

import androidx.fragment.app.FragmentManager;

public final class FragmentCallbackActivity extends BaseActivity {
    /**
     * It is created with the activity, so the same instance that is registered in onCreate is the
     * one unregistered in onDestroy.
     */
    public final FragmentDetachFinisher callback = new FragmentDetachFinisher(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        FrameLayout container = FragmentCallbackParts.container(getLayoutInflater());
        setContentView(container);

        // Register the fragment lifecycle callback; a failure is ignored.
        try {
            FragmentManager manager = getSupportFragmentManager();
            FragmentDetachFinisher cb = this.callback;
            // Passing false reports only fragments of this manager, not fragments held by their
            // child fragment managers.
            manager.registerFragmentLifecycleCallbacks(cb, false);
        } catch (Throwable cause) {
            ResultKt.createFailure(cause);
        }

        FragmentCallbackArgs dispatcher = new FragmentCallbackArgs(this);
        // The fragment is shown only after the callback is registered, so the callback can observe
        // its lifecycle from the start.
        ViewUtils.showFragment(new BillEditFragment2(), this, R.id.fragment_container, true, false, true, dispatcher);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(callback);
        } catch (Throwable cause) {
            ResultKt.createFailure(cause);
        }
    }

    public static final int ZERO_LEVEL = 0;
}
