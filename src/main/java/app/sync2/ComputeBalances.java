/*
 * Coroutine body that groups the month's bills by the key KeyFormatter.format makes from each bill
 * date. It then walks the groups in ascending key order and appends one (key, balance) pair per
 * group to the caller's result list, filling it in place. The body itself returns Unit. Nothing is
 * added when MonthViewModel has no month data.
 */
package app.sync2;

import app.calendar.util.DateUtils;
import app.helpers.KeyFormatter;
import app.account.Account2;
import app.account.Currency2;
import app.account.Bill;
import app.ledger.state.ListItemState;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ComputeBalances extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MonthViewModel owner;
    /**
     * Output list supplied by the caller. create passes the same reference on, so every instance
     * writes into one list.
     */
    public final l6.c_2 result;

    public ComputeBalances(MonthViewModel monthViewModel, l6.c_2 result, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = monthViewModel;
        this.result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ComputeBalances(this.owner, this.result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ComputeBalances computeBalances = (ComputeBalances) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        computeBalances.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MonthViewModel monthViewModel = this.owner;
        Account2 monthData = monthViewModel.getMonthData();
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Without month data there is no currency to pass to computeTotals, so the body returns
        // before touching result.
        if (monthData == null) {
            return unitValue;
        }
        Currency2 accountRate = monthData.currency;
        Iterable bills = ((ListItemState) monthViewModel.formState.getValue()).bills;
        // The LinkedHashMap only collects the groups. Their order is replaced by the TreeMap sort
        // below.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object bill : bills) {
            String groupKey = KeyFormatter.format(((Bill) bill).date, null);
            Object group = linkedHashMap.get(groupKey);
            if (group == null) {
                // When the key has no entry yet, f1.m_2.s supplies the list for it. The bill is
                // then added to whichever list the key maps to.
                group = f1.m_2.s(linkedHashMap, groupKey);
            }
            ((List) group).add(bill);
        }
        // Running balance per key, in key order
        for (Iterator iterator = new TreeMap(linkedHashMap).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            List list = (List) entry.getValue();
            l6.c_2 balances = this.result;
            // The emptiness check is made on every pass, so a list that already holds pairs from
            // before this call takes the second branch even for the first group.
            if (balances.isEmpty()) {
                kotlin.Pair totals = DateUtils.computeTotals(list, true, false, false, accountRate, false, 22);
                double first = ((Number) totals.a).doubleValue();
                // A group's own balance is b minus a. For example, a = 50 and b = 80 give 30.
                double balance = ((Number) totals.b).doubleValue() - first;
                balances.add(new kotlin.Pair(key, new Double(balance)));
                continue;
            }
            // Later groups add the b value of the pair that k6.j_2.f0 picks from result to their
            // own b minus a.
            double previous = ((Number) ((kotlin.Pair) k6.j_2.f0(balances)).b).doubleValue();
            kotlin.Pair totals = DateUtils.computeTotals(list, true, false, false, accountRate, false, 22);
            double first = ((Number) totals.a).doubleValue();
            double balance = ((Number) totals.b).doubleValue() - first + previous;
            balances.add(new kotlin.Pair(key, new Double(balance)));
        }
        return unitValue;
    }
}
