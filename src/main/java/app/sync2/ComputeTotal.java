/*
 * Coroutine body that returns, as a boxed Double, b minus a from DateUtils.computeTotals over the
 * given bills and target currency. It uses the same flag arguments that ComputeBalances uses per
 * group, and it does not suspend.
 */
package app.sync2;

import app.calendar.util.DateUtils;
import app.account.Currency2;
import java.util.List;

public final class ComputeTotal extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List bills;
    public final Currency2 currency;

    public ComputeTotal(List list, Currency2 accountRate, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bills = list;
        this.currency = accountRate;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ComputeTotal(this.bills, this.currency, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike the Unit-returning jobs, invoke passes the body's result through, so the caller
        // receives the Double.
        return ((ComputeTotal) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List list = this.bills;
        // A null bills list or currency fails here with an exception naming the parameter, before
        // computeTotals runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "bills");
        Currency2 accountRate = this.currency;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountRate, "targetCurrency");
        kotlin.Pair totals = DateUtils.computeTotals(list, true, false, false, accountRate, false, 22);
        double first = ((Number) totals.a).doubleValue();
        // For example, totals (a = 120.0, b = 45.5) give -74.5.
        double difference = ((Number) totals.b).doubleValue() - first;
        return new Double(difference);
    }
}
