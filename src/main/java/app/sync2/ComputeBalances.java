package app.sync2;

import app.calendar.util.DateUtils;
import app.helpers.KeyFormatter;
import app.model.Account;
import app.model.AccountRate;
import app.model.BillModel;
import app.ledger.state.ListItemState;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ComputeBalances extends p6.f_2 implements x6.p_2 {
    public final MonthViewModel owner;
    public final l6.c_2 result;

    public ComputeBalances(MonthViewModel monthViewModel, l6.c_2 result, n6.c_2 continuation) {
        super(2, continuation);
        this.owner = monthViewModel;
        this.result = result;
    }

    @Override
    public final n6.c_2 b(Object value, n6.c_2 continuation) {
        return new ComputeBalances(this.owner, this.result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ComputeBalances computeBalances = (ComputeBalances) b((H6.B_2) scope, (n6.c_2) completion);
        j6.q_2 unitValue = j6.q_2.a;
        computeBalances.l(unitValue);
        return unitValue;
    }

    @Override
    public final Object l(Object result) {
        o6.a_2 coroutineSingletons = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(result);
        MonthViewModel monthViewModel = this.owner;
        Account monthData = monthViewModel.getMonthData();
        j6.q_2 unitValue = j6.q_2.a;
        // Without month data, no balances are added.
        if (monthData == null) {
            return unitValue;
        }
        AccountRate accountRate = monthData.currency;
        Iterable bills = ((ListItemState) monthViewModel.formState.getValue()).bills;
        // Bills are grouped by their date formatted through KeyFormatter.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object bill : bills) {
            String groupKey = KeyFormatter.format(((BillModel) bill).date, null);
            Object group = linkedHashMap.get(groupKey);
            if (group == null) {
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
            // balances is the shared result list. If it already holds entries at the start, the
            // first group continues from its last balance.
            if (balances.isEmpty()) {
                j6.f_2 totals = DateUtils.computeTotals(list, true, false, false, accountRate, false, 22);
                double first = ((Number) totals.a).doubleValue();
                // The first group starts from zero. Totals of (30, 100) give 70.
                double balance = ((Number) totals.b).doubleValue() - first;
                balances.add(new j6.f_2(key, new Double(balance)));
                continue;
            }
            double previous = ((Number) ((j6.f_2) k6.j_2.f0(balances)).b).doubleValue();
            j6.f_2 totals = DateUtils.computeTotals(list, true, false, false, accountRate, false, 22);
            double first = ((Number) totals.a).doubleValue();
            // Each later group adds the previous balance. Totals of (20, 0) after 70 give -20 + 70
            // = 50.
            double balance = ((Number) totals.b).doubleValue() - first + previous;
            balances.add(new j6.f_2(key, new Double(balance)));
        }
        return unitValue;
    }
}
