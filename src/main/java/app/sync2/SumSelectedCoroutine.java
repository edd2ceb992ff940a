/*
 * Returns a formatted, signed total for the hidden bill records currently in the pre-order list of
 * SummaryViewModel2. It reads one snapshot of the state flow, keeps elements that are BillRecord
 * instances, and keeps those whose isHidden is true. It then sums them through
 * LedgerUtils.buildSummaryWithDefaults and formats the total in the standard currency. invoke
 * returns the string straight from invokeSuspend, which never suspends.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.account2.CurrencyRepository;
import app.account.Currency2;
import app.bill2.BillRecord;
import app.bill2.PreOrderList;
import app.background.AppUtils;
import app.util2.LedgerUtils;

public final class SumSelectedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SummaryViewModel2  viewModel;
    public SumSelectedCoroutine(SummaryViewModel2  viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)  {
        return new SumSelectedCoroutine(viewModel, completion);
    }
    @Override
    public final Object invoke(Object value, Object continuation)  {
        var scope = (CoroutineScope) value;
        return ((SumSelectedCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result)  {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        var standardCurrency = CurrencyRepository.standardCurrency;
        Currency2 currency = (Currency2) standardCurrency;
        List entries = ((PreOrderList) viewModel.stateFlow.getValue()).preOrders;
        var destination = new ArrayList();
        for (Object element : entries) {
            // Elements of other types are skipped rather than cast, so the cast to BillRecord
            // below cannot fail.
            if (element instanceof BillRecord) {
                destination.add(element);
            }
        }
        var filtered = new ArrayList();
        // Example: for preOrders holding a hidden record, a non-record element and a visible
        // record, only the hidden record reaches the summary.
        for (Object item : destination) {
            if (((BillRecord) item).isHidden) {
                filtered.add(item);
            }
        }
        var adjustment = LedgerUtils.buildSummaryWithDefaults(filtered, false, true, null, false, 13);
        // The summary total is read as a Number and converted to double. formatDouble(2, ...) then
        // gives it two decimals before the sign and the standard currency are applied.
        return AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, ((Number) adjustment.total).doubleValue()), false, currency, false, 11);
    }
}
