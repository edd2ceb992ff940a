/*
 * Builds a screen backed by a RecurringViewModel, which is obtained through the B.v_2 wired in the
 * constructor. In y, the layout is inflated and each required child is checked to exist. Two
 * argument flags then set which controls show and which get listeners. After that y binds the list
 * adapter, subscribes RowBinder to ChangeEvent and hands the view model a RecurringTaskJob for the
 * current mode. I, which takes the created view, collects the view model's stateFlow into
 * UiStateHandler. recurEnded, read from the arguments in y, decides both the visible controls and
 * the job that is started.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.bill.view.ActionButton;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.common.ViewModelFactoryLambda;
import app.event.ChangeEvent;
import app.sync2.RecurringTaskJob;
import app.sync2.RecurringViewModel;
import app.ui.ActionLambda;
import app.ui.binding.HomeFragmentBinding;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

public final class RecurringFragment extends BaseFragment {
    /**
     * Assigned in y once every required child has been found. Each later read checks it again and
     * throws if it is null.
     */
    public HomeFragmentBinding binding;
    /**
     * Holds the producers for the RecurringViewModel. The fragment reads the model through
     * getValue and casts it at each use.
     */
    public final B.v_2 viewModel;
    /**
     * Copied from the key_recur_ended_mode argument in y, defaulting to false. It must be set
     * before the visibility rules and the RecurringTaskJob that depend on it.
     */
    public boolean recurEnded;

    public RecurringFragment() {
        // Two FieldSupplier steps are chained (kind 8 wraps this, kind 9 wraps the first step).
        // O1.a_2.l then turns them into store with j6.d_2.NONE. The same store object feeds the
        // store, extras and factory producers.
        FieldSupplier step2 = new FieldSupplier(8, this);
        j6.c_2 store = O1.a_2.l(j6.d_2.NONE, new FieldSupplier(9, step2));
        y6.d_2 kClass = y6.t.a(RecurringViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(store, 2);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(store, 3);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(18, this, store);
        // B.v_2 receives the class, then the store, factory and extras producers in that order.
        // Kinds 2 and 3 are what separate the store producer from the extras producer, though both
        // wrap the same store.
        this.viewModel = new B.v_2(kClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void I(View view, Bundle bundle) {
        y6.i_2.f(view, "view");
        // The base class handles the view first. Collection of stateFlow starts only after super.I
        // returns.
        super.I(view, bundle);
        RecurringViewModel vm = (RecurringViewModel) this.viewModel.getValue();
        UiStateHandler onNewState = new UiStateHandler(0, this);
        // UiStateHandler kind 0 receives each value that collectInLifecycle takes from
        // vm.stateFlow, with this fragment passed as the owner.
        ViewUtils.collectInLifecycle(vm.stateFlow, this, onNewState);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        // Inflated without attaching to container, so the returned root is not added to the parent
        // here.
        View inflate = inflater.inflate(2131493024, container, false);
        // i always holds the ID of the lookup in progress, so when any lookup returns null the
        // code drops to the end and the exception names that ID. For example, if the TextView at
        // 2131296477 is absent, i is 2131296477 at the throw.
        int i = 2131296378;
        ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) com.bumptech.glide.c_2.e(inflate, 2131296378);
        if (shadowFrameLayout != null) {
            i = 2131296393;
            AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(inflate, 2131296393);
            if (appCompatImageView != null) {
                i = 2131296477;
                TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296477);
                if (textView != null) {
                    i = 2131296914;
                    // These two image views are only checked for presence. They are not passed to
                    // the binding.
                    if (((AppCompatImageView) com.bumptech.glide.c_2.e(inflate, 2131296914)) != null) {
                        i = 2131296915;
                        if (((AppCompatImageView) com.bumptech.glide.c_2.e(inflate, 2131296915)) != null) {
                            i = 2131297049;
                            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.e(inflate, 2131297049);
                            if (linearLayout != null) {
                                i = 2131297050;
                                LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.c_2.e(inflate, 2131297050);
                                if (linearLayout2 != null) {
                                    i = 2131297317;
                                    SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) com.bumptech.glide.c_2.e(inflate, 2131297317);
                                    if (swipeMenuRecyclerView != null) {
                                        i = 2131297724;
                                        ActionButton actionButton = (ActionButton) com.bumptech.glide.c_2.e(inflate, 2131297724);
                                        if (actionButton != null) {
                                            i = 2131297731;
                                            TextView textView2 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297731);
                                            if (textView2 != null) {
                                                i = 2131297733;
                                                TextView textView3 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297733);
                                                if (textView3 != null) {
                                                    // The binding gets the inflated root as a
                                                    // FrameLayout, plus the nine views kept above in
                                                    // lookup order.
                                                    this.binding = new HomeFragmentBinding((FrameLayout) inflate, shadowFrameLayout, appCompatImageView, textView, linearLayout, linearLayout2, swipeMenuRecyclerView, actionButton, textView2, textView3);
                                                    Bundle argsBundle = ViewUtils.getArgumentsOrEmpty(this);
                                                    // Read before any visibility is set, because
                                                    // menuView, nameView and the RecurringTaskJob all
                                                    // use it.
                                                    this.recurEnded = argsBundle.getBoolean("key_recur_ended_mode", false);
                                                    HomeFragmentBinding homeFragmentBinding = this.binding;
                                                    if (homeFragmentBinding != null) {
                                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) homeFragmentBinding.headerView;
                                                        Bundle argsBundle2 = ViewUtils.getArgumentsOrEmpty(this);
                                                        // headerView shows only when key_not_in_main is
                                                        // true. Its visibility then sets listView to the
                                                        // opposite state and footerView to the same state.
                                                        appCompatImageView2.setVisibility(argsBundle2.getBoolean("key_not_in_main") ? 0 : 8);
                                                        if (appCompatImageView2.getVisibility() == 0) {
                                                            // headerView and footerView get listeners only while
                                                            // visible. listView below gets its throttled
                                                            // listener even when it is gone.
                                                            appCompatImageView2.setOnClickListener(new CloseOrTapListener(this, 0));
                                                        }
                                                        HomeFragmentBinding homeFragmentBinding2 = this.binding;
                                                        if (homeFragmentBinding2 != null) {
                                                            LinearLayout linearLayout3 = (LinearLayout) homeFragmentBinding2.listView;
                                                            // With key_not_in_main true, headerView and
                                                            // footerView are visible and listView is gone. With
                                                            // the key false or absent, only listView of the
                                                            // three shows.
                                                            linearLayout3.setVisibility(appCompatImageView2.getVisibility() == 0 ? 8 : 0);
                                                            ViewUtils.setThrottledClickListener(linearLayout3, new RowBinder(this, 0));
                                                            HomeFragmentBinding homeFragmentBinding3 = this.binding;
                                                            if (homeFragmentBinding3 != null) {
                                                                LinearLayout linearLayout4 = (LinearLayout) homeFragmentBinding3.footerView;
                                                                linearLayout4.setVisibility(appCompatImageView2.getVisibility() == 0 ? 0 : 8);
                                                                if (linearLayout4.getVisibility() == 0) {
                                                                    linearLayout4.setOnClickListener(new CloseOrTapListener(this, 1));
                                                                }
                                                                HomeFragmentBinding homeFragmentBinding4 = this.binding;
                                                                if (homeFragmentBinding4 != null) {
                                                                    ShadowFrameLayout shadowFrameLayout2 = (ShadowFrameLayout) homeFragmentBinding4.menuView;
                                                                    // menuView and nameView show only when recurEnded is
                                                                    // false, and each gets its click listener only then.
                                                                    // With key_recur_ended_mode true, both stay gone and
                                                                    // have no listener.
                                                                    shadowFrameLayout2.setVisibility(!this.recurEnded ? 0 : 8);
                                                                    if (shadowFrameLayout2.getVisibility() == 0) {
                                                                        ViewUtils.setThrottledClickListener(shadowFrameLayout2, new RowBinder(this, 1));
                                                                    }
                                                                    HomeFragmentBinding homeFragmentBinding5 = this.binding;
                                                                    if (homeFragmentBinding5 != null) {
                                                                        View textView4 = homeFragmentBinding5.nameView;
                                                                        textView4.setVisibility(!this.recurEnded ? 0 : 8);
                                                                        if (textView4.getVisibility() == 0) {
                                                                            ViewUtils.setThrottledClickListener(textView4, new ActionDispatcher(12));
                                                                        }
                                                                        HomeFragmentBinding homeFragmentBinding6 = this.binding;
                                                                        if (homeFragmentBinding6 != null) {
                                                                            SwipeMenuRecyclerView swipeMenuRecyclerView2 = (SwipeMenuRecyclerView) homeFragmentBinding6.emptyView;
                                                                            CalendarUtils.setHoverLinearLayout(swipeMenuRecyclerView2, 15);
                                                                            // The adapter is built from ActionLambda kind 13
                                                                            // around this fragment, after the recycler view's
                                                                            // layout has been set up.
                                                                            CalendarUtils.bindAdapter(swipeMenuRecyclerView2, new ActionLambda(13, this));
                                                                            // RowBinder kind 2 is registered through y2.b_2.a()
                                                                            // under ChangeEvent's class name, with this fragment
                                                                            // and M6.o_2.a.f passed alongside it.
                                                                            RowBinder rowBinder = new RowBinder(this, 2);
                                                                            O6.d_2 dispatcher = H6.M_2.a;
                                                                            I6.e_2 viewModelContext = M6.o_2.a.f;
                                                                            androidx.lifecycle.o0_2 eventStore = y2.b_2.a;
                                                                            ((x2.d_2) y2.b_2.a()).f(this, ChangeEvent.class.getName(), viewModelContext, rowBinder);
                                                                            RecurringViewModel vm = (RecurringViewModel) this.viewModel.getValue();
                                                                            boolean z = this.recurEnded;
                                                                            // The job takes recurEnded as read above, so one
                                                                            // argument decides both the visible controls and
                                                                            // what the view model is asked to run. The first
                                                                            // argument is obtained from the view model through
                                                                            // d0_2.g.
                                                                            H6.D_2.t(androidx.lifecycle.d0_2.g(vm), null, 0, new RecurringTaskJob(vm, z, null), 3);
                                                                            HomeFragmentBinding homeFragmentBinding7 = this.binding;
                                                                            if (homeFragmentBinding7 != null) {
                                                                                // The value returned is the binding's toolbarView
                                                                                // cast to FrameLayout, checked by y6.i_2.e under the
                                                                                // label getRoot(...).
                                                                                FrameLayout root = (FrameLayout) homeFragmentBinding7.toolbarView;
                                                                                y6.i_2.e(root, "getRoot(...)");
                                                                                return root;
                                                                            }
                                                                            // Each binding check in this method ends the same
                                                                            // way on null. y6.i_2.l is called with the field
                                                                            // name, and if it returns, throw null raises a
                                                                            // NullPointerException.
                                                                            y6.i_2.l("binding");
                                                                            throw null;
                                                                        }
                                                                        y6.i_2.l("binding");
                                                                        throw null;
                                                                    }
                                                                    y6.i_2.l("binding");
                                                                    throw null;
                                                                }
                                                                y6.i_2.l("binding");
                                                                throw null;
                                                            }
                                                            y6.i_2.l("binding");
                                                            throw null;
                                                        }
                                                        y6.i_2.l("binding");
                                                        throw null;
                                                    }
                                                    y6.i_2.l("binding");
                                                    throw null;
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
        // Reached from any failed lookup. getResourceName turns the ID held in i into the resource
        // name used in the message.
        String resName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
