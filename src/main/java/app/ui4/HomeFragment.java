/*
 * Builds and wires the home screen. onCreateView inflates the layout, finds nine child views by id
 * and wraps them in a HomeFragmentBinding kept in the public binding field. It then uses the
 * key_not_in_main argument to choose which navigation controls are visible, attaches click
 * handlers, sets up the swipe list and subscribes to TransferEvent on the event bus. The
 * BillsViewModel comes from a ViewModelLazy built in the constructor and is read through
 * getViewModel. onViewCreated collects the view model's stateFlow through
 * ViewUtils.collectInLifecycle, with this fragment as owner.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import bus.BillEventViewModel;
import core.Lazy;
import core.LazyMode;
import coroutines.CoroutineScopeHolder;
import coroutines.MainDispatcher;
import app.ui.binding.HomeFragmentBinding;
import dispatch.HandlerDispatcher;
import eventbus.EventBusHolder;
import events.TransferEvent;
import app.coroutine.UiUpdateTask;
import internal.MainDispatcherLoader;
import jvm.Intrinsics;
import jvm.KClass;
import jvm.Reflection;
import lambdas.ViewModelFactory;
import lazy.LazyFactory;
import app.tasks.ViewModelLazy;
import scheduling.DefaultScheduler;
import text.FlagAction;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.sync2.BillsViewModel;
import app.bill.view.ActionButton;
import widgets.CardLayout;

public final class HomeFragment extends BaseFragment {
    /**
     * Set in onCreateView once every child view has been found; each later read in that method
     * checks it for null and throws the uninitialized-property exception naming binding if it is
     * null.
     */
    public HomeFragmentBinding binding;
    public CoroutineScopeHolder coroutineScope;
    /**
     * Supplies the BillsViewModel from the producers built in the constructor; read it through
     * getViewModel, which casts the result.
     */
    public final ViewModelLazy viewModel;

    public HomeFragment() {
        // The owner supplier wraps this fragment and is itself wrapped in one Lazy, so the store,
        // extras and factory producers below all draw on the same ownerLazy instance rather than
        // each resolving its own owner.
        SupplierImpl ownerSupplier = new SupplierImpl(4, this);
        Lazy ownerLazy = LazyFactory.lazy(LazyMode.NONE, new SupplierImpl(5, ownerSupplier));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BillsViewModel.class);
        StoreOwnerSupplier storeProducer = new StoreOwnerSupplier(ownerLazy, 28);
        StoreOwnerSupplier extrasProducer = new StoreOwnerSupplier(ownerLazy, 29);
        ViewModelFactory factoryProducer = new ViewModelFactory(16, this, ownerLazy);
        // Arguments go in class, store, factory, extras order; the StoreOwnerSupplier built with
        // 28 fills the store slot and the one built with 29 fills the extras slot.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Rejects a null view, reporting the parameter name view, before the superclass sees it.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Collection is set up only after super.onViewCreated has run; each value of the view
        // model's stateFlow goes to a UiUpdateTask that holds this fragment.
        BillsViewModel viewModel = getViewModel();
        UiUpdateTask consumer = new UiUpdateTask(28, this);
        ViewUtils.collectInLifecycle(viewModel.stateFlow, this, consumer);
    }

    public final BillsViewModel getViewModel() {
        // Each call goes through ViewModelLazy.getValue; the cast throws ClassCastException if
        // that yields anything other than a BillsViewModel.
        return (BillsViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Value 0, which is View.VISIBLE, later passed to setVisibility for the side button.
        int visible = 0;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so inflate returns the layout's own root rather than container,
        // and container only supplies layout parameters.
        View view = inflater.inflate(2131493042, container, false);
        // missingId is set to the id of each lookup just before it runs, so when a lookup yields
        // null the fall-through to the end reports that exact id; it is reassigned before each of
        // the nine lookups.
        int missingId = 2131296393;
        AppCompatImageView navigationIcon = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296393);
        if (navigationIcon != null) {
            missingId = 2131296551;
            ActionButton firstButton = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296551);
            if (firstButton != null) {
                missingId = 2131296554;
                TextView firstText = (TextView) com.bumptech.glide.c_2.e(view, 2131296554);
                if (firstText != null) {
                    missingId = 2131296586;
                    ActionButton secondButton = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296586);
                    if (secondButton != null) {
                        missingId = 2131296587;
                        CardLayout card = (CardLayout) com.bumptech.glide.c_2.e(view, 2131296587);
                        if (card != null) {
                            missingId = 2131297313;
                            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) com.bumptech.glide.c_2.e(view,
                                    2131297313);
                            if (recyclerView != null) {
                                missingId = 2131297689;
                                ActionButton thirdButton = (ActionButton) com.bumptech.glide.c_2.e(view, 2131297689);
                                if (thirdButton != null) {
                                    missingId = 2131297702;
                                    TextView secondText = (TextView) com.bumptech.glide.c_2.e(view, 2131297702);
                                    if (secondText != null) {
                                        missingId = 2131297703;
                                        TextView thirdText = (TextView) com.bumptech.glide.c_2.e(view, 2131297703);
                                        if (thirdText != null) {
                                            // Reached only when all nine views were found; the
                                            // root is cast to FrameLayout, so a layout whose root
                                            // is another view type fails here with
                                            // ClassCastException.
                                            binding = new HomeFragmentBinding((FrameLayout) view, navigationIcon, firstButton, firstText, secondButton, card, recyclerView, thirdButton,
                                                    secondText, thirdText);
                                            // Bundle.getBoolean returns false for an absent key,
                                            // so by default the fragment acts as in main: main
                                            // button shown, navigation icon and side button gone.
                                            boolean notInMain = ViewUtils.requireArguments(this).getBoolean("key_not_in_main");
                                            boolean inMain = !notInMain;
                                            HomeFragmentBinding iconBinding = binding;
                                            if (iconBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            View icon = (AppCompatImageView) iconBinding.navigationIcon;
                                            // 0 is View.VISIBLE and 8 is View.GONE; the navigation
                                            // icon shows only outside main.
                                            icon.setVisibility(notInMain ? 0 : 8);
                                            // Reading the visibility back means the icon gets a
                                            // click listener only while it is visible, so in main
                                            // it has none.
                                            if (icon.getVisibility() == 0) {
                                                icon.setOnClickListener(new FragmentClickListener(this, 0));
                                            }
                                            HomeFragmentBinding mainBinding = binding;
                                            if (mainBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            View mainButton = mainBinding.mainButton;
                                            // The opposite of the icon: visible in main and gone
                                            // outside it, while the listener through
                                            // setThrottleClickListener is attached either way.
                                            mainButton.setVisibility(!notInMain ? 0 : 8);
                                            ViewUtils.setThrottleClickListener(mainButton, new FragmentAction(this, 0));
                                            HomeFragmentBinding sideBinding = binding;
                                            if (sideBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            View sideButton = (TextView) sideBinding.sideButton;
                                            // Same rule as the navigation icon with the test
                                            // inverted: gone in main, visible outside it via the
                                            // visible local.
                                            sideButton.setVisibility(!notInMain ? 8 : visible);
                                            if (sideButton.getVisibility() == 0) {
                                                // As with the icon, a listener is attached only when
                                                // the side button ended up visible.
                                                sideButton.setOnClickListener(new FragmentClickListener(this, 1));
                                            }
                                            HomeFragmentBinding actionBinding = binding;
                                            if (actionBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            FragmentAction actionClick = new FragmentAction(this, 1);
                                            ViewUtils.setThrottleClickListener(actionBinding.actionView, actionClick);
                                            HomeFragmentBinding listBinding = binding;
                                            if (listBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) listBinding.recyclerView;
                                            // 15 is passed through to setLinearLayout unchanged;
                                            // the adapter handler receives this fragment together
                                            // with the inMain flag.
                                            CalendarUtils.setLinearLayout(list, 15);
                                            CalendarUtils.setupAdapter(list, new FlagAction(this, inMain, 4));
                                            HomeFragmentBinding primaryBinding = binding;
                                            if (primaryBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Primary and secondary buttons get FragmentAction
                                            // indices 2 and 3, distinct from the 0 and 1 given to
                                            // the main button and the action view.
                                            FragmentAction primaryClick = new FragmentAction(this, 2);
                                            ViewUtils.setThrottleClickListener((ActionButton) primaryBinding.primaryButton, primaryClick);
                                            HomeFragmentBinding secondaryBinding = binding;
                                            if (secondaryBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            FragmentAction secondaryClick = new FragmentAction(this, 3);
                                            ViewUtils.setThrottleClickListener((ActionButton) secondaryBinding.secondaryButton, secondaryClick);
                                            HomeFragmentBinding cardBinding = binding;
                                            if (cardBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Unlike the buttons, the header card takes a plain
                                            // OnClickListener, the third FragmentClickListener
                                            // index after the icon's 0 and the side button's 1.
                                            FragmentClickListener cardClick = new FragmentClickListener(this, 2);
                                            ((CardLayout) cardBinding.headerCard).setOnClickListener(cardClick);
                                            // Observer for TransferEvent: the bus is keyed by the
                                            // event's class name, registration passes this
                                            // fragment as owner, and delivery uses the main
                                            // dispatcher's immediate variant.
                                            FragmentAction transferObserver = new FragmentAction(this, 4);
                                            DefaultScheduler defaultDispatcher = MainDispatcher.defaultDispatcher;
                                            HandlerDispatcher immediate = MainDispatcherLoader.dispatcher.immediate;
                                            androidx.lifecycle.o0_2 viewModelStore = EventBusHolder.viewModelStore;
                                            ((BillEventViewModel) EventBusHolder.getEventBus()).observe(this, TransferEvent.class.getName(), immediate, transferObserver);
                                            HomeFragmentBinding rootBinding = binding;
                                            if (rootBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            FrameLayout root = (FrameLayout) rootBinding.root;
                                            // getRoot(...) is the expression name reported if the
                                            // root were null.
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
        // Reached only when a lookup returned null. Example: if the recycler view lookup fails,
        // missingId was last set just before it, so the message names that view's resource entry.
        // getResourceName itself throws Resources.NotFoundException for an unknown id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
