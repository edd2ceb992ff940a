/*
 * Shows a list of bill records held by a WalletStore view model, in one of two placements and
 * optionally in an installment-ended mode, both chosen by fragment arguments. onCreateView checks
 * every required view, reads the flags, sets which header controls and add buttons are visible,
 * sets up the swipe list and subscribes to refresh events. onViewCreated, which runs after it,
 * collects the store's records into a UI update task and launches the installment load with the
 * flag read earlier.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import busmodel.BillEventViewModel;
import coroutines.CoroutineLauncher;
import coroutines.MainDispatcher;
import databinding.BillRecordsBinding;
import delegates.LazyInitializer;
import event.RefreshEvent;
import eventbus.EventBusHolder;
import app.setup.SetupFunction;
import handler.HandlerDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import loader.MainDispatcherHolder;
import producers.FactoryProducer;
import scheduler.BackgroundScheduler;
import app.coroutine.UiUpdateTask;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.sync2.LoadInstallments;
import app.sync2.WalletStore;

public final class BillRecordsFragment extends BaseFragment {

    public BillRecordsBinding binding;
    /**
     * Read from key_installment_ended_mode in onCreateView; it hides the add controls and is
     * passed to LoadInstallments in onViewCreated.
     */
    public boolean installmentEnded;
    /**
     * Resolved on first getValue; the owner lookup lazy behind it uses LazyThreadSafetyMode.NONE
     * and has no locking.
     */
    public final ViewModelLazy viewModel;

    public BillRecordsFragment() {
        LazyInitializer ownerLazy = new LazyInitializer(26, this);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(27, ownerLazy));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WalletStore.class);
        StoreOwnerSupplier storeFactory = new StoreOwnerSupplier(lazyOwner, 20);
        StoreOwnerSupplier factoryOwner = new StoreOwnerSupplier(lazyOwner, 21);
        FactoryProducer extrasProducer = new FactoryProducer(12, this, lazyOwner);
        viewModel = new ViewModelLazy(viewModelClass, storeFactory, extrasProducer, factoryOwner);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The lazy is read twice, but ViewModelLazy caches the instance after the first read, so
        // both reads give the same WalletStore.
        ViewModelLazy viewModelLazy = this.viewModel;
        WalletStore walletStore = (WalletStore) viewModelLazy.getValue();
        UiUpdateTask task = new UiUpdateTask(25, this);
        ViewUtils.collectInLifecycle(walletStore.records, this, task);
        WalletStore walletStore1 = (WalletStore) viewModelLazy.getValue();
        boolean installmentEnded = this.installmentEnded;
        // Depends on onCreateView having set installmentEnded first; with no argument it is false,
        // so the load runs in normal mode.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(walletStore1), null, 0, new LoadInstallments(walletStore1, installmentEnded, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        int visibility = 0;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131493029, group, false);
        // missingId tracks the lookup in progress, so the final exception names the first view
        // that could not be found.
        int missingId = 2131296393;
        AppCompatImageView iconImage = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296393);
        if (iconImage != null) {
            missingId = 2131296477;
            TextView headerText = (TextView) com.bumptech.glide.c_2.e(view, 2131296477);
            if (headerText != null) {
                missingId = 2131296553;
                ShadowFrameLayout shadowLayout = (ShadowFrameLayout) com.bumptech.glide.c_2.e(view, 2131296553);
                if (shadowLayout != null) {
                    // The inflated view itself is the root and must be a FrameLayout.
                    FrameLayout rootLayout = (FrameLayout) view;
                    missingId = 2131297297;
                    SwipeMenuRecyclerView recyclerList = (SwipeMenuRecyclerView) com.bumptech.glide.c_2.e(view, 2131297297);
                    if (recyclerList != null) {
                        missingId = 2131297658;
                        TextView titleText = (TextView) com.bumptech.glide.c_2.e(view, 2131297658);
                        if (titleText != null) {
                            missingId = 2131297661;
                            TextView secondaryText = (TextView) com.bumptech.glide.c_2.e(view, 2131297661);
                            if (secondaryText != null) {
                                binding = new BillRecordsBinding(rootLayout, iconImage, headerText, shadowLayout, recyclerList, titleText, secondaryText);
                                installmentEnded = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_installment_ended_mode", false);
                                // key_not_in_main defaults to false, so without it the in-main
                                // layout is used.
                                boolean notInMain = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main");
                                boolean inMain = !notInMain;
                                BillRecordsBinding binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View headerView = binding.headerText;
                                // Header and secondary texts are visible only when not in main,
                                // and the title only when in main. Listeners on the header and
                                // secondary texts are set only when they show, but the title's
                                // throttled listener is set either way.
                                headerView.setVisibility(notInMain ? 0 : 8);
                                if (headerView.getVisibility() == 0) {
                                    headerView.setOnClickListener(new FinishOrClickListener(this, 0));
                                }
                                BillRecordsBinding binding2 = this.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View titleView = binding2.titleText;
                                titleView.setVisibility(!notInMain ? 0 : 8);
                                ViewUtils.setThrottledClickListener(titleView, new ThrottleClickHandler(this, 0));
                                BillRecordsBinding binding3 = this.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View secondaryView = binding3.secondaryText;
                                secondaryView.setVisibility(notInMain ? 0 : 8);
                                if (secondaryView.getVisibility() == 0) {
                                    secondaryView.setOnClickListener(new FinishOrClickListener(this, 1));
                                }
                                BillRecordsBinding binding4 = this.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View addView = binding4.shadowLayout;
                                // In installment-ended mode both the shadow layout and the icon
                                // are hidden (8 is View.GONE) and get no listeners.
                                addView.setVisibility(!installmentEnded ? 0 : 8);
                                if (addView.getVisibility() == 0) {
                                    ViewUtils.setThrottledClickListener(addView, new ActionDispatcher(0));
                                }
                                BillRecordsBinding binding5 = this.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View iconView = binding5.iconImage;
                                iconView.setVisibility(installmentEnded ? 8 : visibility);
                                if (iconView.getVisibility() == 0) {
                                    ViewUtils.setThrottledClickListener(iconView, new ThrottleClickHandler(this, 1));
                                }
                                BillRecordsBinding binding6 = this.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                SwipeMenuRecyclerView recyclerView = binding6.recyclerList;
                                CalendarUtils.configureLayout(recyclerView, 15);
                                // SetupFunction is built with inMain and this fragment, so the
                                // list setup receives the placement flag.
                                CalendarUtils.setup(recyclerView, new SetupFunction(inMain, this, 3));
                                ThrottleClickHandler handler = new ThrottleClickHandler(this, 2);
                                BackgroundScheduler dispatcher = MainDispatcher.defaultScheduler;
                                HandlerDispatcher mainDispatcher = MainDispatcherHolder.dispatcher.immediate;
                                androidx.lifecycle.o0_2 eventBus = EventBusHolder.owner;
                                ((BillEventViewModel) EventBusHolder.getViewModel()).observe(this, RefreshEvent.class.getName(), mainDispatcher, handler);
                                BillRecordsBinding binding7 = this.binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FrameLayout root = binding7.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message carries the resource name of
        // missingId.
        String resName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
