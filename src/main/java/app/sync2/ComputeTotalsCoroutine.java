/*
 * Builds a running balance of a bill item's bills, grouped by a week-range label, by appending one
 * pair of label and cumulative balance per group to a shared ResultList. It reads the current
 * account's currency and the bills from the item's detail state, groups the bills in first-seen
 * order, then walks the groups in sorted label order so that each total adds the previous entry's
 * balance. Nothing is appended when there is no current account, and the body has no suspension
 * point.
 */
package app.sync2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.account.Account2;
import app.account.Bill;
import app.account.Currency2;
import app.bill2.AccountDetail;
import app.bind.ListUtils;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import helpers.EnumUtils;
import kotlin.coroutines.Continuation;
import builders.ResultList;
import core.PairValue;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class ComputeTotalsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillItem billItem;
    public final ResultList totals;

    public ComputeTotalsCoroutine(BillItem billItem, ResultList totals, Continuation continuation) {
        super(2, continuation);
        this.billItem = billItem;
        this.totals = totals;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ComputeTotalsCoroutine(this.billItem, this.totals, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ComputeTotalsCoroutine coroutine = (ComputeTotalsCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        BillItem item = this.billItem;
        Account2 account = item.getCurrentAccount();
        Unit unit = Unit.INSTANCE;
        // Without a current account there is no target currency, so the totals list is left as it
        // was.
        if (account == null) {
            return unit;
        }
        Currency2 currency = account.currency;
        Iterable bills = ((AccountDetail) item.detailState.getValue()).bills;
        // group the bills by their formatted date label
        LinkedHashMap groups = new LinkedHashMap();
        Iterator it = bills.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Bills whose dates give the same label land in one list, in the order they come from
            // the detail state.
            String label = CalendarUtils.buildWeekRangeLabel(((Bill) next).date, null);
            Object group = groups.get(label);
            if (group == null) {
                // For a label not seen yet, the group comes from EnumUtils.getOrPut on the map and
                // is then used as a List.
                group = EnumUtils.getOrPut(groups, label);
            }
            ((List) group).add(next);
        }
        // running balance per label, in sorted label order
        for (Map.Entry entry : (Iterable<Map.Entry>) new TreeMap(groups).entrySet()) {
            String key = (String) entry.getKey();
            List group = (List) entry.getValue();
            ResultList totals = this.totals;
            PairValue sums;
            // An empty totals list starts the balance from zero; if the caller passes a list that
            // already holds entries, the new balances continue from its last one.
            if (totals.isEmpty()) {
                Intrinsics.checkNotNull(group);
                Intrinsics.checkNotNullParameter(currency, "targetCurrency");
                // The pair's second value minus its first gives the group's balance. For example,
                // 500.0 and 120.0 give 380.0 for the first label.
                sums = ViewUtils.calculateTotals(group, true, false, false, currency, false, 22);
                double expense = ((Number) sums.first).doubleValue();
                double balance = ((Number) sums.second).doubleValue() - expense;
                totals.add(new PairValue(key, new Double(balance)));
            } else {
                double previous = ((Number) ((PairValue) ListUtils.last(totals)).second).doubleValue();
                Intrinsics.checkNotNull(group);
                Intrinsics.checkNotNullParameter(currency, "targetCurrency");
                sums = ViewUtils.calculateTotals(group, true, false, false, currency, false, 22);
                double expense = ((Number) sums.first).doubleValue();
                // Example: a previous balance of 380.0 followed by a group whose pair is 200.0 and
                // 50.0 gives 150.0 + 380.0 = 530.0.
                double balance = (((Number) sums.second).doubleValue() - expense) + previous;
                totals.add(new PairValue(key, new Double(balance)));
            }
        }
        return unit;
    }
}
