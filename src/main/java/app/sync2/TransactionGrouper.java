/*
 * Turns a flat list of bills into a date-grouped item list. Bills are grouped by installment id.
 * For each group, the highest installment count among bills created before now is recorded in the
 * view model's groupedItems. Groups are then kept or dropped by the date of their final bill,
 * depending on includeFuture. The kept bills with count 0 become visible records, bucketed by
 * formatted date, and each bucket is emitted as a summary row followed by its records.
 */
package app.sync2;

import app.account.Bill;
import app.account.LiteInstallment;
import app.bill.ui.ItemListBuilder;
import app.bill2.BillItemList;
import app.bill2.BillRecord;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.util2.LedgerUtils;
import kotlin.Unit;
import helpers.EnumUtils;
import app.bind.EmptyList;
import app.bind.k_2;
import app.bind.m_2;
import g6.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import o1.CoroutineResults;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TransactionGrouper extends SuspendLambda implements Function2<Object, Object, Object> {

    public final /* synthetic */ CategoryViewModel cache;
    public final boolean includeFuture;
    public Object input;

    public TransactionGrouper(CategoryViewModel categoryViewModel, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.cache = categoryViewModel;
        this.includeFuture = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransactionGrouper transactionGrouper = new TransactionGrouper(this.cache, this.includeFuture, continuation);
        transactionGrouper.input = obj;
        return transactionGrouper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((TransactionGrouper) create(list, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        List<Bill> list = (List) this.input;
        // Read once, so every comparison below uses the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        // bills grouped by their installment id
        LinkedHashMap map = new LinkedHashMap();
        for (Object obj2 : list) {
            // Ids are boxed as Long so equal ids share a bucket through equals. Bucket order
            // follows the first bill seen for each installment.
            Long l2 = new Long(((Bill) obj2).liteInstallment.installmentId);
            Object obj3 = map.get(l2);
            if (obj3 == null) {
                obj3 = new ArrayList();
                map.put(l2, obj3);
            }
            ((List) obj3).add(obj2);
        }
        // highest count among the already past bills of each installment
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ArrayList pastBills = new ArrayList();
            for (Object obj3 : (Iterable) entry.getValue()) {
                // The test is strictly less than, so a bill created exactly at now does not count
                // as past.
                if (((Bill) obj3).createdAt < currentTimeMillis) {
                    pastBills.add(obj3);
                }
            }
            Object bill = null;
            Iterator it2 = pastBills.iterator();
            // Only a higher count replaces the current pick, so ties keep the first bill. For
            // example, past counts 1, 3, 3 pick the first bill with 3.
            if (it2.hasNext()) {
                bill = it2.next();
                if (it2.hasNext()) {
                    int i2 = ((Bill) bill).liteInstallment.count;
                    do {
                        Object next = it2.next();
                        int i3 = ((Bill) next).liteInstallment.count;
                        if (i2 < i3) {
                            bill = next;
                            i2 = i3;
                        }
                    } while (it2.hasNext());
                }
            }
            Bill bill2 = (Bill) bill;
            LiteInstallment liteInstallment;
            int count;
            // A group with no past bill records count 0.
            if (bill2 != null && (liteInstallment = bill2.liteInstallment) != null) {
                count = liteInstallment.count;
            } else {
                count = 0;
            }
            // Written for every group, including groups the filter below drops; a key already in
            // groupedItems is overwritten.
            this.cache.groupedItems.put(entry.getKey(), new Integer(count));
        }
        // keep installments by the date of their final bill
        LinkedHashMap map2 = new LinkedHashMap();
        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            Iterator it3 = ((Iterable) entry2.getValue()).iterator();
            Bill bill3 = null;
            while (it3.hasNext()) {
                Bill next2 = (Bill) it3.next();
                LiteInstallment installment = next2.liteInstallment;
                // The final bill is the first whose count equals totalCount; any later match is
                // ignored.
                if (installment.count == installment.totalCount) {
                    bill3 = next2;
                    break;
                }
            }
            // A group with no final bill is always kept. Otherwise, with includeFuture the group
            // is kept when diffDays(now, final) > 0; without it, when diffDays(final, now) >= 0.
            if (this.includeFuture
                    ? bill3 == null || CalendarUtils.diffDays(currentTimeMillis, bill3.createdAt) > 0
                    : bill3 == null || CalendarUtils.diffDays(bill3.createdAt, currentTimeMillis) >= 0) {
                map2.put(entry2.getKey(), entry2.getValue());
            }
        }
        Iterator it4 = map2.values().iterator();
        // Concatenates the kept groups in map order. With no kept group plus stays null and
        // becomes the empty list below.
        List plus = it4.hasNext() ? (List) it4.next() : null;
        while (it4.hasNext()) {
            plus = k_2.plus(plus, (List) it4.next());
        }
        List list2 = plus;
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        ArrayList<Bill> arrayList = new ArrayList();
        for (Object obj4 : list2) {
            // Only bills whose installment count is 0 reach the output.
            if (((Bill) obj4).liteInstallment.count == 0) {
                arrayList.add((Bill) obj4);
            }
        }
        ArrayList arrayList2 = new ArrayList(m_2.collectionSizeOrDefault(arrayList, 10));
        for (Bill bill4 : arrayList) {
            BillRecord entity = ViewUtils.toBillEntity(bill4);
            // Every output record is marked visible.
            entity.isVisible = true;
            arrayList2.add(entity);
        }
        LinkedHashMap map3 = new LinkedHashMap();
        for (Object obj5 : arrayList2) {
            // Records whose timestamps format to the same date string under style 3 share a
            // bucket, with buckets in first-seen order.
            String formatDate = CalendarUtils.formatDate(3, ((BillRecord) obj5).timestamp, null);
            Object obj6 = map3.get(formatDate);
            if (obj6 == null) {
                obj6 = EnumUtils.getOrPut(map3, formatDate);
            }
            ((List) obj6).add(obj5);
        }
        ListBuilder createBuilder = ItemListBuilder.createBuilder();
        for (Map.Entry entry3 : (Set<Map.Entry>) map3.entrySet()) {
            String str = (String) entry3.getKey();
            List list3 = (List) entry3.getValue();
            // Each bucket adds a summary row built from its records and date key, then the records
            // themselves.
            createBuilder.add(LedgerUtils.buildPeriodSummary(list3, str, null, false, false, 30));
            createBuilder.addAll(list3);
        }
        return new BillItemList(ItemListBuilder.build(createBuilder));
    }
}
