package app.ui4;

import app.ui.ActionLambda;
import binding.CalculatorViewBinding;
import clicks.ClickAction;
import app.calendar.util.ViewUtils;
import factories.FactoryLambda;
import layouts.AccountBalanceBinding;
import app.sync.LedgerCache;
import app.db.support.ValueProvider;
import viewmodels.AccountBalanceViewModel;
import app.sync2.RecordRefreshJob;
import app.bill.view.ActionButton;
import app.bill.view.CalculatorView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class AccountBalanceFragment extends x0.y_2 {
    /**
     * Stays null until y assigns it. Every later read checks it and throws when it is still null,
     * so no view access works before y.
     */
    public AccountBalanceBinding binding;
    /**
     * Built once in the constructor. getViewModel casts whatever its getValue returns to
     * AccountBalanceViewModel.
     */
    public final B.v_2 viewModel;

    public AccountBalanceFragment() {
        FieldSupplier ownerSupplier = new FieldSupplier(22, this);
        // The store, extras and factory producers below all receive this same ownerLazy, so all
        // three draw on one owner object.
        j6.c_2 ownerLazy = O1.a_2.l(j6.d_2.NONE, new FieldSupplier(23, ownerSupplier));
        y6.d_2 viewModelClass = y6.t.a(AccountBalanceViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 16);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 17);
        FactoryLambda factoryProducer = new FactoryLambda(25, this, ownerLazy);
        viewModel = new B.v_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final AccountBalanceViewModel getViewModel() {
        return (AccountBalanceViewModel) this.viewModel.getValue();
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        // The view is inflated with attach set to false and returned to the caller as root at the
        // end.
        View viewInflate = inflater.inflate(2131493045, container, false);
        // i always holds the id of the view being looked up, so the throw at the bottom names the
        // exact view that was missing.
        int i = 2131296356;
        CalculatorView calculatorView = (CalculatorView) com.bumptech.glide.c_2.e(viewInflate, 2131296356);
        if (calculatorView != null) {
            i = 2131296592;
            ActionButton actionButton = (ActionButton) com.bumptech.glide.c_2.e(viewInflate, 2131296592);
            if (actionButton != null) {
                this.binding = new AccountBalanceBinding((RelativeLayout) viewInflate, calculatorView, actionButton, 19);
                AccountBalanceViewModel viewModel = getViewModel();
                // Missing arguments fall back to 0, 0.0 and false, so the view model fields always
                // get a value. For example, an empty bundle gives account 0.
                viewModel.accountId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_account_id", 0L);
                viewModel.balance = ViewUtils.getArgumentsOrEmpty(this).getDouble("key_account_balance", 0.0d);
                viewModel.isFinanceType = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_finance_type", false);
                AccountBalanceBinding accountBalanceBinding = this.binding;
                if (accountBalanceBinding == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                ((RelativeLayout) accountBalanceBinding.root).setOnClickListener(new ClickAction(23, this));
                AccountBalanceBinding accountBalanceBinding2 = this.binding;
                if (accountBalanceBinding2 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                ActionButton actionButton2 = (ActionButton) accountBalanceBinding2.actionButton;
                // Clicks on this button are throttled and run BillActionCallback kind 0, which
                // opens AmountInputFragment for the current ledger.
                ViewUtils.setThrottledClickListener(actionButton2, new BillActionCallback(this, 0));
                AccountBalanceViewModel viewModel4 = getViewModel();
                LedgerCache ledgerCache = (LedgerCache) viewModel4.ledgerCache.getValue();
                long j = viewModel4.ledgerId;
                // Calling getClass on the cached instance throws if getValue returned null, even
                // though getLedgerTitle below is static.
                ledgerCache.getClass();
                actionButton2.setText(LedgerCache.getLedgerTitle(j));
                AccountBalanceBinding accountBalanceBinding3 = this.binding;
                if (accountBalanceBinding3 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                long j2 = getViewModel().accountId;
                Boolean bool = Boolean.TRUE;
                CalculatorView calculatorView2 = (CalculatorView) accountBalanceBinding3.calculator;
                // lockFlag and editMode are set before initLayout(false), so their values are
                // already in place when the layout is built.
                calculatorView2.lockFlag = bool;
                calculatorView2.editMode = false;
                calculatorView2.clickHandler = new ValueProvider(22);
                calculatorView2.initLayout(false);
                CalculatorViewBinding calculatorViewBinding = calculatorView2.binding;
                // Value 8 is View.GONE. The discount, tax, note, pending, date and ledger rows are
                // all removed from the layout, and the ledger is chosen through the action button
                // instead.
                calculatorViewBinding.discountRow.setVisibility(8);
                calculatorViewBinding.taxRow.setVisibility(8);
                calculatorViewBinding.noteRow.setVisibility(8);
                calculatorViewBinding.pendingRow.setVisibility(8);
                calculatorViewBinding.dateRow.setVisibility(8);
                calculatorViewBinding.ledgerRow.setVisibility(8);
                // Uses the account id read from the arguments above, which is 0 when
                // key_account_id was absent.
                calculatorView2.setPartyById(j2);
                // Confirming the calculator runs ActionLambda kind 14 with this fragment.
                calculatorView2.setOnConfirmListener(new ActionLambda(14, this));
                AccountBalanceBinding accountBalanceBinding4 = this.binding;
                if (accountBalanceBinding4 != null) {
                    RelativeLayout root = (RelativeLayout) accountBalanceBinding4.root;
                    y6.i_2.e(root, "getRoot(...)");
                    return root;
                }
                y6.i_2.l("binding");
                throw null;
            }
        }
        // Reached when either lookup returned null. i still holds the id of that lookup, so
        // getResourceName names the failed view.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void I(View view, Bundle savedInstanceState) {
        y6.i_2.f(view, "view");
        // containsKey tells an absent bill id apart from a stored 0. Without the key, no refresh
        // job is started at all.
        if (ViewUtils.getArgumentsOrEmpty(this).containsKey("key_bill_id")) {
            AccountBalanceViewModel viewModel = getViewModel();
            long j = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
            // The job gets the view model, the bill id and BillActionCallback kind 1. That
            // callback takes the resulting BillInfo, resets the button title and loads the bill
            // into the calculator.
            H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new RecordRefreshJob(viewModel, j, new BillActionCallback(this, 1), null), 3);
        }
    }
}
