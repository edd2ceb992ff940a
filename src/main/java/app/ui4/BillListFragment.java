/*
 * Builds a bill list screen that is filtered by bill type. onCreateView inflates the layout, binds
 * each required child view and reads the type, ended mode and not-in-main flag from the arguments.
 * It then sets visibility and listeners, sets up the picker and list, and registers a
 * BillChangedEvent handler scoped to the view lifecycle owner. onViewCreated pushes the type and
 * ended mode into the BillTypeViewModel and starts collecting its items. It reads fields that
 * onCreateView fills, so it depends on onCreateView having run first.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.view.SegmentedPicker;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.common.BillListBinding;
import app.core.Lazy;
import app.core.LazyMode;
import app.coroutine.StateCollector;
import app.coroutine.StateFlowHolder;
import app.coroutines.CoroutineLauncher;
import app.coroutines.android.HandlerDispatcher;
import app.coroutines.internal.MainDispatcherHolder;
import app.eventbus.EventBusHolder;
import app.eventbus.core.BillEventViewModel;
import app.events.BillChangedEvent;
import app.factory.StoreFactory;
import app.jvm.KClass;
import app.jvm.Reflection;
import app.lazy.LazyFactory;
import app.sync2.SetEndedModeJob;
import app.sync2.BillTypeViewModel;
import app.tasks.ViewModelLazy;
import com.lowae.shadows.widgets.ShadowFrameLayout;

/**
 * Lists bills of one type chosen with a segmented picker. The type and the lend/borrow ended mode
 * come from fragment arguments and are pushed into BillTypeViewModel.
 */
public final class BillListFragment extends BaseFragment {
    /**
     * Assigned only after every required child view is found, and null until then.
     */
    public BillListBinding binding;
    /**
     * Defaults to 5 when key_bill_type is absent, and it is also the picker's initial selection.
     */
    public int billType;
    /**
     * When true, the title and both cards are hidden and the right label gets a different text.
     */
    public boolean lendBorrowEnded;
    /**
     * Supplies the BillTypeViewModel, which onViewCreated reads through getValue.
     */
    public final ViewModelLazy viewModel;

    public BillListFragment() {
        FieldSupplier ownerSupplier = new FieldSupplier(0, this);
        // One shared lazy is handed to both store-owner suppliers and the factory, so all three
        // resolve against the same owner.
        Lazy lazy = LazyFactory.lazy(LazyMode.NONE, new FieldSupplier(1, ownerSupplier));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BillTypeViewModel.class);
        StoreOwnerSupplier storeOwnerSupplier = new StoreOwnerSupplier(lazy, 24);
        StoreOwnerSupplier storeOwnerSupplier2 = new StoreOwnerSupplier(lazy, 25);
        StoreFactory storeFactory = new StoreFactory(14, this, lazy);
        this.viewModel = new ViewModelLazy(orCreateKotlinClass, storeOwnerSupplier, storeFactory, storeOwnerSupplier2);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewModelLazy viewModel = this.viewModel;
        BillTypeViewModel statsViewModel = (BillTypeViewModel) viewModel.getValue();
        // Item updates are collected through a StateCollector, with this fragment passed as the
        // observing owner.
        StateCollector collector = new StateCollector(27, this);
        ViewUtils.observe(statsViewModel.items, this, collector);
        BillTypeViewModel typeViewModel = (BillTypeViewModel) viewModel.getValue();
        // Copies fields that onCreateView set from the arguments, because this method relies on
        // that call having happened.
        int billType = this.billType;
        boolean lendBorrowEnded = this.lendBorrowEnded;
        // Atomically replaces the selected bill type in the state flow
        StateFlowHolder billTypeFlow;
        Object current;
        // Retry loop: it re-reads the current value and tries to swap in billType until no other
        // writer changed it in between. The discarded intValue call throws ClassCastException if
        // the current value is not a Number.
        do {
            billTypeFlow = typeViewModel.billType;
            current = billTypeFlow.getValue();
            ((Number) current).intValue();
        } while (!billTypeFlow.compareAndSet(current, billType));
        // The ended mode is applied asynchronously by a SetEndedModeJob coroutine, started after
        // the type is written.
        CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(typeViewModel), null, 0,
                new SetEndedModeJob(typeViewModel, lendBorrowEnded, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131493030, viewGroup, false);
        // missingId is advanced before each lookup. When a lookup returns null, the nested checks
        // fall through carrying that view's ID, which the exception at the end names. For example,
        // if the back icon is absent, missingId is left at the back icon's ID.
        int missingId = 2131296357;
        SegmentedPicker picker = (SegmentedPicker) com.bumptech.glide.c_2.e(view, 2131296357);
        if (picker != null) {
            missingId = 2131296393;
            AppCompatImageView backIcon = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296393);
            if (backIcon != null) {
                missingId = 2131296407;
                ShadowFrameLayout firstCard = (ShadowFrameLayout) com.bumptech.glide.c_2.e(view, 2131296407);
                if (firstCard != null) {
                    missingId = 2131296477;
                    TextView titleText = (TextView) com.bumptech.glide.c_2.e(view, 2131296477);
                    if (titleText != null) {
                        missingId = 2131296519;
                        ShadowFrameLayout secondCard = (ShadowFrameLayout) com.bumptech.glide.c_2.e(view, 2131296519);
                        if (secondCard != null) {
                            missingId = 2131297300;
                            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(view, 2131297300);
                            if (recyclerView != null) {
                                missingId = 2131297677;
                                TextView leftText = (TextView) com.bumptech.glide.c_2.e(view, 2131297677);
                                if (leftText != null) {
                                    missingId = 2131297681;
                                    TextView rightText = (TextView) com.bumptech.glide.c_2.e(view, 2131297681);
                                    if (rightText != null) {
                                        // All eight views are present. The root is cast to
                                        // FrameLayout, so the inflated layout's root must be one.
                                        BillListBinding newBinding = new BillListBinding();
                                        newBinding.root = (FrameLayout) view;
                                        newBinding.picker = picker;
                                        newBinding.backIcon = backIcon;
                                        newBinding.firstCard = firstCard;
                                        newBinding.titleText = titleText;
                                        newBinding.secondCard = secondCard;
                                        newBinding.recyclerView = recyclerView;
                                        newBinding.leftText = leftText;
                                        newBinding.rightText = rightText;
                                        this.binding = newBinding;
                                        // Each argument read falls back to an empty bundle, so
                                        // missing arguments give the defaults instead of failing.
                                        this.billType = ViewUtils.getArgumentsOrEmpty(this).getInt("key_bill_type", 5);
                                        this.lendBorrowEnded = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_lend_borrow_ended_mode", false);
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.backIcon;
                                        // 0 is View.VISIBLE and 8 is View.GONE. The back icon
                                        // shows only when key_not_in_main is true, and a missing
                                        // key reads as false.
                                        appCompatImageView.setVisibility(ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main") ? 0 : 8);
                                        if (appCompatImageView.getVisibility() == 0) {
                                            // ClickDispatcher code 0 is attached only when the
                                            // icon is visible.
                                            appCompatImageView.setOnClickListener(new ClickDispatcher(this, 0));
                                        }
                                        TextView leftLabel = (TextView) this.binding.leftText;
                                        // The two labels depend on the back icon's visibility.
                                        // With key_not_in_main true, the back icon and right label
                                        // show and the left label is gone. With it false, only the
                                        // left label shows.
                                        leftLabel.setVisibility(appCompatImageView.getVisibility() == 0 ? 8 : 0);
                                        // This throttled handler is attached whether or not the
                                        // label is visible.
                                        ViewUtils.setThrottledClickListener(leftLabel, new ActionHandler(this, 0));
                                        TextView rightLabel = (TextView) this.binding.rightText;
                                        rightLabel.setVisibility(appCompatImageView.getVisibility() == 0 ? 0 : 8);
                                        if (rightLabel.getVisibility() == 0) {
                                            rightLabel.setOnClickListener(new ClickDispatcher(this, 1));
                                        }
                                        // In ended mode the right label gets a different text, and
                                        // the title and both cards are hidden without handlers.
                                        if (this.lendBorrowEnded) {
                                            ((TextView) this.binding.rightText).setText(2131886858);
                                            ((TextView) this.binding.titleText).setVisibility(8);
                                            ((ShadowFrameLayout) this.binding.secondCard).setVisibility(8);
                                            ((ShadowFrameLayout) this.binding.firstCard).setVisibility(8);
                                        } else {
                                            ((TextView) this.binding.rightText).setText(2131886920);
                                            // In normal mode each of the three views gets a
                                            // throttled handler. Code 3 goes to the title, code 4
                                            // to secondCard and code 5 to firstCard.
                                            ActionDispatcher titleAction = new ActionDispatcher(3);
                                            ViewUtils.setThrottledClickListener((TextView) this.binding.titleText, titleAction);
                                            ActionDispatcher firstAction = new ActionDispatcher(4);
                                            ViewUtils.setThrottledClickListener((ShadowFrameLayout) this.binding.secondCard, firstAction);
                                            ActionDispatcher secondAction = new ActionDispatcher(5);
                                            ViewUtils.setThrottledClickListener((ShadowFrameLayout) this.binding.firstCard, secondAction);
                                        }
                                        SegmentedPicker typePicker = (SegmentedPicker) this.binding.picker;
                                        // The current billType is passed in so the picker opens on
                                        // the type read from the arguments.
                                        SegmentedPicker.setup$default(typePicker, 5, 7, true, this.billType, null, 16);
                                        // Selections go to ActionHandler code 1.
                                        typePicker.setOnSelectListener(new ActionHandler(this, 1));
                                        RecyclerView list = (RecyclerView) this.binding.recyclerView;
                                        CalendarUtils.setHoverLinearLayout(list, 15);
                                        // The list gets a hover linear layout and an adapter built
                                        // by BillTypeSetup code 1.
                                        CalendarUtils.bindAdapter(list, new BillTypeSetup(this, 1));
                                        ActionHandler onBillChanged = new ActionHandler(this, 2);
                                        // Bill change events are delivered on the main
                                        // dispatcher's immediate variant to ActionHandler code 2.
                                        // Observation is tied to the view lifecycle owner rather
                                        // than the fragment.
                                        HandlerDispatcher immediate = MainDispatcherHolder.main.immediate;
                                        ((BillEventViewModel) EventBusHolder.get()).observeEvent(getViewLifecycleOwner(),
                                                BillChangedEvent.class.getName(), immediate, onBillChanged);
                                        FrameLayout frameLayoutRoot = (FrameLayout) this.binding.root;
                                        return frameLayoutRoot;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into a
        // readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
