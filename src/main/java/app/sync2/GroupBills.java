/*
 * Coroutine body that builds a labelled list of per-group totals. It picks the effective mode,
 * passes the bills through E6.m_2.L with ListItemBinder(27), and groups the result by
 * BillRecord.getGroupKey in first-seen order. It then computes one value per group with
 * CursorColumns.computeTotals, ordering the pairs with k6.j_2.n0 and B7.h_2(29), and combines them
 * through k6.j_2.j0 with the label DateUtils.modeLabel gives for the mode.
 */
package app.sync2;

import app.calc.CursorColumns;
import app.calendar.util.DateUtils;
import app.ui5.ListItemBinder;
import app.account.Currency2;
import app.bill2.BillRecord;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupBills extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IndexViewModel repository;
    public final ItemOptions settings;
    public final ArrayList bills;
    public final boolean groupAll;

    public GroupBills(IndexViewModel indexViewModel, ItemOptions itemOptions, ArrayList arrayList, boolean groupAll, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = indexViewModel;
        this.settings = itemOptions;
        this.bills = arrayList;
        this.groupAll = groupAll;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new GroupBills(this.repository, this.settings, this.bills, this.groupAll, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GroupBills) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        IndexViewModel indexViewModel = this.repository;
        ItemOptions itemOptions = this.settings;
        int mode = itemOptions.getMode();
        // index is cast to Number and unboxed, so it must hold a non-null Integer when this runs.
        Object selectedIndex = indexViewModel.index.getValue();
        // -1 means no index is selected, so the options' mode stays
        Integer override = (Integer) (((Number) selectedIndex).intValue() == -1 ? null : selectedIndex);
        if (override != null) {
            mode = override;
        }
        ArrayList arrayList = this.bills;
        boolean groupAll = this.groupAll;
        E6.g_2 filtered = E6.m_2.L(k6.j_2.U(arrayList), new ListItemBinder(27));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        E6.f_2 it = new E6.f_2(filtered);
        while (it.hasNext()) {
            Object next = it.next();
            String groupKey = ((BillRecord) next).getGroupKey();
            Object group = linkedHashMap.get(groupKey);
            if (group == null) {
                group = f1.m_2.s(linkedHashMap, groupKey);
            }
            ((List) group).add(next);
        }
        // Presized to the group count. Exactly one element, a pair or null, is added per group.
        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            boolean altMode = itemOptions.altMode;
            Currency2 accountRate = itemOptions.currency;
            kotlin.Pair totals;
            // Without altMode the call uses flags (false, true) with groupAll and last argument 1.
            // With altMode it uses (true, false), always passes false for groupAll, and uses last
            // argument 10. So groupAll has an effect only when altMode is off.
            if (!altMode) {
                totals = CursorColumns.computeTotals((List) entry.getValue(), false, true, accountRate, groupAll, 1);
            } else {
                totals = CursorColumns.computeTotals((List) entry.getValue(), true, false, accountRate, false, 10);
            }
            double firstTotal = ((Number) totals.a).doubleValue();
            double secondTotal = ((Number) totals.b).doubleValue();
            Integer[] numArr = {0, -100};
            // When k6.i_2.s returns true for mode and {0, -100}, the value kept is the negated
            // first total rather than the second. For example, a = 40 gives -40.
            if (k6.i_2.s(mode, numArr)) {
                secondTotal = -firstTotal;
            }
            // A zero value gives null instead of a pair. The null is still added, so positions
            // stay one per group.
            kotlin.Pair keyValuePair = secondTotal != 0.0d ? new kotlin.Pair(entry.getKey(), Double.valueOf(secondTotal)) : null;
            arrayList2.add(keyValuePair);
        }
        List listN0 = k6.j_2.n0(k6.j_2.X(arrayList2), new B7.h_2(29));
        // The label list from Q1.b_2.E goes first in the j0 call, ahead of the ordered pairs.
        return k6.j_2.j0(Q1.b_2.E(DateUtils.modeLabel(mode)), listN0);
    }
}
