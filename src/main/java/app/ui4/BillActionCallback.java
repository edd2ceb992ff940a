/*
 * Callback shared by AccountBalanceFragment, where kind picks the behaviour. Kind 0 handles a
 * throttled click on the action button by opening AmountInputFragment for the view model's current
 * ledger. Any other kind receives a BillInfo, resets the button title from the ledger cache and
 * loads that result into the calculator. Both paths return j6.q_2.a.
 */
package app.ui4;

import app.ui5.AmountInputFragment;
import app.ledger.state.BillInfo;
import layouts.AccountBalanceBinding;
import app.sync.LedgerCache;
import viewmodels.AccountBalanceViewModel;
import app.bill.view.ActionButton;
import app.bill.view.CalculatorView;

public final class BillActionCallback implements x6.l_2 {
    /**
     * Kind 0 expects an ActionButton argument and any other kind expects a BillInfo. The casts
     * throw ClassCastException on the wrong type.
     */
    public final int kind;
    public final AccountBalanceFragment fragment;

    public BillActionCallback(AccountBalanceFragment accountBalanceFragment, int i) {
        this.kind = i;
        this.fragment = accountBalanceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ActionButton actionButton = (ActionButton) obj;
                y6.i_2.f(actionButton, "$this$setThrottleClickListener");
                AmountInputFragment amountInputFragment = new AmountInputFragment();
                AccountBalanceFragment accountBalanceFragment = this.fragment;
                // ActionHandler3 kind 4 gets both the fragment and the clicked button, so the
                // picked result can reach that same button.
                amountInputFragment.showWithParams(accountBalanceFragment.i(), false, false, false, accountBalanceFragment.getViewModel().ledgerId, new ActionHandler3(4, accountBalanceFragment, actionButton));
                return j6.q_2.a;
            default:
                BillInfo billInfo = (BillInfo) obj;
                y6.i_2.f(billInfo, "it");
                AccountBalanceFragment accountBalanceFragment2 = this.fragment;
                // Both binding reads throw when the fragment's view was never built.
                AccountBalanceBinding accountBalanceBinding = accountBalanceFragment2.binding;
                if (accountBalanceBinding != null) {
                    AccountBalanceViewModel viewModel = accountBalanceFragment2.getViewModel();
                    LedgerCache ledgerCache = (LedgerCache) viewModel.ledgerCache.getValue();
                    long j = viewModel.ledgerId;
                    // Forces a null check on the cached ledger instance before the static title
                    // lookup.
                    ledgerCache.getClass();
                    ((ActionButton) accountBalanceBinding.actionButton).setText(LedgerCache.getLedgerTitle(j));
                    AccountBalanceBinding accountBalanceBinding2 = accountBalanceFragment2.binding;
                    if (accountBalanceBinding2 != null) {
                        ((CalculatorView) accountBalanceBinding2.calculator).updateFromSimpleResult(billInfo);
                        return j6.q_2.a;
                    }
                    y6.i_2.l("binding");
                    throw null;
                }
                y6.i_2.l("binding");
                throw null;
        }
    }
}
