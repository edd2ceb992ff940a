/*
 * Detail screen for one recurring task, chosen by the key_recur_task_id intent extra. onCreate
 * verifies each required child view, builds a PanelBinding, wires the back icon and the edit
 * caption, and sets up the swipe-menu list. It then collects EditorViewModel.editorFlow for the
 * activity's lifecycle into RecurTaskDetailUpdate. Finally it launches LoadRecurTaskCoroutine for
 * the same ID, passing a RecurTaskGone callback built with this activity.
 */
package app.screens;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;
import app.ui2.RecurTaskDetailUpdate;

import app.ui2.RecurTaskGone;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;
import app.ui2.RecurTaskEditClick;
import app.ui2.RecurTaskDetailListSetup;
import app.ui2.ViewModelProducer;
import app.ui2.AccountDetailFinish;

import app.ui3.CustomAppBarLayout;

import app.ui2.GroupListViews;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;


import app.ui.binding.PanelBinding;

import app.sync2.LoadRecurTaskCoroutine;
import app.sync2.EditorViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecurTaskDetailActivity extends BaseActivity {
    public static final int NONE = 0;
    public static final int init = 0;

    public PanelBinding binding;

    /**
     * Created lazily, so the view model is first built on the getValue call in onCreate, when the
     * activity's store is available; later getValue calls return the same instance.
     */
    public final ViewModelLazy viewModel;

    /**
     * In the androidx ViewModelLazy constructor order, producer 1 supplies the ViewModelStore,
     * producer 0 the factory and producer 2 the creation extras.
     */
    public RecurTaskDetailActivity() {
        ViewModelProducer viewModelProducer = new ViewModelProducer(this, 0);
        this.viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditorViewModel.class),
                new ViewModelProducer(this, 1), viewModelProducer,
                new ViewModelProducer(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492881, (ViewGroup) null, false);
        // i holds the ID under lookup, so the exception at the end names the first missing view.
        int i = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296393);
        if (appCompatImageView != null) {
            i = 2131296560;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296560);
            if (textView != null) {
                FrameLayout frameLayout = (FrameLayout) inflate;
                i = 2131296948;
                // The app bar and the LinearLayout below are only checked for presence; neither is
                // kept in the binding.
                if (((CustomAppBarLayout) ViewBindings.findChildViewById(inflate, 2131296948)) != null) {
                    i = 2131297037;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131297037)) != null) {
                        i = 2131297302;
                        SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(inflate, 2131297302);
                        if (swipeMenuRecyclerView != null) {
                            i = 2131297702;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297702);
                            if (textView2 != null) {
                                i = 2131297703;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297703);
                                if (textView3 != null) {
                                    i = 2131297704;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131297704);
                                    if (textView4 != null) {
                                        i = 2131297705;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131297705);
                                        if (textView5 != null) {
                                            i = 2131297707;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131297707);
                                            if (textView6 != null) {
                                                this.binding = new PanelBinding(frameLayout, appCompatImageView, textView, swipeMenuRecyclerView, textView2, textView3, textView4, textView5, textView6);
                                                setContentView(frameLayout);
                                                // Without the extra the ID is 0, and that value is
                                                // still used for both the edit click and the load
                                                // call.
                                                long longExtra = getIntent().getLongExtra("key_recur_task_id", 0L);
                                                PanelBinding panelBinding = this.binding;
                                                panelBinding.icon.setOnClickListener(new AccountDetailFinish(8, this));


                                                PanelBinding panelBinding2 = this.binding;
                                                // The edit caption gets a throttled click listener
                                                // that carries the task ID.
                                                ViewUtils.setThrottledClickListener(panelBinding2.caption, new RecurTaskEditClick(this, longExtra, 0));


                                                PanelBinding panelBinding3 = this.binding;
                                                SwipeMenuRecyclerView swipeMenuRecyclerView2 = (SwipeMenuRecyclerView) panelBinding3.contentView;
                                                // The list gets a layout manager from GroupListViews
                                                // and an adapter configured by
                                                // RecurTaskDetailListSetup.
                                                GroupListViews.setHoverLinearManager(swipeMenuRecyclerView2, 15);
                                                GroupListViews.setupBindingAdapter(swipeMenuRecyclerView2, new RecurTaskDetailListSetup(this));


                                                ViewModelLazy viewModelLazy = this.viewModel;
                                                // Collection is tied to this activity's lifecycle.
                                                // The load below runs in the view model's scope
                                                // instead, so it is cancelled when the view model is
                                                // cleared rather than when this activity instance is
                                                // destroyed.
                                                ViewUtils.collectInLifecycle(((EditorViewModel) viewModelLazy.getValue()).editorFlow, this, new RecurTaskDetailUpdate(this));
                                                EditorViewModel editorViewModel = (EditorViewModel) viewModelLazy.getValue();
                                                BuildersKt.launch(ViewModelKt.getViewModelScope(editorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRecurTaskCoroutine(editorViewModel, longExtra, new RecurTaskGone(this), null));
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
        // Reached only when a lookup returned null; the message carries the resource name of the
        // ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
