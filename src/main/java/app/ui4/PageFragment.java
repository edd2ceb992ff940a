/*
 * Builds a screen with three tab labels, an action button, a rating bar and a swipeable list, and
 * backs it with a lazily created RecordListState view model. onCreateView inflates the layout,
 * checks that every required child view exists, stores them in a BillTypeBinding and attaches
 * click handlers; it also subscribes to DataChangedEvent on the shared event bus. onViewCreated
 * then collects the view model's uiState for the view's lifetime. setSelectedTab recolours the tab
 * labels, switches the view model's mode and relabels the action button, so it may run only after
 * onCreateView has set the binding.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.async.AsyncJob;
import app.async.MainDispatcher;
import app.bill.binding.BillTypeBinding;
import app.bill.view.ActionButton;
import app.bill.view.AppBarLayoutController;
import app.bill.view.RatingBar;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.checks.ClassRef;
import app.checks.ClassRefs;
import app.checks.NullChecks;
import app.coroutine.UiUpdateTask;
import app.dispatch.ViewModelContext;
import app.env.AppEnvironment;
import app.event.DataChangedEvent;
import app.eventbus.EventBusHolder;
import app.eventmodel.BillEventViewModel;
import app.factory.LazyFactory;
import app.lang.LazyMode;
import app.lang.LazyValue;
import app.provider.LazyInitializer;
import app.scheduling.SchedulerContext;
import app.sync2.RecordListState;
import app.tasks.ViewModelLazy;
import app.vmfactory.ViewModelFactory;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

/**
 * Fragment whose binding exists only between onCreateView and the fragment's teardown; every later
 * read of the binding checks for null first.
 */
public final class PageFragment extends BaseFragment {
    /**
     * Resolves to a RecordListState on first getValue(); nothing is created while the fragment is
     * only constructed.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until onCreateView finishes building it; each read that finds it null calls
     * NullChecks.throwUninitialized and then throws.
     */
    public BillTypeBinding binding;

    public AsyncJob listAdapter;
    public PageFragment() {
        // The lazy value below wraps this initializer, so the owner is looked up only when the
        // view model is first requested.
        LazyInitializer ownerInit = new LazyInitializer(22, this);
        LazyValue lazyVm = LazyFactory.create(LazyMode.NONE, new LazyInitializer(23, ownerInit));
        ClassRef vmClass = ClassRefs.classOf(RecordListState.class);
        // The store supplier, the extras supplier and the factory all share the one lazyVm, so
        // they work from the same owner.
        StoreOwnerSupplier storeFactory = new StoreOwnerSupplier(lazyVm, 14);
        StoreOwnerSupplier extrasFactory = new StoreOwnerSupplier(lazyVm, 15);
        ViewModelFactory factory = new ViewModelFactory(11, this, lazyVm);
        // Built from the class reference plus the three collaborators; the view model itself is
        // not created here.
        this.viewModel = new ViewModelLazy(vmClass, storeFactory, factory, extrasFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Fails fast when the framework passes a null inflater.
        NullChecks.requireParam(inflater, "inflater");
        // attachToRoot is false, so the inflated tree is returned without being added to
        // container.
        View inflate = inflater.inflate(2131493038, container, false);
        // Holds the ID of the view currently being looked up, so the error path below can name
        // whichever view was missing.
        int i = 2131296393;
        // Each lookup result is null-checked; a null at any step skips all remaining steps and
        // falls through to the exception at the end.
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(inflate, 2131296393);
        if (appCompatImageView != null) {
            i = 2131296408;
            ActionButton button = (ActionButton) com.bumptech.glide.c_2.e(inflate, 2131296408);
            if (button != null) {
                i = 2131296443;
                TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296443);
                if (textView != null) {
                    i = 2131296587;
                    RatingBar ratingBar = (RatingBar) com.bumptech.glide.c_2.e(inflate, 2131296587);
                    if (ratingBar != null) {
                        i = 2131296638;
                        TextView textView2 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296638);
                        if (textView2 != null) {
                            i = 2131296639;
                            TextView textView3 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296639);
                            if (textView3 != null) {
                                i = 2131296640;
                                TextView textView4 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296640);
                                if (textView4 != null) {
                                    // The root itself is the FrameLayout, so it needs no lookup
                                    // and no null check.
                                    FrameLayout frameLayout = (FrameLayout) inflate;
                                    i = 2131296956;
                                    AppBarLayoutController appBarLayoutController = (AppBarLayoutController) com.bumptech.glide.c_2.e(inflate, 2131296956);
                                    if (appBarLayoutController != null) {
                                        i = 2131297284;
                                        SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) com.bumptech.glide.c_2.e(inflate, 2131297284);
                                        if (swipeMenuRecyclerView != null) {
                                            i = 2131297609;
                                            ActionButton button2 = (ActionButton) com.bumptech.glide.c_2.e(inflate, 2131297609);
                                            if (button2 != null) {
                                                i = 2131297610;
                                                TextView textView5 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297610);
                                                if (textView5 != null) {
                                                    i = 2131297611;
                                                    TextView textView6 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297611);
                                                    if (textView6 != null) {
                                                        // Reached only when every required view was found;
                                                        // from here on the binding is non-null for the rest
                                                        // of this method.
                                                        this.binding = new BillTypeBinding(frameLayout, appCompatImageView, button, textView, ratingBar, textView2, textView3, textView4, appBarLayoutController, swipeMenuRecyclerView, button2, textView5, textView6);
                                                        // A missing arguments bundle is treated as empty,
                                                        // and Bundle.getBoolean returns false for an absent
                                                        // key, so the default is the hidden case.
                                                        boolean notInMain = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main");
                                                        // 0 is View.VISIBLE and 8 is View.GONE, so the image
                                                        // shows only when key_not_in_main is true.
                                                        appCompatImageView.setVisibility(notInMain ? 0 : 8);
                                                        if (appCompatImageView.getVisibility() == 0) {
                                                            // The listener is attached only when the image is
                                                            // visible, so a hidden image never gets a handler.
                                                            appCompatImageView.setOnClickListener(new PageClickListener(this, 0));
                                                        }
                                                        // Each block below re-reads the field and checks it,
                                                        // although it was assigned above.
                                                        BillTypeBinding bind2 = this.binding;
                                                        if (bind2 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        View view = (TextView) bind2.resetView;
                                                        // Visibility is the inverse of the image: shown when
                                                        // key_not_in_main is false, hidden otherwise.
                                                        view.setVisibility(appCompatImageView.getVisibility() == 0 ? 8 : 0);
                                                        // Goes through the throttled helper, unlike the
                                                        // plain setOnClickListener calls used for most other
                                                        // views here.
                                                        ViewUtils.setThrottledClickListener(view, new PageBindingHandler(this, 2));
                                                        BillTypeBinding bind3 = this.binding;
                                                        if (bind3 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        View view2 = (TextView) bind3.doneView;
                                                        // Shown only in the same case as the image, so this
                                                        // view and the reset view are never visible
                                                        // together.
                                                        view2.setVisibility(appCompatImageView.getVisibility() != 0 ? 8 : 0);
                                                        if (view2.getVisibility() == 0) {
                                                            view2.setOnClickListener(new PageClickListener(this, 2));
                                                        }
                                                        BillTypeBinding bind4 = this.binding;
                                                        if (bind4 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // The second argument picks which action the shared
                                                        // handler class performs for this view.
                                                        PageBindingHandler pageBindingHandler = new PageBindingHandler(this, 3);
                                                        View view3 = (TextView) bind4.headerLabel;
                                                        ViewUtils.setThrottledClickListener(view3, pageBindingHandler);
                                                        BillTypeBinding bind5 = this.binding;
                                                        if (bind5 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // The three tab labels get PageClickListener with
                                                        // arguments 3, 4 and 5 respectively.
                                                        PageClickListener pageClickListener = new PageClickListener(this, 3);
                                                        View view4 = (TextView) bind5.tabOneLabel;
                                                        view4.setOnClickListener(pageClickListener);
                                                        BillTypeBinding bind6 = this.binding;
                                                        if (bind6 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        PageClickListener pageClickListener2 = new PageClickListener(this, 4);
                                                        View view5 = (TextView) bind6.tabTwoLabel;
                                                        view5.setOnClickListener(pageClickListener2);
                                                        BillTypeBinding bind7 = this.binding;
                                                        if (bind7 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        PageClickListener pageClickListener3 = new PageClickListener(this, 5);
                                                        View view6 = (TextView) bind7.tabThreeLabel;
                                                        view6.setOnClickListener(pageClickListener3);
                                                        BillTypeBinding bind8 = this.binding;
                                                        if (bind8 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // The list is given a layout and then an adapter
                                                        // whose rows are handled by ItemActionHandler.
                                                        SwipeMenuRecyclerView view7 = (SwipeMenuRecyclerView) bind8.list;
                                                        CalendarUtils.setHoverLinearLayout(view7, 15);
                                                        // The adapter is bound after the layout setup on the
                                                        // line above.
                                                        CalendarUtils.bindAdapter(view7, new ItemActionHandler(this, 1));
                                                        BillTypeBinding bind9 = this.binding;
                                                        if (bind9 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        PageClickListener pageClickListener4 = new PageClickListener(this, 6);
                                                        View view8 = (ActionButton) bind9.actionButton;
                                                        view8.setOnClickListener(pageClickListener4);
                                                        BillTypeBinding bind10 = this.binding;
                                                        if (bind10 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        PageClickListener pageClickListener5 = new PageClickListener(this, 1);
                                                        View view9 = (RatingBar) bind10.ratingBar;
                                                        view9.setOnClickListener(pageClickListener5);
                                                        // Handler run for each DataChangedEvent posted on
                                                        // the shared bus.
                                                        PageBindingHandler pageBindingHandler2 = new PageBindingHandler(this, 1);
                                                        SchedulerContext schedulerContext = MainDispatcher.defaultContext;
                                                        ViewModelContext mainContext = AppEnvironment.instance.mainContext;
                                                        androidx.lifecycle.o0_2 store = EventBusHolder.store;
                                                        ((BillEventViewModel) EventBusHolder.getBus()).observe(this, DataChangedEvent.class.getName(), mainContext, pageBindingHandler2);
                                                        BillTypeBinding bind11 = this.binding;
                                                        if (bind11 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // The same FrameLayout found as the inflated root is
                                                        // returned to the framework as the fragment's view.
                                                        FrameLayout root = (FrameLayout) bind11.root;
                                                        NullChecks.requireValue(root, "getRoot(...)");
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
        }
        // Reached when any lookup above returned null; i then holds that view's ID. For example,
        // if the rating bar lookup fails, i is already 2131296587, and the message carries that
        // ID's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Rejects a null view before the super call.
        NullChecks.requireParam(view, "view");
        super.onViewCreated(view, bundle);
        // First access creates the view model through the lazy in the constructor.
        RecordListState viewModel = getViewModel();
        UiUpdateTask uiUpdateTask = new UiUpdateTask(24, this);
        // uiState is collected only within this fragment's lifecycle, and each emission goes to
        // UiUpdateTask.
        ViewUtils.collectInLifecycle(viewModel.uiState, this, uiUpdateTask);
    }

    /**
     * Casts the lazy's value; the first call triggers creation, and later calls return the same
     * instance.
     */
    public final RecordListState getViewModel() {
        return (RecordListState) this.viewModel.getValue();
    }

    /**
     * Accepts tab index 0, 1 or 2. Any other value paints all three labels in the second colour
     * and returns without changing the mode or the button text.
     */
    public final void setSelectedTab(int i) {
        // The first colour marks the selected tab and the second is used for the others.
        int colorWithAlpha = ViewUtils.getColorWithAlpha(2131100470, 100);
        int colorWithAlpha2 = ViewUtils.getColorWithAlpha(2131099685, 100);
        BillTypeBinding billTypeBinding = this.binding;
        if (billTypeBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Example: for i == 1 the first label gets colorWithAlpha2, the second gets colorWithAlpha
        // and the third gets colorWithAlpha2.
        int i1 = i == 0 ? colorWithAlpha : colorWithAlpha2;
        ((TextView) billTypeBinding.tabOneLabel).setTextColor(i1);
        BillTypeBinding billTypeBinding2 = this.binding;
        if (billTypeBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        int i2 = i == 1 ? colorWithAlpha : colorWithAlpha2;
        ((TextView) billTypeBinding2.tabTwoLabel).setTextColor(i2);
        BillTypeBinding billTypeBinding3 = this.binding;
        if (billTypeBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        int i3 = i == 2 ? colorWithAlpha : colorWithAlpha2;
        ((TextView) billTypeBinding3.tabThreeLabel).setTextColor(i3);
        // Button text used only for tab 0.
        int i4 = 2131886185;
        // Tab 0 skips this whole block and falls through to mode -1 below.
        if (i != 0) {
            if (i == 1) {
                // Tab 1 sets view model mode 4 and returns early with its own button text.
                getViewModel().setMode(4);
                BillTypeBinding billTypeBinding4 = this.binding;
                if (billTypeBinding4 != null) {
                    ((ActionButton) billTypeBinding4.actionButton).setText(2131886182);
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            } else if (i != 2) {
                // Out-of-range indices end here, after the labels have been recoloured.
                return;
            }
            // Only tab 2 reaches this line, which sets mode 3.
            getViewModel().setMode(3);
            BillTypeBinding billTypeBinding5 = this.binding;
            if (billTypeBinding5 != null) {
                ((ActionButton) billTypeBinding5.actionButton).setText(2131886183);
                return;
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
        // Only tab 0 reaches this line, which sets mode -1 and uses the text chosen in i4.
        getViewModel().setMode(-1);
        BillTypeBinding billTypeBinding6 = this.binding;
        if (billTypeBinding6 != null) {
            ((ActionButton) billTypeBinding6.actionButton).setText(i4);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
