/*
 * Turns a list of bills into a date-grouped display list. Each bill becomes a BillRecord, and
 * records are bucketed by a formatted date string. Every bucket is emitted as a summary entry
 * followed by its records, and the whole list is wrapped in PreOrderList. invoke casts its
 * argument to a List, stores it through create and runs the body at once.
 */
package app.sync2;

import kotlin.collections.CollectionsKt;
import app.account.Bill;
import app.account.Currency2;
import app.account2.CurrencyRepository;
import app.bill2.BillRecord;
import app.bill2.PreOrderList;
import app.bind.CollectionUtils2;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.util2.LedgerUtils;
import kotlin.Unit;
import helpers.EnumUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupItemsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public GroupItemsLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GroupItemsLambda lambda = new GroupItemsLambda(2, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object bills, Object completion) {
        List list = (List) bills;
        return ((GroupItemsLambda) this.create(list, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Iterable bills = (List) this.L$0;
        // Read once, so every summary in this pass uses the same currency.
        Currency2 currency = CurrencyRepository.standardCurrency;
        // Capacity is the input size when known, otherwise 10.
        ArrayList records = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(bills, 10));
        for (Bill bill : (Iterable<Bill>) bills) {
            BillRecord record = ViewUtils.toBillEntity(bill);
            // Every record is shown, whatever hidden value the conversion produced.
            record.hidden = false;
            records.add(record);
        }

        // Group the records by formatted date, keeping first-seen order
        LinkedHashMap recordsByDate = new LinkedHashMap<>();
        for (Object record : records) {
            // Records whose formatted strings are equal share a bucket. The linked map keeps
            // first-seen date order, and each bucket keeps input order.
            String date = CalendarUtils.formatDate(3, ((BillRecord) record).timestamp, null);
            Object group = recordsByDate.get(date);
            if (group == null) {
                group = EnumUtils.getOrPut(recordsByDate, date);
            }
            ((List) group).add(record);
        }

        // Each date gets a summary entry followed by its records
        List items = CollectionsKt.createListBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) recordsByDate.entrySet()) {
            String date = (String) entry.getKey();
            List group = (List) entry.getValue();
            items.add(LedgerUtils.buildPeriodSummary(group, date, currency, false, false, 28));
            // For records dated A, B, A, the output is summary A, the first A, the second A,
            // summary B, then the B record.
            items.addAll(group);
        }

        List builtItems = CollectionsKt.build(items);
        return new PreOrderList(builtItems);
    }
}
