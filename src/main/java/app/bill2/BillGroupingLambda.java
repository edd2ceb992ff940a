/*
 * Runs as a coroutine body that turns a BillPage's bills into display rows. It filters them by the
 * page's maxCount and converts each with ViewUtils.toBillEntity. It then either returns that flat
 * list or groups it by formatted date, with a period summary before each group. invoke builds a
 * fresh instance through create and runs invokeSuspend straight away. The body has no suspension
 * point, so the rows are produced in a single pass.
 */
package app.bill2;
import app.calendar.util.ViewUtils;

import kotlinx.coroutines.CoroutineScope;
import app.calendar.util.CalendarUtils;

import app.bill.ui.ItemListBuilder;
import kotlin.Unit;
import helpers.EnumUtils;
import g6.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.account.Bill;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util2.LedgerUtils;
import o1.CoroutineResults;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillGroupingLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The page whose bills, maxCount and type drive the result; create hands it on to each new
     * instance.
     */
    public final BillPage owner;

    public BillGroupingLambda(BillPage billPage, Continuation continuation) {
        super(2, continuation);
        this.owner = billPage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BillGroupingLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((BillGroupingLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(result);
        List list = this.owner.bills;
        ArrayList arrayListFilterByType = CalendarUtils.filterByType(this.owner.maxCount, list);
        ArrayList arrayList = new ArrayList(f6.m_2.B(arrayListFilterByType, 10));
        Iterator it = arrayListFilterByType.iterator();
        while (it.hasNext()) {
            arrayList.add(ViewUtils.toBillEntity((Bill) it.next()));
        }
        // Page type 0 skips grouping and returns the converted records in filtered order.
        if (this.owner.type == 0) {
            return arrayList;
        }
        // Group the records by formatted date, each group preceded by a summary row.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            String strFormatDate = CalendarUtils.formatDate(3, ((BillRecord) next).createDate, null);
            // LinkedHashMap keeps the groups in order of each date's first appearance: records
            // keyed A, B, A give the groups A=[r1, r3] and B=[r2].
            Object group = linkedHashMap.get(strFormatDate);
            if (group == null) {
                group = EnumUtils.putNewList(linkedHashMap, strFormatDate);
            }
            ((List) group).add(next);
        }
        ListBuilder builder = ItemListBuilder.create();
        Iterator it3 = linkedHashMap.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry entry = (Map.Entry) it3.next();
            String str = (String) entry.getKey();
            List list2 = (List) entry.getValue();
            // Continuing that example, the output is summaryA, r1, r3, summaryB, r2; each summary
            // is built from its group's own records and its date key.
            builder.add(LedgerUtils.buildPeriodSummary(list2, str, null, false, false, 30));
            builder.addAll(list2);
        }
        return ItemListBuilder.build(builder);
    }
}
