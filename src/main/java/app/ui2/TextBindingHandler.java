package app.ui2;

import androidx.lifecycle.o0_2;

import app.account.Bill;
import app.account.Currency2;
import app.calendar.util.CalendarUtilsKt;
import app.calendar.util.UiUtils;
import app.core.UnitResult;
import app.coroutines.EventViewModel;
import app.events.Dependencies;
import app.functions.ActionCallback;
import app.lang.NullChecks;
import app.messages.BillUpdatedEvent;
import app.screens.PayoutActivity;
import app.sync2.AccountViewModel;
import app.ui3.CardTextView;

/**
 * Sets one CardTextView from a callback value. The currency and day branches also keep the raw
 * value in the view's tag.
 */
public final class TextBindingHandler implements ActionCallback {

    public final int selector;
    public final CardTextView view;

    public TextBindingHandler(CardTextView cardTextView, int i) {
        this.selector = i;
        this.view = cardTextView;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unitResult = UnitResult.INSTANCE;
        CardTextView cardTextView = this.view;
        switch (this.selector) {
            case 0:
                String str = (String) obj;
                int i = PayoutActivity.ZERO_STATE;
                NullChecks.checkParameter(str, "it");
                cardTextView.setText(str);
                return unitResult;
            case 1:
                Currency2 currency2 = (Currency2) obj;
                // A null currency leaves both the text and the tag unchanged.
                if (currency2 != null) {
                    cardTextView.setTag(currency2);
                    cardTextView.setText(currency2.getDisplayName());
                }
                return unitResult;
            case 2:
                Object[] args = new Object[1];
                // Calendar field 5 is DAY_OF_MONTH, so a timestamp on 15 March tags and formats
                // 15.
                int day = CalendarUtilsKt.toCalendar((Long) obj).get(5);
                cardTextView.setTag(Integer.valueOf(day));
                args[0] = day;
                cardTextView.setText(UiUtils.getString(2131886210, "", args));
                return unitResult;
            case 3:
                Object[] args2 = new Object[1];
                int day2 = CalendarUtilsKt.toCalendar((Long) obj).get(5);
                cardTextView.setTag(Integer.valueOf(day2));
                args2[0] = day2;
                cardTextView.setText(UiUtils.getString(2131886210, "", args2));
                return unitResult;
            default:
                long longValue = (Long) obj;
                Bill bill = AccountViewModel.currentBill;
                // With a current bill, its time is updated and a BillUpdatedEvent is posted under
                // the class name with delay 0. Only without a bill is the time shown here, as
                // "HH:mm", e.g. 14:05.
                if (bill != null) {
                    bill.time = longValue;
                } else {
                    bill = null;
                }
                if (bill != null) {
                    BillUpdatedEvent data = new BillUpdatedEvent(bill, null, 6);
                    o0_2 store = Dependencies.store;
                    ((EventViewModel) Dependencies.getEventViewModel()).post(BillUpdatedEvent.class.getName(), data, 0L);
                } else {
                    cardTextView.setText(CalendarUtilsKt.formatTime(2, longValue, "HH:mm"));
                }
                return unitResult;
        }
    }
}
