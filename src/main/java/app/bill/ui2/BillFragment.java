/*
 * Shows a bill list screen. onCreateView binds the layout by hand, reads the bill type and ended
 * mode from the arguments, and wires the clicks, the choice control and the list adapter;
 * onViewCreated then connects the SettingsViewModel7 state to the screen and starts loading. Two
 * arguments decide which controls appear. With key_not_in_main set, the icon and action text show
 * and the tip text is hidden; in ended mode, the title and both cards are hidden. The view model
 * is created lazily, so it is first resolved in onViewCreated, after the binding exists. View
 * events are observed on the view lifecycle, while the load runs in the view model's scope.
 */
package app.bill.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.ui3.DualChoiceLayout;
import coroutines.CoroutineHelper;
import app.di.Dependencies;
import app.event.ViewEvent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.bill.ui.BillFragmentBinding;
import app.calendar.util.ViewUtils;
import app.background.AppUtils;


import app.sync2.SettingsViewModel7;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class BillFragment extends InsetsFragment {
    /**
     * Assigned only in onCreateView. Every later read checks for null and throws
     * UninitializedPropertyAccessException, so the binding must not be used before the view is
     * created.
     */
    public BillFragmentBinding binding;
    /**
     * Taken from key_bill_type, defaulting to 5 when absent. It preselects the choice control and
     * is written into the view model's billType in onViewCreated.
     */
    public int billType;
    /**
     * Taken from key_lend_borrow_ended_mode, defaulting to false. It chooses the action text,
     * hides the title and both cards when true, and is passed to the load job.
     */
    public boolean lendBorrowEndedMode;
    /**
     * Resolved on the first getValue. The producers below supply the store, factory and creation
     * extras in ViewModelLazy's constructor order.
     */
    public final ViewModelLazy viewModel;

    public BillFragment() {
        LambdaOwnerFactory ownerProducer = new LambdaOwnerFactory(17, this);
        // LazyThreadSafetyMode.NONE skips synchronization, so this lazy must be read from a single
        // thread; here that is the main thread, during lifecycle callbacks.
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, ownerProducer));
        KClass kClass = Reflection.getOrCreateKotlinClass(SettingsViewModel7.class);
        ViewModelSupplier2 storeProducer = new ViewModelSupplier2(lazy, 22);
        ViewModelSupplier2 extrasProducer = new ViewModelSupplier2(lazy, 23);
        ViewModelFactory factoryProducer = new ViewModelFactory(lazy, 14, this);
        this.viewModel = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, because onCreateView must return a view that the
        // fragment manager adds to the container itself.
        View view = layoutInflater.inflate(2131493022, viewGroup, false);
        // i holds the id of the lookup in progress. When a lookup returns null, the nested ifs
        // fall through to the final throw, which names that id's resource; for example, if the
        // RecyclerView is missing, i holds the RecyclerView's id and the message reports its name.
        int i = 2131296357;
        DualChoiceLayout dualChoiceLayout = (DualChoiceLayout) ViewBindings.findChildViewById(view, 2131296357);
        if (dualChoiceLayout != null) {
            i = 2131296393;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296393);
            if (appCompatImageView != null) {
                i = 2131296407;
                ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) ViewBindings.findChildViewById(view, 2131296407);
                if (shadowFrameLayout != null) {
                    i = 2131296476;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296476);
                    if (textView != null) {
                        i = 2131296517;
                        ShadowFrameLayout shadowFrameLayout2 = (ShadowFrameLayout) ViewBindings.findChildViewById(view, 2131296517);
                        if (shadowFrameLayout2 != null) {
                            i = 2131297286;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297286);
                            if (recyclerView != null) {
                                i = 2131297655;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297655);
                                if (textView2 != null) {
                                    i = 2131297659;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297659);
                                    if (textView3 != null) {
                                        // The cast assumes the layout's root is a FrameLayout; any
                                        // other root type throws ClassCastException.
                                        FrameLayout frameLayout = (FrameLayout) view;
                                        BillFragmentBinding newBinding = new BillFragmentBinding();
                                        newBinding.root = frameLayout;
                                        newBinding.choiceLayout = dualChoiceLayout;
                                        newBinding.iconView = appCompatImageView;
                                        newBinding.firstCard = shadowFrameLayout;
                                        newBinding.titleText = textView;
                                        newBinding.secondCard = shadowFrameLayout2;
                                        newBinding.recyclerView = recyclerView;
                                        newBinding.tipText = textView2;
                                        newBinding.actionText = textView3;
                                        this.binding = newBinding;
                                        // Both arguments are read before any widget is configured,
                                        // because the code below depends on them.
                                        this.billType = ViewUtils.getArgumentsOrEmpty(this).getInt("key_bill_type", 5);
                                        this.lendBorrowEndedMode = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_lend_borrow_ended_mode", false);
                                        BillFragmentBinding billFragmentBinding = this.binding;
                                        if (billFragmentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) billFragmentBinding.iconView;
                                        // getBoolean defaults to false here, so the icon stays
                                        // gone unless key_not_in_main is explicitly true.
                                        appCompatImageView2.setVisibility(ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main") ? View.VISIBLE : View.GONE);
                                        // The listener is attached only when the icon is shown, so
                                        // a hidden icon has none.
                                        if (appCompatImageView2.getVisibility() == View.VISIBLE) {
                                            appCompatImageView2.setOnClickListener(new LendBorrowListBack(this, 0));
                                        }
                                        BillFragmentBinding billFragmentBinding2 = this.binding;
                                        if (billFragmentBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextView textView4 = (TextView) billFragmentBinding2.tipText;
                                        // The tip text takes the opposite visibility of the icon,
                                        // and the action text below takes the same visibility. For
                                        // example, with key_not_in_main true, the icon and action
                                        // text show and the tip is gone.
                                        textView4.setVisibility(appCompatImageView2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        // The tip gets its throttled listener even when hidden,
                                        // through LendBorrowListClicks branch 0.
                                        ViewUtils.setThrottledClickListener(textView4, new LendBorrowListClicks(this, 0));
                                        BillFragmentBinding billFragmentBinding3 = this.binding;
                                        if (billFragmentBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextView textView5 = (TextView) billFragmentBinding3.actionText;
                                        textView5.setVisibility(appCompatImageView2.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                                        if (textView5.getVisibility() == View.VISIBLE) {
                                            textView5.setOnClickListener(new LendBorrowListBack(this, 1));
                                        }
                                        // The action text label is set in both modes, even when
                                        // the action text itself is hidden.
                                        if (this.lendBorrowEndedMode) {
                                            BillFragmentBinding billFragmentBinding4 = this.binding;
                                            if (billFragmentBinding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((TextView) billFragmentBinding4.actionText).setText(2131886843);
                                            BillFragmentBinding billFragmentBinding5 = this.binding;
                                            if (billFragmentBinding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            billFragmentBinding5.titleText.setVisibility(View.GONE);
                                            BillFragmentBinding billFragmentBinding6 = this.binding;
                                            if (billFragmentBinding6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            billFragmentBinding6.secondCard.setVisibility(View.GONE);
                                            BillFragmentBinding billFragmentBinding7 = this.binding;
                                            if (billFragmentBinding7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            billFragmentBinding7.firstCard.setVisibility(View.GONE);
                                        } else {
                                            BillFragmentBinding billFragmentBinding8 = this.binding;
                                            if (billFragmentBinding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((TextView) billFragmentBinding8.actionText).setText(2131886905);
                                            BillFragmentBinding billFragmentBinding9 = this.binding;
                                            if (billFragmentBinding9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // In normal mode the title and both cards get
                                            // throttled listeners. The two cards share
                                            // LendBorrowAdd and differ only in its flag: true for
                                            // the second card, false for the first.
                                            ViewUtils.setThrottledClickListener(billFragmentBinding9.titleText, new ResultCallback(0));
                                            BillFragmentBinding billFragmentBinding10 = this.binding;
                                            if (billFragmentBinding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ViewUtils.setThrottledClickListener(billFragmentBinding10.secondCard, new LendBorrowAdd(true));
                                            BillFragmentBinding billFragmentBinding11 = this.binding;
                                            if (billFragmentBinding11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ViewUtils.setThrottledClickListener(billFragmentBinding11.firstCard, new LendBorrowAdd(false));
                                        }
                                        BillFragmentBinding billFragmentBinding12 = this.binding;
                                        if (billFragmentBinding12 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        int currentBillType = this.billType;
                                        DualChoiceLayout choiceLayout = (DualChoiceLayout) billFragmentBinding12.choiceLayout;
                                        // The choice control is bound to the values 5 and 7, with
                                        // the current bill type preselected. The default bill type
                                        // of 5 matches the first of these values.
                                        DualChoiceLayout.bind(choiceLayout, 5, 7, true, currentBillType, null, 16);
                                        // Selection changes go to LendBorrowListClicks branch 1.
                                        // The same class also serves the tip text (branch 0) and
                                        // view events (branch 2).
                                        choiceLayout.setOnSelectListener(new LendBorrowListClicks(this, 1));
                                        BillFragmentBinding billFragmentBinding13 = this.binding;
                                        if (billFragmentBinding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        RecyclerView list = (RecyclerView) billFragmentBinding13.recyclerView;
                                        // The list gets its layout manager before LendBorrowRows
                                        // branch 1 is installed as the adapter factory.
                                        AppUtils.setHoverLinearManager(list, 15);
                                        AppUtils.setupBindingAdapter(list, new LendBorrowRows(this, 1));
                                        LendBorrowListClicks eventHandler = new LendBorrowListClicks(this, 2);
                                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                        MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
                                        ViewModelStore store = Dependencies.store;
                                        // The view lifecycle owner is passed, not the fragment,
                                        // and each run of onCreateView registers an observer for
                                        // its new view. Main.immediate runs the handler at once
                                        // when already on the main thread instead of posting it.
                                        Dependencies.getEventViewModel().observeEvent(getViewLifecycleOwner(), ViewEvent.class.getName(), immediate, eventHandler);
                                        BillFragmentBinding billFragmentBinding14 = this.binding;
                                        if (billFragmentBinding14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        FrameLayout root = (FrameLayout) billFragmentBinding14.root;
                                        // Checks at runtime that the returned root is non-null, as
                                        // Kotlin's non-null return type requires.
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
        // Reached only when a lookup failed. getResourceName turns the id held in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewModelLazy viewModelLazy = this.viewModel;
        // uiState is collected with the fragment itself as lifecycle owner, unlike the event
        // observer in onCreateView, which uses the view lifecycle owner.
        ViewUtils.collectInLifecycle(((SettingsViewModel7) viewModelLazy.getValue()).uiState, this, new LendBorrowListUpdate(this));
        SettingsViewModel7 settingsViewModel7 = (SettingsViewModel7) viewModelLazy.getValue();
        int selectedBillType = this.billType;
        boolean endedMode = this.lendBorrowEndedMode;
        MutableStateFlow mutableStateFlow;
        Object value;
        // A compareAndSet retry loop, the same pattern as MutableStateFlow.update: it reads the
        // current value and retries until no concurrent write came in between, and then the flow
        // holds selectedBillType. Because StateFlow compares values for equality, writing 5 over
        // an existing 5 emits nothing new to collectors.
        do {
            mutableStateFlow = settingsViewModel7.billType;
            value = mutableStateFlow.getValue();
            ((Number) value).intValue();
        } while (!mutableStateFlow.compareAndSet(value, selectedBillType));
        // The load runs in viewModelScope, so it keeps going across view recreation until the view
        // model is cleared. It receives the view model and ended mode; the bill type is not passed
        // and is available only through the billType just written.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LendBorrowListLoad(settingsViewModel7, endedMode, null));
    }
}
