/*
 * Builds per-category totals for the stats view from a list of bill records, running as a
 * coroutine body. invoke makes a fresh copy through create and runs invokeSuspend. invokeSuspend
 * first runs a loader on the IO dispatcher and returns an empty list when that loader yields true.
 * Otherwise it groups bills by full category name and sums each group into an AccountBalance. The
 * sorted list then gets each row's share of the overall sum (percent) and its size against the
 * largest share (ratio), and the host's filter, currency and sign settings are only read.
 */
package app.budget.ui;


import kotlinx.coroutines.BuildersKt;
import app.account.Currency2;

import app.bill2.AccountBalance;
import app.bill2.BillRecord;

import app.bind.EmptyList;
import app.bind.ListUtils;

import app.billing.settings.LedgerChartHideLoader;
import app.calendar.util.ViewUtils;



import app.sync2.FilterState;

import helpers.EnumUtils;

import app.ui3.StatsSummaryView;

import app.util2.LedgerUtils;

import coroutines.CoroutineHelper;
import kotlinx.coroutines.CoroutineScope;

import basics.PairValue;
import kotlin.Unit;

import categories.CategoryNames;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ordering.KeyComparator;

import support.CoroutineResults;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.Dispatchers;

public final class CategoryTotalsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bill records to total; each element is cast to BillRecord, so any other element type fails
     * with ClassCastException.
     */
    public final ArrayList items;
    public final StatsSummaryView host;

    public CategoryTotalsCoroutine(StatsSummaryView statsSummaryView, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        host = statsSummaryView;
        items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call yields a new instance bound to the same host and items, so one launch never
        // shares state with another.
        return new CategoryTotalsCoroutine(host, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((CategoryTotalsCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        int defaultMode = StatsSummaryView.DEFAULT_MODE;

        // Dereferences host so a null host fails here with NullPointerException, before any work
        // is done.
        host.getClass();
        LedgerChartHideLoader ledgerChartHideLoader = new LedgerChartHideLoader(2, null);
        // runBlocking waits on the calling thread for the loader's result on the IO dispatcher;
        // the result is read as a Boolean, and true ends the work with an empty list.
        Object objWithContext = BuildersKt.runBlocking(Dispatchers.getIO(), ledgerChartHideLoader);
        if (((Boolean) objWithContext).booleanValue()) {
            return EmptyList.INSTANCE;
        }
        // LinkedHashMap keeps the groups in the order their first bill appears.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator i = items.iterator();

        while (i.hasNext()) {
            Object newAdds = i.next();
            BillRecord billItem = (BillRecord) newAdds;
            billItem.getClass();
            CategoryNames categoryNames = CategoryNames.INSTANCE;
            String eItem2 = CategoryNames.fullName(billItem.categoryId);
            Object eItemList = linkedHashMap.get(eItem2);
            if (eItemList == null) {
                // A first-seen name gets a new list from EnumUtils.newListFor, and later bills
                // with that name find it through get, so every list holds at least one bill.
                eItemList = EnumUtils.newListFor(linkedHashMap, eItem2);
            }
            ((List) eItemList).add(newAdds);
        }
        ArrayList categoryAdds = new ArrayList(linkedHashMap.size());
        double sumAmount = 0.0;
        Iterator iterator2 = linkedHashMap.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry next2 = (Map.Entry) iterator2.next();
            List bills2 = (List) next2.getValue();
            FilterState filterState = host.filterState;
            boolean z2 = filterState.hidden;
            // first is read as income and second as expense; the hidden flag and its negation are
            // both passed, and a budgetId above zero is passed as true.
            PairValue total2 = LedgerUtils.buildSummary(bills2, z2, !z2, host.currency, filterState.budgetId > 0L);
            double incomeSum2 = ((Number) total2.first).doubleValue();
            double expenseSum2 = ((Number) total2.second).doubleValue();
            // Groups are never empty, so first always finds a bill, and its categoryId stands for
            // the whole group.
            long categoryId = ((BillRecord) ListUtils.first((List) next2.getValue())).categoryId;
            CharSequence keyDate = (CharSequence) next2.getKey();
            if (keyDate.length() == 0) {
                // A category that resolves to an empty name is shown under a fallback resource
                // string rather than a blank label.
                keyDate = ViewUtils.getStringSafe(2131886921, "", new Object[0]);
            }
            String category2 = (String) keyDate;
            int itemCount = ((List) next2.getValue()).size();
            // With expOrInc false the expense sum is used, otherwise the income sum, then it is
            // multiplied by expOrIncSign; for example sign -1 and expense -45.0 give 45.0.
            double dAmount = host.expOrIncSign * (!host.expOrInc ? expenseSum2 : incomeSum2);

            Currency2 currency2 = host.currency;
            AccountBalance totalItems = new AccountBalance(categoryId, category2, itemCount, dAmount, currency2);

            sumAmount += dAmount;
            categoryAdds.add(totalItems);

        }
        List sorted2 = ListUtils.sortedWith(categoryAdds, new KeyComparator(14));

        Iterator iterator3 = sorted2.iterator();
        while (iterator3.hasNext()) {
            AccountBalance totalItems = (AccountBalance) iterator3.next();

            // Each share is the row amount over the total of all groups, so 30 and 10 give 0.75
            // and 0.25; a zero total would divide by zero, so every row then gets 1.0.
            totalItems.percent = sumAmount == 0.0 ? 1.0F : (float) (totalItems.amount / sumAmount);
        }

        Iterator mIterator = ((Iterable) sorted2).iterator();
        Float maxPercentNullable;
        if (!mIterator.hasNext()) {
            maxPercentNullable = null;
        } else {
            float maxPercent = ((AccountBalance) mIterator.next()).percent;

            while (mIterator.hasNext()) {
                AccountBalance maxItem = (AccountBalance) mIterator.next();
                maxPercent = Math.max(maxPercent, maxItem.percent);
            }
            maxPercentNullable = maxPercent;
        }
        // Null only when there are no rows; otherwise ratio scales shares so the largest becomes
        // 1.0, turning 0.75 and 0.25 into 1.0 and about 0.33.
        if (maxPercentNullable != null) {
            float percentBase = maxPercentNullable;
            Iterator percentIterator = ((Iterable) sorted2).iterator();
            while (percentIterator.hasNext()) {
                AccountBalance totalItems = (AccountBalance) percentIterator.next();

                totalItems.ratio = totalItems.percent / percentBase;
            }
        }
        return sorted2;
    }
}
