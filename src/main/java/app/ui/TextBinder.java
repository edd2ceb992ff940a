/*
 * One-argument callback that updates an ActionButton, where kind decides which value it expects.
 * Kind 0 shows a String. Kinds 1 and 4 store a non-null AccountRate as the tag and show its label.
 * Kinds 2 and 3 show the day taken from a Long time. Any other kind writes the time into the
 * shared bill session or, when there is none, shows it as HH:mm.
 */
package app.ui;

import app.bill.view.ActionButton;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.sync2.HomeViewModel;
import app.ui2.VerifyStepActivity;
import basics.UnitValue;
import app.coroutines.EventViewModel;
import app.di.Dependencies;
import app.events.BillEvent;
import functions.ActionBlock;
import model.AccountRate;
import model.BillModel;
import runtime.NullChecks;

public final class TextBinder implements ActionBlock {
    public final int kind;
    public final ActionButton button;

    public TextBinder(ActionButton button, int kind) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final Object invoke(Object value) {
        String text;
        UnitValue unitValue = UnitValue.INSTANCE;
        ActionButton actionButton = this.button;
        switch (this.kind) {
            case 0:
                String label = (String) value;
                int code = VerifyStepActivity.defaultCode;
                NullChecks.requireNotNullParam(label, "it");
                actionButton.setText(label);
                return unitValue;
            case 1:
            case 4:
                AccountRate accountRate = (AccountRate) value;
                // A null rate leaves the button's tag and text unchanged.
                if (accountRate != null) {
                    actionButton.setTag(accountRate);
                    actionButton.setText(accountRate.getLabel());
                }
                return unitValue;
            case 2:
            case 3:
                // The same day value is stored as the tag and passed as the single format
                // argument, so a day of 17 gives tag 17 and text formatted with 17.
                int dayOfMonth = CalendarUtils.toCalendar((Long) value).get(5);
                actionButton.setTag(Integer.valueOf(dayOfMonth));
                Object[] formatArgs = new Object[1];
                formatArgs[0] = Integer.valueOf(dayOfMonth);
                text = ViewUtils.getStringSafe(2131886210, "", formatArgs);
                actionButton.setText(text);
                return unitValue;
            default:
                long time = ((Long) value).longValue();
                BillModel billModel = HomeViewModel.sharedSession;
                // When a shared session exists, its time is changed in place and a BillEvent is
                // posted under the BillEvent class name, and the button text stays as it was.
                if (billModel != null) {
                    billModel.time = time;
                } else {
                    billModel = null;
                }
                if (billModel != null) {
                    BillEvent billChangedEvent = new BillEvent(billModel, null, 6);
                    androidx.lifecycle.o0_2 store = Dependencies.store;
                    ((EventViewModel) Dependencies.bus()).post(BillEvent.class.getName(), billChangedEvent, 0L);
                } else {
                    // Only when there is no shared session does the button show the time,
                    // formatted as HH:mm.
                    actionButton.setText(CalendarUtils.formatDate(2, time, "HH:mm"));
                }
                return unitValue;
        }
    }
}
