/*
 * Rebuilds the installment schedule of the ExpiryNotifier draft from the bill in
 * ExpiryNotifier.current. With no current bill, it only publishes a copy of the draft given the
 * current time. Otherwise it splits the bill amount and the draft's other amount evenly over the
 * plan's periods, dates each period from the draft id, and publishes the items and totals in one
 * compare-and-set. After a successful publish it launches MonthlyPlanRecalc with the notifier's
 * computed index and RebalanceSplitsAction with the plan mode.
 */
package app.sync2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.Calendar;
import java.util.List;
import kotlin.Unit;
import app.calendar.util.CalendarUtils;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.collections.builder.ResultList;
import app.collections.lists.SingletonList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.StateFlowHolder;
import kotlin.jvm.functions.Function2;
import app.ledger.state.BillAmountInput;
import app.ledger.state.InstallmentAmounts;
import app.ledger.state.InstallmentDraft;
import app.account.Bill;
import app.background.AppUtils;
import app.runtime.CoroutineResult;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.CoroutineScope;

public final class RecalculatePlanTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ExpiryNotifier state;
    /**
     * When true, existing items are dropped entirely, so every period's date is regenerated from
     * the start time.
     */
    public final boolean withHistory;
    /**
     * When true, existing dates are not reused even though the items are still read.
     */
    public final boolean reset;

    public RecalculatePlanTask(ExpiryNotifier expiryNotifier, boolean withHistory, boolean reset, Continuation continuation) {
        super(2, continuation);
        this.state = expiryNotifier;
        this.withHistory = withHistory;
        this.reset = reset;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        RecalculatePlanTask recalculatePlanTask = new RecalculatePlanTask(this.state, this.withHistory, this.reset, continuation);
        recalculatePlanTask.scope = input;
        return recalculatePlanTask;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RecalculatePlanTask recalculatePlanTask = (RecalculatePlanTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        recalculatePlanTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Bill billModel = ExpiryNotifier.current;
        Unit unitValue = Unit.INSTANCE;
        if (billModel == null) {
            ExpiryNotifier expiryNotifier = this.state;
            StateFlowHolder stateFlowHolder = expiryNotifier.draftFlow;
            // Retry loop: the copy is rebuilt from whatever draft the flow holds until the
            // compare-and-set wins.
            while (true) {
                Object value = stateFlowHolder.getValue();
                if (stateFlowHolder.compareAndSet(value, InstallmentDraft.copy$default((InstallmentDraft) value, System.currentTimeMillis(), null, null, null, null, 30))) {
                    return unitValue;
                }
            }
        } else {
            ExpiryNotifier notifier = this.state;
            StateFlowHolder draftFlow = notifier.draftFlow;
            // Each retry rereads periods, amounts and items, so a concurrent edit feeds into the
            // rebuilt schedule.
            while (true) {
                Object currentValue = draftFlow.getValue();
                InstallmentDraft installmentDraft = (InstallmentDraft) currentValue;
                StateFlowHolder latestFlow = notifier.draftFlow;
                int periods = ((InstallmentDraft) latestFlow.getValue()).installment.periods;
                double total = AppUtils.parse(billModel.amount);
                double otherTotal = AppUtils.parse(((InstallmentDraft) latestFlow.getValue()).otherMoneyNum);
                InstallmentAmounts installmentAmounts = new InstallmentAmounts(periods, AppUtils.format(2, total), AppUtils.format(2, otherTotal));
                ResultList createList = SingletonList.createList();
                List list = ((InstallmentDraft) latestFlow.getValue()).items;
                if (this.withHistory) {
                    list = null;
                }
                // A null item list and the withHistory case both become an empty list, so
                // getOrNull below finds nothing and dates come from the calendar.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                long startTime = ((InstallmentDraft) latestFlow.getValue()).id;
                // The division is in double arithmetic: with zero periods the quotients are
                // infinite or NaN, but the loop and the remainder step are then skipped and the
                // item list ends up empty.
                double perPeriod = ExpiryNotifier.scale(notifier, total / periods);
                double otherPerPeriod = ExpiryNotifier.scale(notifier, otherTotal / periods);
                for (int i = 0; i < periods; i++) {
                    BillAmountInput billAmountInput;
                    String dateTime = null;
                    if (!this.reset && (billAmountInput = (BillAmountInput) CollectionUtils.getOrNull(i, list)) != null) {
                        dateTime = billAmountInput.dateTime;
                    }
                    if (dateTime == null) {
                        Calendar calendarAt = CalendarUtils.getCalendarAt(startTime);
                        // Calendar field 2 is MONTH, so item i falls i months after the start
                        // time; for example, a January start gives January, February and March for
                        // three periods.
                        calendarAt.add(2, i);
                        dateTime = CalendarUtils.formatDate(3, calendarAt.getTimeInMillis(), null);
                    }
                    createList.add(new BillAmountInput(dateTime, AppUtils.format(2, perPeriod), AppUtils.format(2, otherPerPeriod)));
                }
                // the first period takes the rounding remainder
                if (periods > 1) {
                    BillAmountInput firstInput = (BillAmountInput) CollectionUtils.first(createList);
                    if (firstInput != null) {
                        // Example: a total of 100 over 3 periods, if scale yields 33.33, makes the
                        // first item 100 - 2 × 33.33 = 33.34, so the items add back to the total;
                        // the other amount is handled the same way.
                        firstInput.oriMoneyNum = AppUtils.format(2, total - (perPeriod * (periods - 1)));
                        firstInput.setOtherMoneyNum(AppUtils.format(2, otherTotal - (otherPerPeriod * (periods - 1))));
                    }
                }
                // The follow-ups are launched only after this compare-and-set wins, so they read
                // the newly published items.
                if (draftFlow.compareAndSet(currentValue, InstallmentDraft.copy$default(installmentDraft, 0L, null, null, installmentAmounts, SingletonList.toList(createList), 7))) {
                    int nextIndex = notifier.computeIndex();
                    // Both follow-ups run as separate coroutines on the notifier's scope, and this
                    // task returns without waiting for them.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(notifier), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthlyPlanRecalc(nextIndex, null, notifier));
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(notifier), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebalanceSplitsAction(((InstallmentDraft) latestFlow.getValue()).installment.mode, null, notifier));
                    return unitValue;
                }
            }
        }
    }
}
