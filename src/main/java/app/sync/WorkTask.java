/*
 * Three unrelated callbacks share this class, chosen by the constructor and taskType used, with
 * executorOrContext and payload holding type-specific objects. As a notification builder action,
 * it fills in an account notification. As a worker, it queues a task on an executor behind a
 * cancel flag. As a calendar month listener, it refreshes the record range and title for the month
 * shown. Each entry point casts the two fields to the types it needs, so calling one on an
 * instance whose fields hold other types throws ClassCastException.
 */
package app.sync;


import kotlinx.coroutines.BuildersKt;
import android.app.PendingIntent;

import java.util.Calendar;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import actions.BuilderAction;
import app.account.Account2;
import app.bill.ui2.CalendarFragment2;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.settings.CalendarFragment;
import app.settings.MonthStartDayLoader;
import app.ui3.TimeRangeView;
import app.work.runtime.RuntimeTask;
import common.FragmentColorBinding;
import kotlin.jvm.functions.Function0;
import futures.ResultFuture;
import futures.Worker;
import futures.WorkerContext;
import lambdas.LambdaBase;
import coroutines.CoroutineHelper;
import notifications.NotificationBuilder;
import tasks.CancelCallback;
import tasks.ItemRunnable;
import tasks.NoOpCallback;
import kotlin.Unit;
import app.sync2.CalendarViewModel;
import kotlinx.coroutines.Dispatchers;

public final class WorkTask implements BuilderAction, Worker, com.haibin.calendarview.CalendarView.OnMonthChangeListener {
    /**
     * Holds an Executor, an Account2 or a CalendarFragment2, depending on the entry point.
     */
    public final Object executorOrContext;
    /**
     * Holds a task, a PendingIntent or a FragmentColorBinding, matched to executorOrContext.
     */
    public final Object payload;
    /**
     * Only the value 1 is tested, in doWork; the executor constructor always sets 2.
     */
    public final int taskType;

    /**
     * Sets type 2 so that doWork takes its Function0 path; the cast makes an action that is not a
     * LambdaBase fail here.
     */
    public WorkTask(ExecutorService executor, Function0 action) {
        this.taskType = 2;
        this.executorOrContext = executor;
        this.payload = (LambdaBase) action;
    }

    public WorkTask(int type, Object target, Object data) {
        taskType = type;
        executorOrContext = target;
        payload = data;
    }

    @Override
    public final void apply(Object obj) {
        // Expects executorOrContext to be an Account2 and payload to be a PendingIntent or null.
        NotificationBuilder receiver = (NotificationBuilder) obj;
        receiver.notification.icon = 2131230919;
        // The title is a string resource formatted with the account's display name, then shortened
        // by limitLength.
        receiver.contentTitle = NotificationBuilder.limitLength(ViewUtils.getStringSafe(2131886980, "", new Object[]{((Account2) this.executorOrContext).name.getDisplayName()}));
        receiver.contentIntent = (PendingIntent) this.payload;
        receiver.priority = 1;
        receiver.setFlag(16, true);
        receiver.visibility = 1;
    }


    /**
     * Type 1 runs a RuntimeTask on an Executor and returns a label string. Every other type runs a
     * Function0 on an ExecutorService and returns Unit. In both, one flag is shared by the
     * cancel listener and the runnable.
     */
    @Override
    public final Object doWork(WorkerContext completer) {
        switch (this.taskType) {
            case 1:
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                CancelCallback cancelCallback = new CancelCallback(atomicBoolean, 0);
                NoOpCallback noOp = NoOpCallback.INSTANCE;
                ResultFuture future = completer.future;
                // The cancel listener is registered only when the completer has a future; the
                // runnable is queued either way.
                if (future != null) {
                    future.addListener(cancelCallback, noOp);
                }
                ItemRunnable runnable = new ItemRunnable(atomicBoolean, completer, (RuntimeTask) this.payload, 0);
                ((Executor) this.executorOrContext).execute(runnable);
                // Returned right after queuing, before the task has run.
                return "setForegroundAsync";
            default:
                AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                // This path uses variant 1 of CancelCallback; the RuntimeTask path uses variant 0.
                CancelCallback cancelCallback2 = new CancelCallback(atomicBoolean2, 1);
                NoOpCallback noOp2 = NoOpCallback.INSTANCE;
                ResultFuture future2 = completer.future;
                if (future2 != null) {
                    future2.addListener(cancelCallback2, noOp2);
                }

                ItemRunnable runnable2 = new ItemRunnable(atomicBoolean2, completer, (Function0) (LambdaBase) this.payload);
                ((ExecutorService) this.executorOrContext).execute(runnable2);
                return Unit.INSTANCE;
        }
    }


    @Override
    public final void onMonthChange(int year, int month) {
        int monthStartDay;
        Calendar instance = Calendar.getInstance();
        // The listener's month is 1-based and Calendar's is 0-based, so month 3 sets index 2. The
        // hour and minute keep the current time, which is why startOfDay is applied before the
        // range view is updated.
        instance.set(year, month - 1, 1);
        CalendarFragment2 calendarFragment2 = (CalendarFragment2) this.executorOrContext;
        long timeInMillis = instance.getTimeInMillis();
        ((CalendarViewModel) calendarFragment2.recordViewModel.getValue()).updateRange(calendarFragment2.getMainViewModel().getSelection(), timeInMillis);
        if (calendarFragment2.getUserInfo().displayMode == 1) {
            Integer cached = CalendarFragment.selectedDate;
            if (cached != null) {
                // The month start day is loaded once with a blocking IO call, then cached in
                // CalendarFragment.selectedDate for later month changes.
                monthStartDay = cached;
            } else {
                MonthStartDayLoader loader = new MonthStartDayLoader(2, null);
                Number number = (Number) BuildersKt.runBlocking(Dispatchers.getIO(), loader);
                CalendarFragment.selectedDate = number.intValue();
                monthStartDay = number.intValue();
            }
            // When months start on day 1, the range view is updated from the start of that day;
            // any other start day refreshes the month title instead.
            if (monthStartDay == 1) {
                TimeRangeView timeRangeView = (TimeRangeView) ((FragmentColorBinding) this.payload).timeRange;
                long o = CalendarUtils.startOfDay(timeInMillis);
                int defaultType = TimeRangeView.defaultType;
                timeRangeView.updateDuration(o, null);
            } else {
                calendarFragment2.updateMonthTitle(timeInMillis);
            }
        }
        // Shows the year and month in yyyy-MM form.
        ViewUtils.showToast(0, CalendarUtils.formatDate(2, timeInMillis, "yyyy-MM"));
    }


}
