package app.dialog;

import app.account.Bill;

import app.calendar.util.CalendarUtilsKt;

import app.ui3.CardTextView;

/**
 * Writes a picked time into the TimeDialog's item and refreshes its date label. The label updates
 * even when there is no item.
 */
public final class UpdateTimeTask extends k6.f_2 implements s6.p_2 {
    public final long $time;
    public final TimeDialog this$0;

    public UpdateTimeTask(TimeDialog timeDialog, long j, i6.c_2 continuation) {
        super(2, continuation);
        this.this$0 = timeDialog;
        this.$time = j;
    }

    @Override
    public final i6.c_2 b(i6.c_2 continuation, Object obj) {
        return new UpdateTimeTask(this.this$0, this.$time, continuation);
    }

    /**
     * Runs j on a fresh copy and always returns the unit value, discarding whatever j returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        C6.B_2 coroutineScope = (C6.B_2) obj;
        UpdateTimeTask updateTimeTask = (UpdateTimeTask) b((i6.c_2) obj2, coroutineScope);
        e6.q_2 unit = e6.q_2.a;
        updateTimeTask.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(obj);
        TimeDialog timeDialog = this.this$0;
        Bill bill = timeDialog.item;
        if (bill != null) {
            bill.createdAt = this.$time;
        }
        ((CardTextView) timeDialog.binding.c).setText(CalendarUtilsKt.formatDate(3, this.$time, null));
        return e6.q_2.a;
    }
}
