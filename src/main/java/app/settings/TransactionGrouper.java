/*
 * Coroutine body that groups a BillSummary's bills. Each Bill becomes a BillRecord, records are
 * bucketed by a date string from CalendarUtils.formatDate, and each bucket becomes one summary
 * from LedgerUtils.buildPeriodSummary. The body never suspends and returns the list of summaries
 * directly. create builds a fresh instance around the same summary for each coroutine start.
 */
package app.settings;

import app.account.Bill;
import app.bill2.BillRecord;
import app.bill2.BillSummary;
import app.bind.CollectionUtils2;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import helpers.EnumUtils;
import app.util2.LedgerUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TransactionGrouper extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final BillSummary transactions;

    public TransactionGrouper(BillSummary summary, Continuation completion) {
        super(2, completion);
        this.transactions = summary;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new TransactionGrouper(this.transactions, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs its body with Unit as the
        // initial result.
        return ((TransactionGrouper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Groups the bills into summaries keyed by their formatted date.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        BillSummary billSummary = this.transactions;
        Iterable bills = billSummary.bills;
        // Initial capacity comes from CollectionUtils2.collectionSizeOrDefault, with 10 as the
        // fallback.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(bills, 10));
        for (Bill bill : (Iterable<Bill>) bills) {
            arrayList.add(ViewUtils.toBillEntity(bill));
        }
        // A LinkedHashMap keeps groups in first-seen order. Example: records dated A, B, A give
        // the groups A with two records, then B with one.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj2 : arrayList) {
            String d = CalendarUtils.formatDate(2, ((BillRecord) obj2).timestamp, billSummary.moneyNum);
            Object obj3 = linkedHashMap.get(d);
            if (obj3 == null) {
                // For a key not seen before, EnumUtils.putNewList supplies the list that this
                // record is added to.
                obj3 = EnumUtils.putNewList(linkedHashMap, d);
            }
            ((List) obj3).add(obj2);
        }
        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Builds one summary per group, passing the group's date string as its key argument.
            arrayList2.add(LedgerUtils.buildPeriodSummary((List) entry.getValue(), (String) entry.getKey(), null, false, false, 30));
        }
        // No bills give an empty list.
        return arrayList2;
    }
}
