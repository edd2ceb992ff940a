/*
 * Receives a Long picked in a VerifyStepActivity picker and writes it back. Kind 0 stores it as
 * the view model's ledgerId and labels the button with the ledger's title. Any other kind stores
 * it as accountId and labels the button with the account's name.
 */
package app.ui;

import app.bill.view.ActionButton;
import app.account2.AccountRepository;
import app.sync.LedgerCache;
import app.ui2.VerifyStepActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeSelectCallback implements Function1 {
    public final int kind;
    public final VerifyStepActivity activity;
    public final ActionButton button;

    public TimeSelectCallback(VerifyStepActivity activity, ActionButton button, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unitValue = Unit.INSTANCE;
        final ActionButton actionButton = this.button;
        final VerifyStepActivity verifyStepActivity = this.activity;
        int kind = this.kind;
        // The value is cast before the switch, so both kinds need a Long, and a null value fails
        // when it is unboxed.
        Long selected = (Long) value;
        switch (kind) {
            case 0:
                long ledgerId = selected.longValue();
                int code = VerifyStepActivity.defaultCode;
                verifyStepActivity.getViewModel().ledgerId = ledgerId;
                LedgerCache ledgerCache = LedgerCache.INSTANCE;
                actionButton.setText(LedgerCache.getLedgerTitle(ledgerId));
                return unitValue;
            default:
                long accountId = selected.longValue();
                int code2 = VerifyStepActivity.defaultCode;
                verifyStepActivity.getViewModel().accountId = accountId;
                AccountRepository accountRepository = AccountRepository.INSTANCE;
                actionButton.setText(AccountRepository.getAccountName(accountId));
                return unitValue;
        }
    }
}
