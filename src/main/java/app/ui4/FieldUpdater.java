/*
 * Takes a newly picked value for one field of a record and asks the record list fragment to
 * confirm it, with title as the heading and a readable form of the value. The mode picks the
 * field: ledger id, account id, account rate, time, note text, or a list. Each confirm call is
 * paired with a setter that carries the raw value, not the displayed text.
 */
package app.ui4;

import java.util.List;

import app.actions.ValueFieldSetter;
import app.calendar.util.CalendarUtils;
import app.ledger.state.AccountRate;
import app.sync.AccountRepository;
import app.sync.EmojiText;
import app.sync.LedgerCache;

public final class FieldUpdater implements x6.l_2 {
    public final int mode;
    public final RecordListFragment fragment;
    /**
     * Passed as the heading to showConfirmDialog on every path.
     */
    public final String title;

    public FieldUpdater(int i, String str, RecordListFragment recordListFragment) {
        this.mode = i;
        this.fragment = recordListFragment;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj) {
        j6.q_2 unitValue = j6.q_2.a;
        String str = this.title;
        RecordListFragment recordListFragment = this.fragment;
        switch (this.mode) {
            case 0:
                long longValue = ((Number) obj).longValue();
                LedgerCache.INSTANCE.getClass();
                // Ids are shown by name: the ledger title is looked up for display, while the
                // LongFieldSetter keeps the numeric id.
                RecordListFragment.showConfirmDialog(recordListFragment, str, LedgerCache.getLedgerTitle(longValue), new LongFieldSetter(recordListFragment, longValue, 1));
                return unitValue;
            case 1:
                long longValue2 = ((Number) obj).longValue();
                AccountRepository.INSTANCE.getClass();
                RecordListFragment.showConfirmDialog(recordListFragment, str, AccountRepository.getAccountName(longValue2), new LongFieldSetter(recordListFragment, longValue2, 2));
                return unitValue;
            case 2:
                AccountRate accountRate = (AccountRate) obj;
                // A null rate shows no dialog at all.
                if (accountRate != null) {
                    RecordListFragment.showConfirmDialog(recordListFragment, str, accountRate.getDisplayName(), new ValueFieldSetter(5, recordListFragment, accountRate));
                }
                return unitValue;
            case 3:
                long longValue3 = ((Number) obj).longValue();
                // The time is shown in the pattern given here; the leading 2 is passed to
                // formatTime as is.
                RecordListFragment.showConfirmDialog(recordListFragment, str, CalendarUtils.formatTime(2, longValue3, "yyyy-MM-dd HH:mm:ss"), new LongFieldSetter(recordListFragment, longValue3, 0));
                return unitValue;
            case 4:
                String str2 = (String) obj;
                y6.i_2.f(str2, "newNote");
                RecordListFragment.showConfirmDialog(recordListFragment, str, str2, new ValueFieldSetter(6, recordListFragment, str2));
                return unitValue;
            default:
                List list = (List) obj;
                y6.i_2.f(list, "it");
                // The list is joined with spaces only for display; the setter receives the list
                // itself.
                RecordListFragment.showConfirmDialog(recordListFragment, str, EmojiText.joinWithSpaces(list), new ValueFieldSetter(7, recordListFragment, list));
                return unitValue;
        }
    }
}
