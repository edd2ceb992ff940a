package app.sync2;

import app.calendar.util.DateUtils;
import app.model.AccountRate;
import java.util.List;

public final class ComputeTotal extends p6.f_2 implements x6.p_2 {
    public final List bills;
    public final AccountRate currency;

    public ComputeTotal(List list, AccountRate accountRate, n6.c_2 continuation) {
        super(2, continuation);
        this.bills = list;
        this.currency = accountRate;
    }

    @Override
    public final n6.c_2 b(Object value, n6.c_2 continuation) {
        return new ComputeTotal(this.bills, this.currency, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ComputeTotal) b((H6.B_2) scope, (n6.c_2) completion)).l(j6.q_2.a);
    }

    @Override
    public final Object l(Object result) {
        o6.a_2 coroutineSingletons = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(result);
        List list = this.bills;
        y6.i_2.f(list, "bills");
        AccountRate accountRate = this.currency;
        y6.i_2.f(accountRate, "targetCurrency");
        // The flags match the per-group totals in ComputeBalances, so a single group gives the
        // same value as its first balance there.
        j6.f_2 totals = DateUtils.computeTotals(list, true, false, false, accountRate, false, 22);
        double first = ((Number) totals.a).doubleValue();
        // The result is the second total minus the first. Totals of (120.5, 200) give 79.5.
        double difference = ((Number) totals.b).doubleValue() - first;
        return new Double(difference);
    }
}
