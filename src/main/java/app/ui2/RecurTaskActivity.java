/*
 * Shows one recurring task, identified by the long "key_recur_task_id" extra, which is 0 when
 * absent. onCreate checks every required child, builds a MainLayoutBinding, and wires the back
 * button, a throttled action for the task id and a swipe-menu list. It then collects the
 * ServiceHolder view model's flow into the UI and launches RecurringTaskScheduler for the same id
 * with a TaskDispatcher callback. The view model is held by a ViewModelLazy built in the
 * constructor and is first read in onCreate.
 */
package app.ui2;

import app.tasks.ViewModelLazy;

import app.binding.TaskDispatcher;

import coroutines.CoroutineHelper;

import app.coroutine.UiUpdateTask;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import app.action.ClickAction;

import app.ui.BaseActivity;
import app.ui.TaskRunner;
import app.ui.RecyclerSetupHandler;
import app.ui.ViewModelProducer;

import app.bill.view.AppBarView;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.d0_2;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.bumptech.glide.c_2;

import app.ui.binding.MainLayoutBinding;

import app.sync2.RecurringTaskScheduler;
import app.sync2.ServiceHolder;

import app.runtime.Intrinsics;
import app.runtime.Reflection;

public final class RecurTaskActivity extends BaseActivity {
    public static final int DEFAULT_TASK_ID = 0;
    /**
     * Set in onCreate once all children exist; each read checks it and throws if it is unset.
     */
    public MainLayoutBinding viewBinding;
    /**
     * Built in the constructor, but its value is first requested in onCreate after the content
     * view is set.
     */
    public final ViewModelLazy viewModel;

    public RecurTaskActivity() {
        ViewModelProducer producer = new ViewModelProducer(this, 0);
        // The three ViewModelProducer instances differ only in their int argument; the one with 0
        // is passed second, between the ones with 1 and 2.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ServiceHolder.class), new ViewModelProducer(this, 1), producer, new ViewModelProducer(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492878, null, false);
        // Each required child is looked up in turn; missingId holds the one checked last.
        int missingId = 2131296393;
        AppCompatImageView backButton = (AppCompatImageView) c_2.e(view, 2131296393);
        if (backButton != null) {
            missingId = 2131296564;
            TextView actionText = (TextView) c_2.e(view, 2131296564);
            if (actionText != null) {
                FrameLayout frameLayout = (FrameLayout) view;
                missingId = 2131296956;
                // The app bar and the LinearLayout are only checked for presence; neither is kept
                // in the binding.
                if ((AppBarView) c_2.e(view, 2131296956) != null) {
                    missingId = 2131297048;
                    if ((LinearLayout) c_2.e(view, 2131297048) != null) {
                        missingId = 2131297316;
                        SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) c_2.e(view, 2131297316);
                        if (recyclerView != null) {
                            missingId = 2131297725;
                            TextView infoText1 = (TextView) c_2.e(view, 2131297725);
                            if (infoText1 != null) {
                                missingId = 2131297726;
                                TextView infoText2 = (TextView) c_2.e(view, 2131297726);
                                if (infoText2 != null) {
                                    missingId = 2131297727;
                                    TextView infoText3 = (TextView) c_2.e(view, 2131297727);
                                    if (infoText3 != null) {
                                        missingId = 2131297728;
                                        TextView infoText4 = (TextView) c_2.e(view, 2131297728);
                                        if (infoText4 != null) {
                                            missingId = 2131297730;
                                            TextView infoText5 = (TextView) c_2.e(view, 2131297730);
                                            if (infoText5 != null) {
                                                // The binding takes the root, the back button, the
                                                // action text, the list and the five info texts, in
                                                // that order.
                                                viewBinding = new MainLayoutBinding(frameLayout, backButton, actionText, recyclerView, infoText1, infoText2, infoText3, infoText4,
                                                        infoText5);
                                                // Content is set only after every child has passed
                                                // its check, and before the task id is read and the
                                                // listeners are attached.
                                                setContentView(frameLayout);
                                                // Defaults to 0 when the extra is absent; the same
                                                // id goes to both TaskRunner and
                                                // RecurringTaskScheduler below.
                                                final long longExtra = getIntent().getLongExtra("key_recur_task_id", 0L);
                                                MainLayoutBinding mainLayoutBinding = viewBinding;
                                                if (mainLayoutBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ClickAction clickAction = new ClickAction(11, this);
                                                ((AppCompatImageView) mainLayoutBinding.backButton).setOnClickListener(clickAction);
                                                MainLayoutBinding mainLayoutBinding2 = viewBinding;
                                                if (mainLayoutBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                TaskRunner taskRunner = new TaskRunner(this, longExtra, 0);
                                                // actionView is the action text found above; a tap
                                                // goes through a throttled listener that runs
                                                // TaskRunner for this task id.
                                                ViewUtils.setThrottledClickListener(mainLayoutBinding2.actionView, taskRunner);
                                                MainLayoutBinding mainLayoutBinding3 = viewBinding;
                                                if (mainLayoutBinding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) mainLayoutBinding3.recyclerView;
                                                CalendarUtils.setHoverLinearLayout(swipeMenuRecyclerView, 15);
                                                // The list gets its layout first, then its adapter
                                                // through RecyclerSetupHandler.
                                                CalendarUtils.bindAdapter(swipeMenuRecyclerView, new RecyclerSetupHandler(this, 0));
                                                ViewModelLazy lazy = viewModel;
                                                // The first getValue supplies the ServiceHolder
                                                // whose flow is collected; the second read below
                                                // goes through the same lazy holder to start the
                                                // scheduler.
                                                ServiceHolder value = (ServiceHolder) lazy.getValue();
                                                UiUpdateTask uiUpdateTask = new UiUpdateTask(14, this);
                                                // The flow is collected with this activity as
                                                // lifecycle owner and each emission goes to
                                                // UiUpdateTask; this collection is set up before the
                                                // scheduler job is launched.
                                                ViewUtils.collectInLifecycle(value.flow, this, uiUpdateTask);
                                                ServiceHolder value2 = (ServiceHolder) lazy.getValue();
                                                TaskDispatcher taskDispatcher = new TaskDispatcher(7, this);
                                                // RecurringTaskScheduler gets the view model, the
                                                // task id and a TaskDispatcher bound to this
                                                // activity.
                                                CoroutineHelper.launch(d0_2.g(value2), null, 0, new RecurringTaskScheduler(value2, longExtra, taskDispatcher, null), 3);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId holds that view's id, which is turned into
        // a resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
