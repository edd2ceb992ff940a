/*
 * Coroutine body that turns a list of bills into a flat display list grouped by day. The bills are
 * sorted by the config's sort order, and the sorted list is stored on summaryState.sortedCards as
 * a side effect. Each bill is then mapped to a BillRecord, and the records are bucketed by
 * formatted date. The result places each date's header in front of that date's records.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillGroupingLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList bills;
    public final CategoryItem config;
    public final CardSortViewModel summaryState;
    public final app.account.Currency2 dateFormat;
    public BillGroupingLoader(ArrayList bills, CategoryItem config, CardSortViewModel summaryState, app.account.Currency2 dateFormat, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.bills = bills;
        this.config = config;
        this.summaryState = summaryState;
        this.dateFormat = dateFormat;
    }
    /**
     * create copies every captured value into a fresh instance bound to the new continuation, so
     * each launch runs with its own state; the scope argument is not kept.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {

        CardSortViewModel summaryState = this.summaryState;
        return new BillGroupingLoader(bills, config, summaryState, dateFormat, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((BillGroupingLoader)create((kotlinx.coroutines.CoroutineScope)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {


        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.CoroutineResults.throwOnFailure(obj);
        // sortedCards is replaced with the same sorted list that feeds the grouping below.
        final ArrayList sorted = app.calendar.util.CalendarUtils.sortBills(config.sortOrder, bills);
        summaryState.sortedCards = sorted;
        // The new list is pre-sized from the sorted list, since it receives exactly one record per
        // bill.
        final ArrayList records = new ArrayList(app.bind.CollectionUtils2.sizeOrDefault(sorted, 10));
        for (Object item : sorted) {
            records.add(app.calendar.util.ViewUtils.toBillRecord((app.account.Bill) item));
        }
        // LinkedHashMap keeps groups in the order their first record appears, so groups follow the
        // sort order; e.g. sorted records dated the 5th, the 5th and the 3rd give a 5th group of
        // two followed by a 3rd group of one.
        LinkedHashMap groups = new LinkedHashMap();
        for (Object record : records) {
            final String date = app.calendar.util.CalendarUtils.formatDate(3, ((app.bill2.BillRecord) record).timestamp, null);
            Object group = groups.get(date);
            if (group == null) {
                // For a date seen for the first time, newListFor supplies the list that the record
                // is added to.
                group = helpers.EnumUtils.newListFor(groups, date);
            }
            ((List) group).add(record);
        }
        // Each date group is preceded by its header item.
        final g6.ListBuilder items = app.bill.ui.ItemListBuilder.newBuilder();
        for (Object entryObj : groups.entrySet()) {
            final Map.Entry entry = (Map.Entry) entryObj;
            final String key = (String) entry.getKey();
            final List value = (List) entry.getValue();
            items.add(app.util2.LedgerUtils.dateHeader(value, key, this.dateFormat, false, false, 28));
            items.addAll(value);
        }
        return app.bill.ui.ItemListBuilder.build(items);
    }
}
