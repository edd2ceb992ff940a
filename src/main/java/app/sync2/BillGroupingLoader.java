package app.sync2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorts the bills, stores the sorted list on summaryState, and groups the records by date, each
 * group behind a header.
 */
public final class BillGroupingLoader extends k6.SuspendLambda implements s6.Action2 {
    public final ArrayList bills;
    public final CategoryItem config;
    public final CardSortViewModel summaryState;
    public final app.account.Currency2 dateFormat;
    public BillGroupingLoader(ArrayList bills, CategoryItem config, CardSortViewModel summaryState, app.account.Currency2 dateFormat, i6.Continuation completion) {
        super(2, completion);
        this.bills = bills;
        this.config = config;
        this.summaryState = summaryState;
        this.dateFormat = dateFormat;
    }
    @Override
    public final i6.Continuation b(i6.Continuation continuation, Object obj) {

        CardSortViewModel summaryState = this.summaryState;
        return new BillGroupingLoader(bills, config, summaryState, dateFormat, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((BillGroupingLoader)b((i6.Continuation)obj2, (C6.CoroutineScope)obj)).invokeSuspend(e6.UnitResult.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {


        final j6.CoroutineSingletons coroutineSingletons = j6.CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.CoroutineResults.throwOnFailure(obj);
        final ArrayList sorted = P3.CalendarUtilsKt.sortBills(config.sortOrder, bills);
        // Set before grouping, so summaryState holds the sorted list even if a later step throws.
        summaryState.sortedCards = sorted;
        final ArrayList records = new ArrayList(app.bind.CollectionUtils2.sizeOrDefault(sorted, 10));
        for (Object item : sorted) {
            records.add(P3.ViewUtils.toBillRecord((app.account.Bill) item));
        }
        // Groups follow first appearance in sort order. When the sort is not by date, records from
        // the same date still join one group.
        LinkedHashMap groups = new LinkedHashMap();
        for (Object record : records) {
            final String date = P3.CalendarUtilsKt.formatDate(3, ((app.bill2.BillRecord) record).timestamp, null);
            Object group = groups.get(date);
            if (group == null) {
                group = f1.EnumUtils.newListFor(groups, date);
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
