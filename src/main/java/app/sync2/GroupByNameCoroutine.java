/*
 * Groups the selected bill records by category name and turns each group into a signed total
 * paired with that name, returned after a status-text header. invoke builds a fresh instance
 * through create and runs invokeSuspend at once. invokeSuspend takes the filter's display level,
 * lets the view model's refreshTrigger override it, and sums each group with
 * LedgerUtils.buildSummary. The level then decides which of the two summed values is shown and its
 * sign.
 */
package app.sync2;

import app.bill.ui.ItemListBuilder;
import app.bill2.BillRecord;
import app.bind.ArrayUtils;
import app.bind.ListUtils;
import app.calendar.util.ViewUtils;

import app.settings.ViewHolderBinder;
import app.util2.LedgerUtils;
import kotlinx.coroutines.CoroutineScope;
import core.PairValue;
import kotlin.Unit;
import helpers.EnumUtils;
import comparators.PairComparator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.CoroutineResults;
import iterators.GroupingIterator;
import kotlin.jvm.functions.Function2;
import sequences.GroupingSequence;
import sequences.SequenceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupByNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryItem filterState;

    public final ArrayList selectedItems;
    public final boolean showAll;
    public final ExchangeViewModel viewModel;

    public GroupByNameCoroutine(ExchangeViewModel exchangeViewModel, CategoryItem categoryItem, ArrayList arrayList, boolean z4, Continuation continuation) {
        super(2, continuation);
        this.viewModel = exchangeViewModel;
        this.filterState = categoryItem;
        this.selectedItems = arrayList;
        this.showAll = z4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.selectedItems;
        return new GroupByNameCoroutine(this.viewModel, this.filterState, arrayList, this.showAll, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((GroupByNameCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        ExchangeViewModel exchangeViewModel = this.viewModel;
        CategoryItem categoryViewModel5 = this.filterState;
        // Default level, used unless refreshTrigger holds something other than -1.
        int statusCode = categoryViewModel5.displayLevel();
        Object value = exchangeViewModel.refreshTrigger.getValue();
        // -1 means no override of the display level
        Integer num = (Integer) (((Number) value).intValue() == -1 ? null : value);
        if (num != null) {
            statusCode = num.intValue();
        }
        // Records go through a grouping sequence with ViewHolderBinder(21) before bucketing, so
        // only what that iterator yields reaches the map.
        GroupingSequence filtered = SequenceUtils.groupBy(ListUtils.asSequence(this.selectedItems), new ViewHolderBinder(21));
        // LinkedHashMap keeps categories in first-seen order until the final sort.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        GroupingIterator iterator = new GroupingIterator(filtered);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String categoryName = ((BillRecord) next).getCategoryName();
            Object obj2 = linkedHashMap.get(categoryName);
            if (obj2 == null) {
                // The first record of a category creates its list through putNewList; later
                // records append to that same list.
                obj2 = EnumUtils.putNewList(linkedHashMap, categoryName);
            }
            ((List) obj2).add(next);
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (java.util.Set<Map.Entry>) linkedHashMap.entrySet()) {
            PairValue buildSummary;
            // The hidden flag selects the argument set: when not hidden, showAll is passed
            // through; when hidden, fixed flags are used and showAll is ignored.
            if (!categoryViewModel5.hidden) {
                buildSummary = LedgerUtils.buildSummary((List) entry.getValue(), false, true, categoryViewModel5.mainCurrency, this.showAll, 1);
            } else {
                buildSummary = LedgerUtils.buildSummary((List) entry.getValue(), true, false, categoryViewModel5.mainCurrency, false, 10);
            }
            double doubleValue = ((Number) buildSummary.first).doubleValue();
            double doubleValue2 = ((Number) buildSummary.second).doubleValue();
            // Levels 0 and -100 show the negated first value; any other level shows the second
            // value. For example, a first value of 250.0 at level 0 gives -250.0.
            double d5 = -doubleValue;
            if (!ArrayUtils.contains(statusCode, new Integer[]{0, -100})) {
                d5 = doubleValue2;
            }
            // A zero total becomes null and is removed by filterNotNull, so categories that net to
            // zero do not appear.
            arrayList.add(d5 == 0.0d ? null : new PairValue(entry.getKey(), new Double(d5)));
        }
        // The header text for the level is always present, even when no category remains; the
        // pairs follow it, sorted with PairComparator(28).
        return ListUtils.plus(ItemListBuilder.listOf(ViewUtils.getStatusText(statusCode)), ListUtils.sortedWith(ListUtils.filterNotNull(arrayList), new PairComparator(28)));
    }
}
