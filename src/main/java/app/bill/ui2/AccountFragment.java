/*
 * Builds a balance-entry sheet: onCreateView inflates a layout holding a CalculatorView and a
 * CardTextView, copies three fragment arguments into the shared ConfigViewModel, and configures
 * the calculator with most of its sections hidden. Clicks are routed to AccountSheetClose (root),
 * AccountSheetLedger (card text) and AccountBalanceSave (calculator confirm), each given this
 * fragment. onViewCreated runs after onCreateView and, only when a bill id argument exists,
 * launches BalanceBillLoad in the view model's scope. The binding field is assigned in
 * onCreateView, so any handler that reads it must run after that.
 */
package app.bill.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelKt;

import app.account2.LedgerTitles;

import app.calendar.util.ViewUtils;

import host.SuspendHost;

import app.sync2.ConfigViewModel;
import app.sync2.BalanceBillLoad;
import app.ui.binding.ScreenBinding;


import app.ui3.CalculatorView;
import app.ui3.CardTextView;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountFragment extends androidx.fragment.app.Fragment {
    /**
     * Assigned only in onCreateView; every read checks for null and throws Kotlin's
     * uninitialized-property exception when it is still unset.
     */
    public SuspendHost binding;
    public final androidx.lifecycle.ViewModelLazy viewModel;

    public AccountFragment() {
        LambdaOwnerFactory ownerSupplier = new LambdaOwnerFactory(17, this);
        // LazyThreadSafetyMode.NONE computes the value at most once without locking, so it must
        // only be read from one thread.
        Lazy lazyValue = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, ownerSupplier));
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigViewModel.class);
        // The store, extras and factory suppliers all wrap the same lazyValue, so they resolve
        // against one shared owner.
        ViewModelSupplier2 storeSupplier = new ViewModelSupplier2(lazyValue, 14);
        ViewModelSupplier2 extrasSupplier = new ViewModelSupplier2(lazyValue, 15);
        ViewModelFactory factorySupplier = new ViewModelFactory(lazyValue, 14, this);
        // ViewModelLazy creates or fetches the ConfigViewModel on the first getValue call, not
        // during construction.
        this.viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
    }

    public final ConfigViewModel getViewModel() {
        // Every call goes through the same ViewModelLazy, so all callers in this fragment see one
        // ConfigViewModel instance.
        return (ConfigViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        View view = inflater.inflate(2131493029, container, false);
        // Holds the ID of the view being looked up, so the error at the end names the view that
        // was absent; if the calculator is found but the card text is not, it names the card
        // text's ID.
        int missingId = 2131296356;
        CalculatorView calculatorView = (CalculatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296356);
        if (calculatorView != null) {
            missingId = 2131296588;
            CardTextView cardTextView = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296588);
            if (cardTextView != null) {
                this.binding = new SuspendHost((RelativeLayout) view, calculatorView, cardTextView, 19);
                ConfigViewModel configViewModel = getViewModel();
                // Bundle getters return the given default (0L, 0.0, false) when a key is missing,
                // so these fields are always set.
                configViewModel.startTime = ViewUtils.getArgumentsOrEmpty(this).getLong("key_account_id", 0L);
                configViewModel.accountBalance = ViewUtils.getArgumentsOrEmpty(this).getDouble("key_account_balance", 0.0);
                configViewModel.isFinanceType = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_finance_type", false);
                SuspendHost suspendHost = this.binding;
                if (suspendHost == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                suspendHost.root.setOnClickListener(new AccountSheetClose(this));
                SuspendHost suspendHost2 = this.binding;
                if (suspendHost2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AccountSheetLedger durationUpdateHandler = new AccountSheetLedger(this);
                CardTextView cardText = (CardTextView) suspendHost2.cardText;
                ViewUtils.setThrottledClickListener(cardText, durationUpdateHandler);
                ConfigViewModel viewModel = getViewModel();
                // The label is computed once from the view model's sequence when the view is
                // created; nothing here refreshes it later.
                cardText.setText(LedgerTitles.title(viewModel.sequence));
                SuspendHost suspendHost3 = this.binding;
                if (suspendHost3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Read once and passed to setPayerId below, after the calculator has been
                // configured.
                long j = getViewModel().startTime;
                CalculatorView calculator = (CalculatorView) suspendHost3.calculator;
                // These fields are assigned before setupViews(false) runs, and the binding's
                // sections are hidden only after that call.
                calculator.isOpen = Boolean.TRUE;
                calculator.autoOpen = false;
                calculator.onOpenCallback = new AccountSheetNoteKey();
                calculator.setupViews(false);
                ScreenBinding screenBinding = calculator.binding;
                // Six sections of the calculator's own binding are set to GONE.
                screenBinding.actionRow.setVisibility(View.GONE);
                screenBinding.header.setVisibility(View.GONE);
                screenBinding.banner.setVisibility(View.GONE);
                screenBinding.summaryText.setVisibility(View.GONE);
                screenBinding.tabs.setVisibility(View.GONE);
                screenBinding.mainCard.setVisibility(View.GONE);
                calculator.setPayerId(j);
                calculator.setOnConfirmListener(new AccountBalanceSave(this));
                SuspendHost suspendHost4 = this.binding;
                if (suspendHost4 != null) {
                    RelativeLayout root = suspendHost4.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached when either findChildViewById returns null; missingId then names that view in
        // the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // containsKey separates a missing id from a stored 0, which getLong alone would return in
        // both cases.
        if (ViewUtils.getArgumentsOrEmpty(this).containsKey("key_bill_id")) {
            ConfigViewModel viewModel = getViewModel();
            long j = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
            AccountSheetBill durationUpdateHandler = new AccountSheetBill(this);
            // viewModelScope ties the loading coroutine to the view model's lifetime, so it is
            // cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BalanceBillLoad(viewModel, j, durationUpdateHandler));
        }
    }
}
