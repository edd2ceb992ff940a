/*
 * Turns a value picked for a batch edit into a confirmation dialog: each variant formats the value
 * as display text and pairs it with the action to run on confirm. The text given at construction
 * goes to every dialog, while the value arrives per call. Ledger, account and time use
 * SaveMoneyAction with modes 1, 2 and 0, and currency, labels and note use ActionLambda with modes
 * 5, 7 and 6.
 */
package app.bill.ui2;

import java.util.List;

import actions.ActionLambda;
import kotlin.Unit;
import app.account.Currency2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.account2.AccountRepository;
import app.account2.LabelUtil;
import app.account2.LedgerSync;
import app.calendar.util.CalendarUtils;

public final class BillNoteUpdateLambda implements Function1 {
    public final int variant;
    public final BatchEditFragment fragment;
    public final String text;

    public BillNoteUpdateLambda(int variant, String text, BatchEditFragment batchEditFragment) {
        this.variant = variant;
        this.fragment = batchEditFragment;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        BatchEditFragment batchEditFragment = this.fragment;
        switch (this.variant) {
            case 0: {
                long ledgerId = (Long) value;
                LedgerSync ledgerSync = LedgerSync.INSTANCE;
                BatchEditFragment.showConfirmDialog(batchEditFragment, text, LedgerSync.getLedgerTitle(ledgerId), new SaveMoneyAction(batchEditFragment, ledgerId, 1));
                return unit;
            }
            case 1: {
                long accountId = (Long) value;
                AccountRepository accountRepository = AccountRepository.INSTANCE;
                BatchEditFragment.showConfirmDialog(batchEditFragment, text, AccountRepository.getAccountName(accountId), new SaveMoneyAction(batchEditFragment, accountId, 2));
                return unit;
            }
            case 2: {
                Currency2 currency2 = (Currency2) value;
                // A null currency shows no dialog, and the call simply returns Unit.
                if (currency2 != null) {
                    BatchEditFragment.showConfirmDialog(batchEditFragment, text, currency2.symbol(), new ActionLambda(5, batchEditFragment, currency2));
                }
                return unit;
            }
            case 3: {
                long timeMillis = (Long) value;
                // The millis are shown as a full date and time with seconds, but the save action
                // receives the raw millis, not the text.
                BatchEditFragment.showConfirmDialog(batchEditFragment, text, CalendarUtils.formatDate(2, timeMillis, "yyyy-MM-dd HH:mm:ss"), new SaveMoneyAction(batchEditFragment, timeMillis, 0));
                return unit;
            }
            case 4: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                // The labels are shown space-separated, while the action receives the list itself.
                BatchEditFragment.showConfirmDialog(batchEditFragment, text, LabelUtil.joinWithSpaces(list), new ActionLambda(7, batchEditFragment, list));
                return unit;
            }
            default: {
                String newNote = (String) value;
                // The note is shown verbatim in the dialog and must be non-null.
                Intrinsics.checkNotNullParameter(newNote, "newNote");
                BatchEditFragment.showConfirmDialog(batchEditFragment, text, newNote, new ActionLambda(6, batchEditFragment, newNote));
                return unit;
            }
        }
    }
}
