/*
 * Coroutine body that rebuilds the installment plan held in SummaryViewModel3.state from the
 * current bill. With no bill it only stamps the state with the current time. Otherwise it splits
 * the bill's total and the state's other amount into count shares, gives the first item the
 * rounding remainder and keeps earlier item dates unless told not to. It then swaps the new items
 * and a MoneyAmount summary into the state with compare-and-set. Afterwards it launches
 * RebateStateUpdater for the current page and ShareRounder for the installment page on the view
 * model's scope.
 */
package app.sync2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.Calendar;
import java.util.List;

public final class RebateRefreshWorker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * scope receives the argument passed to create; invokeSuspend reads it back as the
     * CoroutineScope.
     */
    public Object scope;
    public final SummaryViewModel3 viewModel;
    public final boolean clearItems;
    public final boolean ignoreExisting;
    public RebateRefreshWorker(SummaryViewModel3 viewModel, boolean clearItems, boolean ignoreExisting, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.clearItems = clearItems;
        this.ignoreExisting = ignoreExisting;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        final boolean clearItems = this.clearItems;
        final boolean ignoreExisting = this.ignoreExisting;
        final RebateRefreshWorker worker = new RebateRefreshWorker(viewModel, clearItems, ignoreExisting, continuation);
        worker.scope = obj;
        return worker;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        final RebateRefreshWorker worker = (RebateRefreshWorker)create((kotlinx.coroutines.CoroutineScope)obj, (kotlin.coroutines.Continuation)obj2);
        final kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        worker.invokeSuspend(unit2);
        return unit2;
    }
    @Override
    public final Object invokeSuspend(Object obj) {

        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.CoroutineResults.throwOnFailure(obj);

        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        final app.account.Bill bill = SummaryViewModel3.instance;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final SummaryViewModel3 viewModel2 = this.viewModel;
        if (bill == null) {
            // Without a bill only the timestamp is refreshed.
            final kotlinx.coroutines.flow.MutableStateFlow state = viewModel2.state;
            while (true) {
                final Object value = state.getValue();
                // The loop retries until no other writer changed the state between read and write,
                // so the timestamp lands on the latest value.
                if (state.compareAndSet(value, app.bill2.InstallmentBill.copy((app.bill2.InstallmentBill)value, System.currentTimeMillis(), null, null, null, null, 6))) {
                    return unit;
                }
            }
        }

        final kotlinx.coroutines.flow.MutableStateFlow state2 = viewModel2.state;
        app.bill2.InstallmentBill current;
        // Everything inside is recomputed on each retry, so a lost compare-and-set rebuilds the
        // items from the newer state.
        for (;;) {
            final Object value2 = state2.getValue();
            current = (app.bill2.InstallmentBill)value2;
            final kotlinx.coroutines.flow.MutableStateFlow installmentBill = viewModel2.state;
            // count is the number of installments; it sizes the loop and divides both totals.
            final int count = ((app.bill2.InstallmentBill)installmentBill.getValue()).installment.attempts;
            final double total = app.background.AppUtils.parseDouble(bill.moneyNum);
            final double otherTotal = app.background.AppUtils.parseDouble(((app.bill2.InstallmentBill)installmentBill.getValue()).otherMoneyNum);
            final app.bill2.MoneyAmount moneyAmount = new app.bill2.MoneyAmount(count, app.background.AppUtils.formatDouble(2, total), app.background.AppUtils.formatDouble(2, otherTotal));

            final g6.ListBuilder items = app.bill.ui.ItemListBuilder.newBuilder();

            final List existing = ((app.bill2.InstallmentBill)installmentBill.getValue()).items;

            // clearItems and ignoreExisting both lead to recomputed dates: the first empties the
            // list of previous items, the second skips the lookup in it.
            final List itemsList = this.clearItems ? null : existing;

            List previousItems;
            if (itemsList != null) {
                previousItems = itemsList;
            } else {
                previousItems = app.bind.EmptyList.a;
            }
            final long billId = ((app.bill2.InstallmentBill)installmentBill.getValue()).billId;
            final double divisor = (double)count;

            final double share = SummaryViewModel3.roundToCents(this.viewModel, total / divisor);
            final double otherShare = SummaryViewModel3.roundToCents(this.viewModel, otherTotal / divisor);
            // One item per installment; with a count of zero or less no items are produced.
            for (int i = 0; i < count; ++i) {
                String dateTime = null;
                // A previous item at the same index supplies its date; getOrNull gives null past
                // the end of a shorter list, which falls back to a computed date.
                final app.bill2.BillRecord2 previous = this.ignoreExisting ? null : (app.bill2.BillRecord2) app.bind.ListUtils.getOrNull(i, previousItems);
                if (previous != null) {
                    dateTime = previous.dateTime;
                }
                if (dateTime == null) {
                    // One installment per month, counted from the bill's date.
                    final Calendar calendar = app.calendar.util.CalendarUtils.getCalendarAt(billId);
                    calendar.add(2, i);
                    dateTime = app.calendar.util.CalendarUtils.formatDate(3, calendar.getTimeInMillis(), null);
                }
                items.add(new app.bill2.BillRecord2(dateTime, app.background.AppUtils.formatDouble(2, share), app.background.AppUtils.formatDouble(2, otherShare)));
            }
            if (count > 1) {
                // This installment takes whatever the rounded shares leave over.
                final app.bill2.BillRecord2 remainder = (app.bill2.BillRecord2) app.bind.ListUtils.firstOrNull(items);
                if (remainder != null) {
                    final double n = (double)(count - 1);
                    // E.g. a total of 100 over 3 installments with a rounded share of 33.33 leaves
                    // 100 - 33.33 × 2 = 33.34 for the first item, so the items add back up to the
                    // total.
                    final String formatDouble = app.background.AppUtils.formatDouble(2, total - share * n);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatDouble, "<set-?>");
                    remainder.moneyNum = formatDouble;
                    // The other amount gets the same treatment, using otherShare.
                    remainder.setOtherMoneyNum(app.background.AppUtils.formatDouble(2, otherTotal - otherShare * n));
                }
            }
            // The state is swapped only if it still holds value2; otherwise the loop starts over.
            if (state2.compareAndSet(value2, app.bill2.InstallmentBill.copy(current, 0L, null, null, moneyAmount, app.bill.ui.ItemListBuilder.build(items), 7))) {
                break;
            }
        }

        final SummaryViewModel3 owner = this.viewModel;
        // Both follow-up jobs run on the view model's scope, and this body returns without waiting
        // for them.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebateStateUpdater(owner.getCurrentPage(), null, owner));

        // The page is read after the compare-and-set, so ShareRounder gets the page from the
        // updated state.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareRounder(((app.bill2.InstallmentBill)state2.getValue()).installment.page, null, owner));

        return unit;
    }
}
