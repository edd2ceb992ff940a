/*
 * Computes a remaining amount for one group of bills. Bills are grouped by a month key built from
 * date, category and the stored timestamp, the group whose key equals the filter is summarised,
 * and the second summary value is subtracted from the first with a floor of zero. When no group
 * matches, the result is 0.0.
 */
package app.sync2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.base.KeyValuePair;
import kotlin.Unit;
import app.calendar.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import app.account.Bill;
import app.runtime.CoroutineResult;
import helpers.EnumUtils;

public final class GroupTotalsTask extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public String filter;
    public List items;
    public final long timestamp;

    public GroupTotalsTask(long timestamp, Continuation continuation) {
        super(3, continuation);
        this.timestamp = timestamp;
    }

    /**
     * Each call builds a fresh task that carries only the timestamp, so filter and items never
     * carry over between runs.
     */
    @Override
    public final Object invoke(Object key, Object list, Object continuation) {
        GroupTotalsTask groupTotalsTask = new GroupTotalsTask(this.timestamp, (Continuation) continuation);
        groupTotalsTask.filter = (String) key;
        groupTotalsTask.items = (List) list;
        return groupTotalsTask.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(result);
        String key = this.filter;
        Iterable iterable = this.items;
        // The LinkedHashMap keeps groups in the order their first bill appears; when a key is
        // absent the list comes from EnumUtils.getOrPut, and the bill is added to it.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Bill billModel = (Bill) next;
            String monthKey = DateUtils.monthKey(billModel.date, billModel.category, this.timestamp);
            Object group = linkedHashMap.get(monthKey);
            if (group == null) {
                group = EnumUtils.getOrPut(linkedHashMap, monthKey);
            }
            ((List) group).add(next);
        }
        // Map keys are unique, so this map holds at most one entry and the single hasNext check
        // below covers every case.
        LinkedHashMap matching = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (Intrinsics.areEqual(entry.getKey(), key)) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator matchIterator = matching.entrySet().iterator();
        Double remaining = null;
        if (matchIterator.hasNext()) {
            KeyValuePair summary = DateUtils.summarize$default((List) ((Map.Entry) matchIterator.next()).getValue(), true, false, false, null, false, 30);
            // Example: summary values 300.0 and 120.0 give 180.0, while 120.0 and 300.0 give a
            // negative difference that the floor turns into 0.0.
            remaining = new Double(Math.max(0.0d, ((Number) summary.first).doubleValue() - ((Number) summary.second).doubleValue()));
        }
        return new Double(remaining != null ? remaining.doubleValue() : 0.0d);
    }
}
