/*
 * Shows a list of recurring bills, either active or ended depending on a fragment argument.
 * onCreateView inflates the layout, builds the binding, decides which header and panel views are
 * shown and clickable, wires the swipeable list, subscribes to ViewEvent messages and starts
 * loading bills in the view model. onViewCreated then collects the view model's state into the
 * screen. Because Android calls onCreateView before onViewCreated, binding is set by the time
 * collection begins, and the load has already been launched.
 */
package app.bill.ui2;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.ui.binding.ItemSwipeBinding;
import coroutines.CoroutineHelper;

import app.di.Dependencies;
import androidx.lifecycle.ViewModelLazy;
import app.event.ViewEvent;
import app.ui2.GroupListViews;
import kotlin.jvm.internal.Intrinsics;

import app.calendar.util.ViewUtils;

import app.sync2.HomeSelectViewModel;
import viewmodels.LoadRecurringBillsTask;
import app.ui3.CardTextView;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class RecurringBillFragment extends InsetsFragment {
    /**
     * Read once from the arguments in onCreateView; it hides the panel and title view and is
     * passed to the bill load.
     */
    public boolean endedMode;
    /**
     * Assigned in onCreateView. Each later read is null-checked and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public ItemSwipeBinding binding;
    /**
     * Lazy holder: the view model is obtained on the first getValue call, which happens in
     * onCreateView, and the same instance is returned afterwards.
     */
    public final ViewModelLazy viewModel;

    public RecurringBillFragment() {
        this.viewModel = RecurringListParts.viewModelOf(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The same view model instance the load was launched on in onCreateView, because the lazy
        // holder caches it.
        HomeSelectViewModel homeSelectViewModel = (HomeSelectViewModel) this.viewModel.getValue();
        RecurringListUpdate screenUpdater = new RecurringListUpdate(this);
        // RecurringListUpdate receives the states the flow emits, with this fragment passed as the
        // lifecycle owner for the collection.
        ViewUtils.collectInLifecycle(homeSelectViewModel.stateFlow, this, screenUpdater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it to the parent, since the returned view is
        // attached by the fragment's container.
        View inflate = inflater.inflate(R.layout.fragment_recurring_bills, viewGroup, false);
        // i always holds the id being looked up, so if any lookup returns null, the exception at
        // the end names that resource.
        int i = R.id.container;
        ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) ViewBindings.findChildViewById(inflate, R.id.container);
        if (shadowFrameLayout != null) {
            i = R.id.imageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
            if (appCompatImageView != null) {
                i = 2131296476;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296476);
                if (textView != null) {
                    i = R.id.panel;
                    // The panel and titleView lookups only check that the views exist; their
                    // results are not passed to the binding constructor.
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.panel)) != null) {
                        i = R.id.titleView;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.titleView)) != null) {
                            i = R.id.switchView;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.switchView);
                            if (linearLayout != null) {
                                i = R.id.actionView;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.actionView);
                                if (linearLayout2 != null) {
                                    i = R.id.listView;
                                    SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(inflate, R.id.listView);
                                    if (swipeMenuRecyclerView != null) {
                                        i = R.id.textView;
                                        CardTextView cardTextView = (CardTextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                                        if (cardTextView != null) {
                                            i = R.id.view;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.view);
                                            if (textView2 != null) {
                                                i = R.id.view2;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.view2);
                                                if (textView3 != null) {
                                                    // The binding is built only after every required
                                                    // view has been found.
                                                    this.binding = new ItemSwipeBinding((FrameLayout) inflate, shadowFrameLayout, appCompatImageView, textView, linearLayout, linearLayout2, swipeMenuRecyclerView, cardTextView, textView2, textView3);
                                                    // A missing key_recur_ended_mode argument means
                                                    // active mode.
                                                    this.endedMode = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_recur_ended_mode", false);
                                                    ItemSwipeBinding itemSwipeBinding = this.binding;
                                                    if (itemSwipeBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    View appCompatImageView2 = itemSwipeBinding.imageView;
                                                    // A missing
                                                    // "key_not_in_main" reads as false, which hides the
                                                    // image view.
                                                    boolean z = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main");
                                                    int gone = View.GONE;
                                                    appCompatImageView2.setVisibility(z ? View.VISIBLE : View.GONE);
                                                    if (appCompatImageView2.getVisibility() == View.VISIBLE) {
                                                        appCompatImageView2.setOnClickListener(new RecurringListClicks(this, 0));
                                                    }
                                                    ItemSwipeBinding itemSwipeBinding3 = this.binding;
                                                    if (itemSwipeBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // switchView and actionView mirror the image view:
                                                    // switchView is shown exactly when the image view is
                                                    // hidden, and actionView exactly when it is shown,
                                                    // so key_not_in_main swaps one for the other.
                                                    View linearLayout3 = (LinearLayout) itemSwipeBinding3.switchView;
                                                    linearLayout3.setVisibility(appCompatImageView2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                                    // This listener is set even when switchView is gone,
                                                    // unlike the image view's and actionView's, so it
                                                    // works if the view is later shown.
                                                    ViewUtils.setThrottledClickListener(linearLayout3, new RecurringListActions(this, 0));
                                                    ItemSwipeBinding itemSwipeBinding4 = this.binding;
                                                    if (itemSwipeBinding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    View linearLayout4 = itemSwipeBinding4.actionView;
                                                    linearLayout4.setVisibility(appCompatImageView2.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                                                    if (linearLayout4.getVisibility() == View.VISIBLE) {
                                                        linearLayout4.setOnClickListener(new RecurringListClicks(this, 1));
                                                    }
                                                    ItemSwipeBinding itemSwipeBinding5 = this.binding;
                                                    if (itemSwipeBinding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // In ended mode both the panel and titleView are
                                                    // hidden and get no click listener.
                                                    View shadowFrameLayout2 = itemSwipeBinding5.panel;
                                                    shadowFrameLayout2.setVisibility(!this.endedMode ? View.VISIBLE : View.GONE);
                                                    if (shadowFrameLayout2.getVisibility() == View.VISIBLE) {
                                                        ViewUtils.setThrottledClickListener(shadowFrameLayout2, new RecurringListActions(this, 1));
                                                    }
                                                    ItemSwipeBinding itemSwipeBinding6 = this.binding;
                                                    if (itemSwipeBinding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    View titleView = itemSwipeBinding6.titleView;
                                                    titleView.setVisibility(!this.endedMode ? View.VISIBLE : gone);
                                                    if (titleView.getVisibility() == View.VISIBLE) {
                                                        ViewUtils.setThrottledClickListener(titleView, new RecurringEndedClick());
                                                    }
                                                    ItemSwipeBinding itemSwipeBinding7 = this.binding;
                                                    if (itemSwipeBinding7 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    SwipeMenuRecyclerView swipeMenuRecyclerView2 = (SwipeMenuRecyclerView) itemSwipeBinding7.contentView;
                                                    GroupListViews.setHoverLinearManager(swipeMenuRecyclerView2, 15);
                                                    // Row binding is delegated to RecurringListSetup,
                                                    // which receives this fragment.
                                                    GroupListViews.setupBindingAdapter(swipeMenuRecyclerView2, new RecurringListSetup(this));
                                                    RecurringListActions eventHandler = new RecurringListActions(this, 2);
                                                    CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
                                                    MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
                                                    androidx.lifecycle.ViewModelStore store = Dependencies.store;
                                                    // ViewEvent messages are delivered on the main
                                                    // dispatcher's immediate variant, so a sender
                                                    // already on the main thread gets no extra
                                                    // re-dispatch. The fragment is passed as owner of
                                                    // the subscription.
                                                    Dependencies.getEventBus().observe(this, ViewEvent.class.getName(), immediate, eventHandler);
                                                    HomeSelectViewModel homeSelectViewModel = (HomeSelectViewModel) this.viewModel.getValue();
                                                    boolean endedMode = this.endedMode;
                                                    // The load runs in the view model's scope, so it is
                                                    // not cancelled with the view. A new load is
                                                    // launched every time the view is created. Its
                                                    // result is not handled here; the screen updates
                                                    // from the state collected in onViewCreated.
                                                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(homeSelectViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRecurringBillsTask(homeSelectViewModel, endedMode, null));
                                                    ItemSwipeBinding itemSwipeBinding8 = this.binding;
                                                    if (itemSwipeBinding8 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    FrameLayout root = (FrameLayout) itemSwipeBinding8.container;
                                                    // Returned as the fragment's view; the Kotlin check
                                                    // throws if it is null.
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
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
        }
        // Reached only when a lookup returned null; the message appends the resource name of the
        // id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
