/*
 * Coroutine body that applies a picked time to a TimeDialog. It stores the value as the item's
 * createdAt and shows it, formatted by CalendarUtils.formatDate with style 3, on a CardTextView of
 * the binding. It never suspends and finishes with Unit.
 */
package app.dialog;

import app.account.Bill;

import app.calendar.util.CalendarUtils;

import app.ui3.CardTextView;

public final class UpdateTimeTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long $time;
    public final TimeDialog this$0;

    public UpdateTimeTask(TimeDialog timeDialog, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = timeDialog;
        this.$time = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UpdateTimeTask(this.this$0, this.$time, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        UpdateTimeTask updateTimeTask = (UpdateTimeTask) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updateTimeTask.invokeSuspend(unit);
        // invoke always returns Unit and ignores the value of invokeSuspend.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TimeDialog timeDialog = this.this$0;
        Bill bill = timeDialog.item;
        // The text below is updated even when the dialog has no item.
        if (bill != null) {
            bill.createdAt = this.$time;
        }
        ((CardTextView) timeDialog.binding.c).setText(CalendarUtils.formatDate(3, this.$time, null));
        return kotlin.Unit.INSTANCE;
    }
}
