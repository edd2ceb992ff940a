/*
 * Writes a picked value onto a CardTextView. Selector 0 shows a String. Selector 1 shows a
 * Currency2's display name and tags the view with the currency. Selectors 2 and 3 format a
 * timestamp's day of month and tag the view with that day. Any other selector either moves the
 * current bill's time or shows the time as HH:mm.
 */
package app.ui2;

import androidx.lifecycle.ViewModelStore;

import app.account.Bill;
import app.account.Currency2;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import kotlin.Unit;
import app.coroutines.EventViewModel;
import app.di.Dependencies;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.messages.BillUpdatedEvent;
import app.screens.PayoutActivity;
import app.sync2.AccountViewModel;
import app.ui3.CardTextView;

public final class TextBindingHandler implements Function1 {

    public final int selector;
    public final CardTextView view;

    public TextBindingHandler(CardTextView cardTextView, int i) {
        this.selector = i;
        this.view = cardTextView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        CardTextView cardTextView = this.view;
        switch (this.selector) {
            case 0:
                String str = (String) obj;
                int i = PayoutActivity.ZERO_STATE;
                Intrinsics.checkNotNullParameter(str, "it");
                cardTextView.setText(str);
                return unitResult;
            case 1:
                Currency2 currency2 = (Currency2) obj;
                // A null currency leaves both the tag and the text unchanged.
                if (currency2 != null) {
                    cardTextView.setTag(currency2);
                    cardTextView.setText(currency2.getDisplayName());
                }
                return unitResult;
            case 2:
                Object[] args = new Object[1];
                // Field 5 is Calendar.DAY_OF_MONTH. For example, a timestamp on the 17th tags the
                // view with 17 and formats the string with 17.
                int day = CalendarUtils.getCalendarAt((Long) obj).get(5);
                cardTextView.setTag(Integer.valueOf(day));
                args[0] = day;
                cardTextView.setText(ViewUtils.getStringSafe(2131886210, "", args));
                return unitResult;
            case 3:
                Object[] args2 = new Object[1];
                // This case is identical to case 2.
                int day2 = CalendarUtils.getCalendarAt((Long) obj).get(5);
                cardTextView.setTag(Integer.valueOf(day2));
                args2[0] = day2;
                cardTextView.setText(ViewUtils.getStringSafe(2131886210, "", args2));
                return unitResult;
            default:
                long longValue = (Long) obj;
                // currentBill is static shared state. When it is set, only its time is changed and
                // the view's text is left alone.
                Bill bill = AccountViewModel.currentBill;
                if (bill != null) {
                    bill.time = longValue;
                } else {
                    bill = null;
                }
                if (bill != null) {
                    BillUpdatedEvent data = new BillUpdatedEvent(bill, null, 6);
                    ViewModelStore store = Dependencies.store;
                    ((EventViewModel) Dependencies.getEventViewModel()).post(BillUpdatedEvent.class.getName(), data, 0L);
                } else {
                    // With no current bill, the view shows the timestamp formatted as HH:mm.
                    cardTextView.setText(CalendarUtils.formatDate(2, longValue, "HH:mm"));
                }
                return unitResult;
        }
    }
}
