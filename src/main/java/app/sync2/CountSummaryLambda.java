/*
 * Builds a summary of saving plans for one status code. It picks plans either by their start time
 * or by their progress, and fills in the derived fields on each picked SavingGoal. It returns a
 * SummaryUiModel that holds the counts and the picked list. invoke copies its four arguments into
 * a new instance and runs invokeSuspend right away, so each call works on its own fields. The
 * SavingGoal objects are changed in place, so the caller's plan list also sees the new status,
 * text and progress. The map loaded at the start is only used to order plans when byProgress is
 * false.
 */
package app.sync2;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import app.background.AppUtils;
import app.ledger.state.SummaryUiModel;
import app.account.Bill;
import app.account.SavingGoal;
import app.account.Transaction;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class CountSummaryLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * These four fields are set by invoke from its arguments before invokeSuspend runs. On an
     * instance built only by the constructor they stay at 0 or null.
     */
    public int status;
    public List plans;
    public List saves;
    public List bills;
    public final DataSource dataSource;
    public final boolean byProgress;

    public CountSummaryLambda(kotlin.coroutines.Continuation continuation, DataSource dataSource, boolean byProgress) {
        super(5, continuation);
        this.dataSource = dataSource;
        this.byProgress = byProgress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object continuation) {
        int intValue = ((Number) obj).intValue();
        List list = (List) obj2;
        List list2 = (List) obj3;
        List list3 = (List) obj4;
        CountSummaryLambda countSummaryLambda = new CountSummaryLambda((kotlin.coroutines.Continuation) continuation, this.dataSource, this.byProgress);
        countSummaryLambda.status = intValue;
        countSummaryLambda.plans = list;
        countSummaryLambda.saves = list2;
        countSummaryLambda.bills = list3;
        return countSummaryLambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int status = this.status;
        List plans = this.plans;
        Iterable saves = this.saves;
        Iterable bills = this.bills;
        // getClass is called only so that a null dataSource throws NullPointerException here.
        this.dataSource.getClass();
        SortIndexLoader loader = new SortIndexLoader(2, null);
        // runBlocking holds the current thread until the loader finishes, so the map is complete
        // before any plan is looked at.
        Map map = (Map) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList selected = new ArrayList();
        for (Object next : plans) {
            SavingGoal planModel = (SavingGoal) next;
            // status 0: already started, status 1: not started yet, otherwise decided by byProgress
            boolean include = this.byProgress;
            // With byProgress false, status 2 or 3 selects nothing here, because include keeps its
            // false default.
            if (status == 0) {
                include = planModel.startTime <= currentTimeMillis;
            } else if (status == 1) {
                include = currentTimeMillis < planModel.startTime;
            }
            if (include) {
                selected.add(next);
            }
        }
        for (Object next : selected) {
            SavingGoal planModel = (SavingGoal) next;
            ArrayList planSaves = new ArrayList();
            for (Object save : saves) {
                // Saves and bills are matched to a plan by planId. Only active bills count, while
                // saves are kept whatever their state.
                if (((Transaction) save).planId == planModel.id) {
                    planSaves.add(save);
                }
            }
            ArrayList planBills = new ArrayList();
            for (Object bill : bills) {
                Bill billModel = (Bill) bill;
                if (billModel.planId == planModel.id && billModel.isActive()) {
                    planBills.add(bill);
                }
            }
            ArrayList savesOut = new ArrayList();
            for (Object save : planSaves) {
                // Entries of type 16 add to the out totals and entries of type 17 to the in
                // totals. Any other type adds to neither.
                if (((Transaction) save).type == 16) {
                    savesOut.add(save);
                }
            }
            double savesOutTotal = 0.0d;
            for (Object save : savesOut) {
                savesOutTotal = AppUtils.toDouble(((Transaction) save).amount) + savesOutTotal;
            }
            ArrayList billsOut = new ArrayList();
            for (Object bill : planBills) {
                if (((Bill) bill).type == 16) {
                    billsOut.add(bill);
                }
            }
            double billsOutTotal = 0.0d;
            for (Object bill : billsOut) {
                billsOutTotal = AppUtils.toDouble(((Bill) bill).amount) + billsOutTotal;
            }
            double outTotal = savesOutTotal + billsOutTotal;
            ArrayList savesIn = new ArrayList();
            for (Object save : planSaves) {
                if (((Transaction) save).type == 17) {
                    savesIn.add(save);
                }
            }
            double savesInTotal = 0.0d;
            for (Object save : savesIn) {
                savesInTotal = AppUtils.toDouble(((Transaction) save).amount) + savesInTotal;
            }
            ArrayList billsIn = new ArrayList();
            for (Object bill : planBills) {
                if (((Bill) bill).type == 17) {
                    billsIn.add(bill);
                }
            }
            double billsInTotal = 0.0d;
            for (Object bill : billsIn) {
                billsInTotal = AppUtils.toDouble(((Bill) bill).amount) + billsInTotal;
            }
            planModel.status = status;
            planModel.iconRes = ViewUtils.getResourceIdByName(planModel.iconName, "mipmap");
            planModel.startDays = CalendarUtils.compareCalendarDays(planModel.startTime, currentTimeMillis);
            long endTime = planModel.endTime;
            // If compareCalendarDays(endTime, now) returns 3, remainingDays is 4. overdueDays
            // compares in the reverse order, subtracts one and is clamped at 0, so it is never
            // negative.
            planModel.remainingDays = CalendarUtils.compareCalendarDays(endTime, currentTimeMillis) + 1;
            planModel.overdueDays = Math.max(0, CalendarUtils.compareCalendarDays(currentTimeMillis, endTime) - 1);
            // For example, saves in of 500 and bills in of 100, against saves out of 50 and bills
            // out of 0, give saved = 550.
            double saved = savesInTotal + billsInTotal - outTotal;
            planModel.savedText = AppUtils.formatMoney(AppUtils.formatDecimal(2, saved), false, planModel.rate, false, 11);
            // Negative savings count as 0 progress, so saved 250 against target 1000 gives 25.0. A
            // zero target makes the double division give Infinity for positive savings, or NaN
            // when savings are at most 0.
            planModel.progress = (float) (Math.max(0.0d, saved) / AppUtils.toDouble(planModel.target) * 100);
            planModel.state = status == 0 ? 3 : 0;
        }
        List result;
        if (this.byProgress) {
            ArrayList reached = new ArrayList();
            result = reached;
            for (Object next : selected) {
                SavingGoal planModel = (SavingGoal) next;
                // Progress is a percentage, so 100.0f means reached. Status 2 keeps plans at or
                // above it, status 3 keeps plans below it, and other statuses keep nothing.
                if (status != 2 ? status == 3 && planModel.progress < 100.0f : planModel.progress >= 100.0f) {
                    reached.add(next);
                }
            }
        } else {
            // k6.j_2.n0 receives the selected plans and an OrderComparator built on the preloaded
            // map. What it returns becomes the result list.
            result = k6.j_2.n0(selected, new OrderComparator(2, map));
        }
        int size = result.size();
        Number valueOf = new Integer(size);
        // Plans left out of result are counted against the full input plans, not only against the
        // selected ones.
        int size2 = plans.size() - result.size();
        Number valueOf2 = new Integer(size2);
        int matched = valueOf.intValue();
        int others = valueOf2.intValue();
        // Only the slot that matches status gets the matched count, and the other three slots get
        // others. For example, 5 plans with status 1 and 2 in result give (3, 2, 3, 3).
        return new SummaryUiModel(status == 0 ? matched : others, status == 1 ? matched : others, status == 2 ? matched : others, status == 3 ? matched : others, result, 1);
    }
}
