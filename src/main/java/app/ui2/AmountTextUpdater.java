/*
 * Turns a picked id, passed in as a Long, into a view-model update plus a label on the given
 * CardTextView. Selector 0 stores the id as ledgerId and shows the ledger title. Any other
 * selector stores it as accountId and shows the account name. SettingsActionHandler creates
 * selector 0 for ItemPickerSheet and selector 1 for AccountPickerSheet.
 */
package app.ui2;

import app.account2.AccountRepository;
import app.account2.LedgerSync;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.screens.PayoutActivity;
import app.ui3.CardTextView;

public final class AmountTextUpdater implements Function1 {

    public final int selector;
    public final PayoutActivity activity;
    public final CardTextView view;

    public AmountTextUpdater(PayoutActivity payoutActivity, CardTextView cardTextView, int i) {
        this.selector = i;
        this.activity = payoutActivity;
        this.view = cardTextView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        CardTextView cardTextView = this.view;
        PayoutActivity payoutActivity = this.activity;
        int i = this.selector;
        // The id is unboxed with longValue(), so a null id throws NullPointerException before any
        // view-model field changes.
        Long l = (Long) obj;
        switch (i) {
            case 0:
                long longValue = l.longValue();
                int i2 = PayoutActivity.ZERO_STATE;
                payoutActivity.getViewModel().ledgerId = longValue;
                LedgerSync ledgerSync = LedgerSync.INSTANCE;
                // The title comes from a static LedgerSync lookup keyed by the same id just
                // stored, so the label and the stored id always agree.
                cardTextView.setText(LedgerSync.getLedgerTitle(longValue));
                return unitResult;
            default:
                long longValue2 = l.longValue();
                int i3 = PayoutActivity.ZERO_STATE;
                payoutActivity.getViewModel().accountId = longValue2;
                AccountRepository accountRepository = AccountRepository.instance;
                // The account name is looked up statically by the id that was just written to
                // accountId.
                cardTextView.setText(AccountRepository.getAccountName(longValue2));
                return unitResult;
        }
    }
}
