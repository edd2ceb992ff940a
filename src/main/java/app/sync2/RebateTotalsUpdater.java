/*
 * Coroutine body that recomputes totals from the installment items and sends them on. With no
 * current bill it does nothing. Otherwise it sums moneyNum and otherMoneyNum over the items and
 * posts a BillEvent carrying a copy of the bill with the new totals. It then writes the other
 * total and a refreshed MoneyAmount back into the state with compare-and-set.
 */
package app.sync2;

import java.util.List;

public final class RebateTotalsUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SummaryViewModel3 viewModel;
    public RebateTotalsUpdater(SummaryViewModel3 viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RebateTotalsUpdater(viewModel, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        final RebateTotalsUpdater updater = (RebateTotalsUpdater)create((kotlinx.coroutines.CoroutineScope)obj, (kotlin.coroutines.Continuation)obj2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.CoroutineResults.throwOnFailure(obj);
        final app.account.Bill bill = SummaryViewModel3.instance;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (bill == null) {
            return unit;
        }

        final SummaryViewModel3 viewModel = this.viewModel;

        // Both totals start at 0, so a null items list gives 0.00 for each.
        double otherTotal = 0.0;
        double moneyTotal;
        final List items = ((app.bill2.InstallmentBill)viewModel.state.getValue()).items;
        if (items != null) {
            moneyTotal = 0.0;
            for (Object item : items) {
                // E.g. items with moneyNum 33.34, 33.33 and 33.33 sum to 100.00 once formatted to
                // two decimals.
                moneyTotal += app.background.AppUtils.parseDouble(((app.bill2.BillRecord2) item).moneyNum);
            }
        } else {
            moneyTotal = 0.0;
        }
        final kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
        final List otherItems = ((app.bill2.InstallmentBill)state.getValue()).items;
        if (otherItems != null) {
            for (Object item : otherItems) {
                otherTotal += app.background.AppUtils.parseDouble(((app.bill2.BillRecord2) item).otherMoneyNum);
            }
        }

        final String formatDouble = app.background.AppUtils.formatDouble(2, moneyTotal);
        final String formatDouble2 = app.background.AppUtils.formatDouble(2, otherTotal);
        // The copy carries the new money total and an OtherMoney holding the other total; copyFrom
        // is then called on the copy with the original bill.
        final app.account.Bill instance = app.account.Bill.copy(bill, 0L, 0, false, 0, 0L, null, formatDouble, new app.account.OtherMoney(null, formatDouble2, 1), null, null, null, 0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, -193);
        instance.copyFrom(bill);
        final h3.BillEvent event = new h3.BillEvent(instance, null, 2);
        final androidx.lifecycle.ViewModelStore store = app.di.Dependencies.store;
        ((app.coroutines.EventViewModel)app.di.Dependencies.events()).postEvent(h3.BillEvent.class.getName(), event, 0L);

        final String formatDouble3 = app.background.AppUtils.formatDouble(2, otherTotal);

        Object value;
        app.bill2.InstallmentBill bill2;
        // The loop retries on contention, rebuilding from the newest state each time while reusing
        // the totals computed above.
        do {
            value = state.getValue();
            final app.bill2.InstallmentBill previous = (app.bill2.InstallmentBill)value;
            final app.bill2.MoneyAmount detail = previous.detail;
            app.bill2.MoneyAmount amount;
            // The summary is rebuilt only when the state already has one, keeping its precision
            // and replacing both amounts; a null detail stays null.
            if (detail != null) {
                final String formatDouble4 = app.background.AppUtils.formatDouble(2, moneyTotal);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatDouble4, "oriMoneyNum");
                amount = new app.bill2.MoneyAmount(detail.precision, formatDouble4, formatDouble3);
            } else {
                amount = null;
            }
            bill2 = app.bill2.InstallmentBill.copy(previous, 0L, null, formatDouble3, amount, null, 19);
        } while (!state.compareAndSet(value, bill2));

        return unit;
    }
}
