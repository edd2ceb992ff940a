/*
 * Hosts BillEditFragment in the shared container layout and keeps a FragmentFinishCallback bound
 * to this activity registered with the fragment manager from onCreate until onDestroy.
 */
package app.ui2;

import app.binding.CallbackDispatcher;

import app.runtime.CoroutineResult;

import app.calendar.util.ViewUtils;
import app.layout.ContainerBinding;
import app.ui.FragmentFinishCallback;
import app.ui.BaseActivity;

import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

import app.dispatch.LifecycleDispatcher;

import app.ui4.BillEditFragment;

import app.fragment.CallbackHolder;
import app.fragment.ClickListener;

public final class ListenerFragmentActivity extends BaseActivity {
    public final FragmentFinishCallback callback = new FragmentFinishCallback(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((FrameLayout) ContainerBinding.inflate(getLayoutInflater()).root);
        try {
            // 注册片段生命周期回调
            ClickListener fragmentManager = getSupportFragmentManager();
            // The callback is wrapped in a CallbackHolder and added straight to the dispatcher's
            // callback list, cast to CopyOnWriteArrayList, before showFragment runs.
            LifecycleDispatcher dispatcher = fragmentManager.lifecycleDispatcher;
            ((CopyOnWriteArrayList) dispatcher.callbacks).add(new CallbackHolder(callback));
        } catch (Throwable e) {
            // Any failure while registering is handed to CoroutineResult.failure and the activity
            // goes on without the callback.
            CoroutineResult.failure(e);
        }
        ViewUtils.showFragment(new BillEditFragment(), this, R.id.fragment_content, false, new CallbackDispatcher(15, this), 60);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(callback);
        } catch (Throwable e) {
            // A failure to unregister is likewise handed to CoroutineResult.failure and not
            // rethrown.
            CoroutineResult.failure(e);
        }
    }
}
