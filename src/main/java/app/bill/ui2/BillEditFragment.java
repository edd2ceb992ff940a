/*
 * Sets up an edit screen for a bill record and loads its data. onCreateView inflates the layout
 * and binds three required child views. It then configures the calculator from the fragment
 * arguments, such as the account id, the selected time and the debt number. onViewCreated collects
 * the shared view model's summary with this fragment as the lifecycle owner. It then launches a
 * coroutine in the view model's scope that loads the bill from the bill id, account id, duration
 * and selected time, and reports back through a callback. The view model is resolved lazily
 * through one owner delegate shared by its store, factory and extras suppliers.
 */
package app.bill.ui2;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.lifecycle.ViewModelKt;
import app.background.AppUtils;
import coroutines.CoroutineHelper;
import app.bill2.BillRecord3;
import kotlin.jvm.internal.Intrinsics;
import app.sync2.MonthlyViewModel;
import app.ui3.CalculatorView;
import app.ui3.CardTextView;
import app.calendar.util.ViewUtils;

import app.bind.BillEditBinding;
import app.R;

public final class BillEditFragment extends InsetsFragment {
    /**
     * Null until onCreateView has found all three required child views. After that it holds the
     * root, the calculator and both cards.
     */
    public BillEditBinding binding;
    public final androidx.lifecycle.ViewModelLazy viewModel;

    public BillEditFragment() {
        final LambdaOwnerFactory ownerProducer = new LambdaOwnerFactory(17, this);
        // The owner is computed on first access with LazyThreadSafetyMode.NONE, which is
        // unsynchronized, so it must only be read from one thread. The same lazy instance is
        // passed to all three suppliers, so they all resolve against one owner.
        final kotlin.Lazy owner$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, ownerProducer));
        this.viewModel = new androidx.lifecycle.ViewModelLazy(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MonthlyViewModel.class),
                new ViewModelSupplier2(owner$delegate, 0),
                new ViewModelFactory(owner$delegate, 14, this),
                new ViewModelSupplier2(owner$delegate, 1)
        );
    }

    @Override
    public final void onViewCreated(View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final MonthlyViewModel viewModel = getViewModel();
        final CreditRepayShown collector = new CreditRepayShown(this);
        // Summary updates go to CreditRepayShown, which holds this fragment, through a collection
        // tied to this fragment as lifecycle owner.
        ViewUtils.collectInLifecycle(viewModel.summary, this, collector);
        final MonthlyViewModel viewModel2 = getViewModel();
        // Bundle.getLong returns 0L for an absent key, so a missing bill or account id reaches the
        // load as 0.
        final long billId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
        final long accountId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_account_id");
        String creditDuration = ViewUtils.getArgumentsOrEmpty(this).getString("key_credit_duration");
        // A missing duration is replaced by an empty string, so the load always receives a
        // non-null value.
        if (creditDuration == null) {
            creditDuration = "";
        }

        final String duration = creditDuration;
        final Long selectedTime = AppUtils.getSelectedTime(ViewUtils.getArgumentsOrEmpty(this));
        final CallbackFunction onComplete = new CallbackFunction(this, 1);
        // The load runs in the view model's scope, so it is cancelled when the view model is
        // cleared rather than when this view is destroyed. onComplete still references this
        // fragment.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreditRepayLoad(billId, viewModel2, onComplete, selectedTime, duration, accountId));
    }

    public final MonthlyViewModel getViewModel() {
        // The first call creates or retrieves the MonthlyViewModel through the suppliers given in
        // the constructor. Later calls return the same instance.
        return (MonthlyViewModel)viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the returned root is attached to the container by the fragment
        // machinery, not here.
        View rootView = inflater.inflate(R.layout.activity_bill_edit, container, false);

        // Each required view is looked up in turn. The first one missing throws a
        // NullPointerException that names its resource.
        CalculatorView calculator = (CalculatorView) ViewBindings.findChildViewById(rootView, R.id.calculator);
        if (calculator != null) {
            CardTextView labelCard = (CardTextView) ViewBindings.findChildViewById(rootView, R.id.label_card);
            if (labelCard != null) {
                CardTextView actionCard = (CardTextView) ViewBindings.findChildViewById(rootView, R.id.action_card);
                if (actionCard != null) {
                    RelativeLayout rootLayout = (RelativeLayout) rootView;
                    BillEditBinding binding = new BillEditBinding();
                    binding.root = rootLayout;
                    binding.calculator = calculator;
                    binding.labelCard = labelCard;
                    binding.actionCard = actionCard;
                    this.binding = binding;

                    // In edit or copy mode, lastLoad is set to the bill id, which is 0 if the key
                    // is absent.
                    if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_edit_or_copy")) {
                        getViewModel().lastLoad = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
                    }

                    rootLayout.setOnClickListener(new BindingClickListener(this, 0));
                    // The action card shows only when no key_bill_id argument exists. For example,
                    // an argument bundle holding key_bill_id gives GONE, and no click listener is
                    // attached.
                    actionCard.setVisibility((!ViewUtils.getArgumentsOrEmpty(this).containsKey("key_bill_id")) ? View.VISIBLE : View.GONE);
                    if (actionCard.getVisibility() == View.VISIBLE) {
                        actionCard.setOnClickListener(new BindingClickListener(this, 1));
                    }


                    ViewUtils.setThrottledClickListener(labelCard, new CallbackFunction(this, 0));

                    CreditRepayLedger onSelectLedger = new CreditRepayLedger(this);
                    calculator.setOnSelectLedgerListener(onSelectLedger);
                    calculator.setOnConfirmListener(new CreditRepaySave(this));

                    final long initialAccountId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_account_id");
                    // isDiscount is set before initialize and applyResult run on the calculator.
                    calculator.isDiscount = Boolean.TRUE;
                    calculator.initialize(initialAccountId, new CreditRepayNoteKey());

                    // Apply initial state
                    BillRecord3 initialValue = new BillRecord3(
                            false, false, 2, 0L, null, null, null, null, null, null,
                            initialAccountId, 0L, 0L, null, null, false, false, false, 0, 0L, 2096123
                    );
                    CalculatorView.applyResult(calculator, initialValue, false, true, false, 8);
                    // A new repayment starts on the day it was opened for (key_select_time), as a
                    // stored one does in its load.
                    final Long selectTime = AppUtils.getSelectedTime(ViewUtils.getArgumentsOrEmpty(this));
                    // Without a selected time, the calculator keeps whatever date applyResult
                    // left.
                    if (selectTime != null) {
                        calculator.setDate(selectTime);
                    }
                    calculator.binding.extraActionCard.setEnabled(false);

                    if (initialAccountId > 0L) {
                        calculator.setAmount(initialAccountId, false);
                    }

                    final String creditDebtNum = ViewUtils.getArgumentsOrEmpty(this).getString("key_credit_debt_num");
                    // A missing debt number is shown as an empty subtotal instead of passing null.
                    calculator.updateSubtotal(creditDebtNum != null ? creditDebtNum : "");


                    return rootLayout;
                } else {
                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.action_card));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_card));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.calculator));
        }
    }
}
