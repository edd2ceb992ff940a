/*
 * Builds a per-phase view of saving goals from three lists: goals, transactions and bills. The
 * five-argument invoke copies the phase and the three lists into a fresh instance and runs
 * invokeSuspend on it directly. invokeSuspend loads a sort-index map on the IO dispatcher with
 * runBlocking and filters goals by phase against the current time. It then updates each kept goal
 * in place with day counts, a signed balance note and a progress percentage, and returns a
 * TimedList with the final goal list and four counts.
 */
package app.sync2;


import kotlinx.coroutines.BuildersKt;
import app.account.Bill;
import app.account.SavingGoal;
import app.account.Transaction;
import app.background.AppUtils;
import app.bill2.TimedList;
import app.bind.ListUtils;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import coroutines.CoroutineHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.CoroutineResults;
import kotlin.jvm.functions.Function5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.Dispatchers;

public final class CountStatsCoroutine extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public final PeriodViewModel repository;
    /**
     * For phases other than 0 and 1: when true, every goal passes the first filter and the result
     * is then filtered by progress; when false, no goal passes, and the empty list goes to the
     * sort branch.
     */
    public final boolean includeAll;

    /**
     * Set by invoke before invokeSuspend runs; values 0 to 3 select the filters and counts below.
     */
    public int phase;
    public List items;
    public List records;
    public List entries;

    public CountStatsCoroutine(Continuation continuation, PeriodViewModel periodViewModel, boolean z4) {
        super(5, continuation);
        this.repository = periodViewModel;
        this.includeAll = z4;
    }

    @Override
    public final Object invoke(Object phase, Object items, Object records, Object entries, Object continuation) {
        int intValue = ((Number) phase).intValue();
        // Each call works on a new instance, so the fields of the receiver are never changed by a
        // run.
        CountStatsCoroutine statsCoroutine = new CountStatsCoroutine((Continuation) continuation, this.repository, this.includeAll);
        statsCoroutine.phase = intValue;
        statsCoroutine.items = (List) items;
        statsCoroutine.records = (List) records;
        statsCoroutine.entries = (List) entries;
        // The body never suspends, so the caller receives the TimedList itself rather than a
        // suspension marker.
        return statsCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        int i5 = this.phase;
        List list = this.items;
        List list2 = this.records;
        List list3 = this.entries;
        this.repository.getClass();
        // Blocks the calling thread until the map is loaded; the map is only used by the
        // comparator in the sort branch.
        Map map = (Map) BuildersKt.runBlocking(Dispatchers.getIO(), new LoadSortIndexesCoroutine(2, null));
        // A single timestamp, so every comparison and day difference in one run uses the same now.
        long millis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            SavingGoal goal = (SavingGoal) obj2;
            // Phase 0 keeps goals whose currentMoney is at or before now, and phase 1 keeps those
            // after now; any other phase keeps all goals when includeAll is set and none
            // otherwise.
            if ((i5 != 0 ? i5 != 1 ? this.includeAll : millis < goal.currentMoney : goal.currentMoney <= millis)) {
                arrayList.add(obj2);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SavingGoal goal = (SavingGoal) it.next();
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // A transaction belongs to the goal when its updatedAt equals the goal id.
                if (((Transaction) next).updatedAt == goal.id) {
                    arrayList2.add(next);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : list3) {
                Bill bill = (Bill) obj3;
                // Bills match the same way but must also pass isRepaidToExpected.
                if (bill.updatedAt == goal.id && bill.isRepaidToExpected()) {
                    arrayList3.add(obj3);
                }
            }
            ArrayList arrayList4 = new ArrayList();
            for (Object obj4 : arrayList2) {
                // Kind 16 amounts from transactions and bills are summed into d7, and kind 17
                // amounts into d8 and d9, each parsed with parseDoubleOrZero.
                if (((Transaction) obj4).kind == 16) {
                    arrayList4.add(obj4);
                }
            }
            Iterator it3 = arrayList4.iterator();
            double d5 = 0.0d;
            while (it3.hasNext()) {
                d5 += AppUtils.parseDoubleOrZero(((Transaction) it3.next()).amount);
            }
            ArrayList arrayList5 = new ArrayList();
            for (Object obj5 : arrayList3) {
                if (((Bill) obj5).kind == 16) {
                    arrayList5.add(obj5);
                }
            }
            Iterator it4 = arrayList5.iterator();
            double d6 = 0.0d;
            while (it4.hasNext()) {
                d6 += AppUtils.parseDoubleOrZero(((Bill) it4.next()).moneyNum);
            }
            double d7 = d5 + d6;
            ArrayList arrayList6 = new ArrayList();
            for (Object obj6 : arrayList2) {
                if (((Transaction) obj6).kind == 17) {
                    arrayList6.add(obj6);
                }
            }
            Iterator it5 = arrayList6.iterator();
            double d8 = 0.0d;
            while (it5.hasNext()) {
                d8 += AppUtils.parseDoubleOrZero(((Transaction) it5.next()).amount);
            }
            ArrayList arrayList7 = new ArrayList();
            for (Object obj7 : arrayList3) {
                if (((Bill) obj7).kind == 17) {
                    arrayList7.add(obj7);
                }
            }
            Iterator it6 = arrayList7.iterator();
            double d9 = 0.0d;
            while (it6.hasNext()) {
                d9 += AppUtils.parseDoubleOrZero(((Bill) it6.next()).moneyNum);
            }
            // These writes change the goal objects from the input list directly, so the caller's
            // objects see them too.
            goal.colorIndex = i5;
            goal.iconIndex = ViewUtils.getResourceIdByName(goal.iconKey, "mipmap");
            goal.sortOrder = CalendarUtils.diffDays(goal.currentMoney, millis);
            long deadline = goal.deadlineMillis;
            // groupId is the day difference from the deadline to now plus one, and statusCode is
            // the reverse difference minus one floored at 0: a difference of 5 gives 4, and a
            // difference of 0 gives 0, not -1.
            goal.groupId = CalendarUtils.diffDays(deadline, millis) + 1;
            goal.statusCode = Math.max(0, CalendarUtils.diffDays(millis, deadline) - 1);
            // Kind 17 totals minus kind 16 totals; for example, 300 against 120 gives 180, which
            // is formatted to two decimals with the goal's currency.
            double balance = (d8 + d9) - d7;
            String formatDouble = AppUtils.formatDouble(2, balance);
            goal.note = AppUtils.formatAmountWithSign(formatDouble, false, goal.mainCurrency, false, 11);
            // A negative balance is clamped to 0, so progress is never negative; for example, 180
            // against a target of 600 gives 30.0. A target that parses to 0 yields Infinity or NaN
            // from double division, not an exception.
            goal.progress = (float) ((Math.max(0.0d, balance) / AppUtils.parseDoubleOrZero(goal.targetMoney)) * 100);
            // Only phase 0 marks goals with revision 3.
            goal.revision = i5 == 0 ? 3 : 0;
        }
        List list4;
        if (this.includeAll) {
            // phase 2 keeps reached goals, phase 3 keeps unreached ones, other phases keep none
            ArrayList arrayList8 = new ArrayList();
            for (Object obj8 : arrayList) {
                SavingGoal goal = (SavingGoal) obj8;
                // Exactly 100 counts as reached.
                if (i5 != 2 ? i5 == 3 && goal.progress < 100.0f : goal.progress >= 100.0f) {
                    arrayList8.add(obj8);
                }
            }
            list4 = arrayList8;
        } else {
            // For phases 0 and 1 this sorts the filtered goals with the loaded map; for other
            // phases the list is already empty.
            list4 = ListUtils.sortedWith(arrayList, new SortByCountComparator(2, map));
        }
        // Each count is the result size for the current phase and the rest of the input for the
        // other phases; for example, phase 1 with 10 goals and 4 kept gives 6, 4, 6, 6.
        return new TimedList(i5 == 0 ? list4.size() : list.size() - list4.size(), i5 == 1 ? list4.size() : list.size() - list4.size(), i5 == 2 ? list4.size() : list.size() - list4.size(), i5 == 3 ? list4.size() : list.size() - list4.size(), list4, 1);
    }
}
