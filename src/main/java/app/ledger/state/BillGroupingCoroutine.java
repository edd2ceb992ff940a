/*
 * Coroutine body that turns a BillListState into the list shown on screen. It passes the bills and
 * maxCount through DateUtils.limit, converts each result to a BillRecord in the main currency, and
 * returns that flat list when type is 0. For any other type it groups the records by a formatted
 * time key in first-seen order and emits each group's summary followed by its records. The body
 * has no suspension point, so the value is returned from the first invokeSuspend call.
 */
package app.ledger.state;


import app.bill2.BillRecord;
import app.calendar.util.CalendarUtils;
import app.calendar.util.DateUtils;
import app.account.Bill;
import app.summary.BillSummaries;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BillGroupingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillListState listState;

    public BillGroupingCoroutine(BillListState billListState, Continuation continuation) {
        super(2, continuation);
        this.listState = billListState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BillGroupingCoroutine(this.listState, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create builds a fresh instance bound to the new continuation before the body runs, so
        // each invocation has its own coroutine object.
        return ((BillGroupingCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resumption result before any work starts.
        ResultKt.throwOnFailure(result);
        BillListState state = this.listState;
        List bills = state.bills;
        ArrayList billStateList = DateUtils.limit(state.maxCount, bills);
        // Pre-sizes the list to the source size, or 10 when the size is not known.
        ArrayList billItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(billStateList, 10));
        List groupBillStates = billItems;
        for (Bill bill : (ArrayList<Bill>) billStateList) {
            billItems.add(DateUtils.toBillItem(bill, state.mainCurrency));
        }
        if (state.type != 0) {
            // Groups the items by their formatted time and puts a summary in front of each group.
            LinkedHashMap billGroups = new LinkedHashMap<>();
            for (Object element : billItems) {
                BillRecord billItem = (BillRecord) element;
                // Records whose time formats to the same string share one group.
                String key = CalendarUtils.format(3, billItem.time, null);
                Object group = billGroups.get(key);
                if (group == null) {
                    List destination = new ArrayList();
                    billGroups.put(key, destination);
                    group = destination;
                }
                ((List) group).add(element);
            }
            List summaries = CollectionsKt.createListBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) billGroups.entrySet()) {
                String dateKey = (String) entry.getKey();
                List groupItems = (List) entry.getValue();
                // Each group's summary goes in front of its records; for example records keyed A,
                // B, A give summary A, A1, A2, summary B, B1.
                summaries.add(BillSummaries.summarize(groupItems, dateKey, state.mainCurrency, false, false, 28));
                summaries.addAll(groupItems);
            }
            groupBillStates = CollectionsKt.build(summaries);
        }
        return groupBillStates;
    }
}
