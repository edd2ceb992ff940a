/*
 * Builds per-tag totals for the stats view from a list of bill records, as a resumable coroutine
 * body. invokeSuspend first runs a loader on the IO dispatcher through withContext and returns an
 * empty list when that loader yields true. Otherwise each bill is paired with each of its tag
 * display names, bills are grouped by name, and each group is summed into an AccountBalance. The
 * sorted list then gets percent shares of the combined total and ratios against the largest share.
 */
package app.budget.ui;


import kotlinx.coroutines.BuildersKt;
import app.account.Currency2;

import app.bill2.AccountBalance;
import app.bill2.BillRecord;

import app.bind.CollectionOps;
import app.bind.CollectionUtils2;
import app.bind.EmptyList;
import app.bind.ListUtils;

import app.billing.settings.TagChartHideLoader;
import app.calendar.util.ViewUtils;



import app.db.schema.Name;

import app.sync2.FilterState;

import helpers.EnumUtils;

import app.ui3.StatsSummaryView;

import app.util2.LedgerUtils;

import coroutines.CoroutineHelper;
import kotlinx.coroutines.CoroutineScope;

import basics.PairValue;
import kotlin.Unit;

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

public final class TagTotalsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final StatsSummaryView host;
    /**
     * Resume point: 0 before the loader call and 1 once it has been started; create gives each
     * launch a fresh instance starting at 0.
     */
    private int label;

    public TagTotalsCoroutine(StatsSummaryView statsSummaryView, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        host = statsSummaryView;
        items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TagTotalsCoroutine(host, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((TagTotalsCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On resume obj carries the loader result or a failure, and a failure is rethrown here
        // before the result is used.
        CoroutineResults.throwOnFailure(obj);
        int defaultMode = StatsSummaryView.DEFAULT_MODE;

        host.getClass();
        Object objWithContext;
        if (label == 0) {
            TagChartHideLoader tagChartHideLoader = new TagChartHideLoader(2, null);
            label = 1;
            // If withContext suspends, COROUTINE_SUSPENDED is returned, and the coroutine
            // machinery later calls invokeSuspend again with the result in obj, which takes the
            // else branch because label is now 1.
            objWithContext = BuildersKt.withContext(Dispatchers.getIO(), tagChartHideLoader, this);
            if (objWithContext == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            objWithContext = obj;
        }
        if (((Boolean) objWithContext).booleanValue()) {
            return EmptyList.INSTANCE;
        }
        ArrayList tagItems = new ArrayList();
        Iterator i = items.iterator();

        while (i.hasNext()) {
            BillRecord billItem = (BillRecord) i.next();
            Iterable forEachItem = billItem.tagNameArr;
            // One pair per tag of this bill, so a bill with three tags lands in three groups and a
            // bill with no tags adds nothing.
            ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(forEachItem, 10));
            Iterator items2 = forEachItem.iterator();
            while (items2.hasNext()) {
                Name recordName = (Name) items2.next();
                String n = recordName.getDisplayName();
                PairValue t = new PairValue(n, billItem);
                result.add(t);
            }
            CollectionOps.addAll(tagItems, result);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator tagIterator = tagItems.iterator();
        while (tagIterator.hasNext()) {
            PairValue tagPair = (PairValue) tagIterator.next();
            String tagName = (String) tagPair.first;
            Object tagStr = linkedHashMap.get(tagName);
            if (tagStr == null) {
                // The first pair with a tag name creates that name's list, and later pairs with
                // the same name are appended to it.
                tagStr = EnumUtils.newListFor(linkedHashMap, tagName);
            }

            BillRecord firstItem = (BillRecord) tagPair.second;
            ((List) tagStr).add(firstItem);
        }
        ArrayList tagAdds = new ArrayList(linkedHashMap.size());
        double sumAmount = 0.0;
        Iterator iterator2 = linkedHashMap.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry next2 = (Map.Entry) iterator2.next();
            List bills2 = (List) next2.getValue();
            FilterState filterState = host.filterState;
            boolean z2 = filterState.hidden;
            // first is read as income and second as expense; the flags are the hidden state, its
            // negation and whether budgetId is above zero.
            PairValue total2 = LedgerUtils.buildSummary(bills2, z2, !z2, host.currency, filterState.budgetId > 0L);
            double incomeSum2 = ((Number) total2.first).doubleValue();
            double expenseSum2 = ((Number) total2.second).doubleValue();
            CharSequence keyDate = (CharSequence) next2.getKey();
            if (keyDate.length() == 0) {
                // An empty display name falls back to a resource string.
                keyDate = ViewUtils.getStringSafe(2131886921, "", new Object[0]);
            }

            String displayTagName = (String) keyDate;
            int itemCount = ((List) next2.getValue()).size();
            // The amount is expense when expOrInc is false and income otherwise, times
            // expOrIncSign.
            double dAmount = host.expOrIncSign * (!host.expOrInc ? expenseSum2 : incomeSum2);

            Currency2 currency2 = host.currency;
            // Tag rows carry id 0 rather than a category id.
            AccountBalance totalItems = new AccountBalance(0L, displayTagName, itemCount, dAmount, currency2);

            // A bill may sit in several tag groups, so sumAmount can count it more than once;
            // shares are relative to this sum, and tag totals 20 and 60 give 0.25 and 0.75.
            sumAmount += dAmount;
            tagAdds.add(totalItems);
        }
        List sorted3 = ListUtils.sortedWith(tagAdds, new KeyComparator(15));
        Iterator iterator3 = sorted3.iterator();
        while (iterator3.hasNext()) {
            AccountBalance totalItems = (AccountBalance) iterator3.next();
            // A zero sum gives every row 1.0 instead of dividing by zero.
            totalItems.percent = sumAmount == 0.0 ? 1.0F : (float) (totalItems.amount / sumAmount);
        }
        Iterator mIterator = ((Iterable) sorted3).iterator();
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
        // Skipped for an empty list; otherwise the largest share maps to ratio 1.0 and the others
        // scale by it.
        if (maxPercentNullable != null) {
            float percentBase = maxPercentNullable;
            Iterator percentIterator = ((Iterable) sorted3).iterator();
            while (percentIterator.hasNext()) {
                AccountBalance totalItems = (AccountBalance) percentIterator.next();

                totalItems.ratio = totalItems.percent / percentBase;
            }
        }
        return sorted3;
    }
}
