/*
 * Coroutine body that spreads the other amount over the installment items according to a mode,
 * then records that mode in the state. The total comes from the state's otherMoneyNum and is
 * passed to a ShareAmountAction. Mode 0 only runs that action; modes 1 and 2 run it and then move
 * the whole total onto the first or last item; other modes change no items. Finally the
 * installment's SyncState is copied with the mode through a compare-and-set loop.
 */
package app.sync2;

import java.util.List;

public final class RebateStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SummaryViewModel3 viewModel;
    /**
     * label selects the mode read in invokeSuspend and is also written into the installment's
     * SyncState.
     */
    public final int label;
    public RebateStateUpdater(int label, kotlin.coroutines.Continuation completion, SummaryViewModel3 viewModel) {
        super(2, completion);
        this.viewModel = viewModel;
        this.label = label;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        final SummaryViewModel3 viewModel = this.viewModel;
        final int label = this.label;
        return new RebateStateUpdater(label, continuation, viewModel);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        final RebateStateUpdater updater = (RebateStateUpdater)create((kotlinx.coroutines.CoroutineScope)obj, (kotlin.coroutines.Continuation)obj2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.CoroutineResults.throwOnFailure(obj);
        final double total = app.background.AppUtils.parseDouble(((app.bill2.InstallmentBill) viewModel.state.getValue()).otherMoneyNum);
        final ShareAmountAction shareAction = new ShareAmountAction(viewModel, total);
        final kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
        final int mode = label;
        if (mode == 0) {
            shareAction.invoke();
        } else if (mode == 1 || mode == 2) {
            shareAction.invoke();
            final List items = ((app.bill2.InstallmentBill)state.getValue()).items;
            if (items != null) {
                // Clear every installment, then give the whole amount to a single one.
                for (Object item : items) {
                    ((app.bill2.BillRecord2) item).setOtherMoneyNum(app.background.AppUtils.formatDouble(2, 0.0));
                }

                // Mode 1 picks the first item and mode 2 the last; e.g. a total of 90 over three
                // items leaves 0.00, 0.00 and 90.00 in mode 2.
                final app.bill2.BillRecord2 target = (app.bill2.BillRecord2)((label == 1) ? app.bind.ListUtils.firstOrNull(items) : app.bind.ListUtils.lastOrNull(items));
                if (target != null) {
                    target.setOtherMoneyNum(app.background.AppUtils.formatDouble(2, total));
                }
            }
        }

        // The items were changed in place on the list the state holds, so this compare-and-set
        // only replaces the installment settings.
        while (true) {
            Object value = state.getValue();
            if (state.compareAndSet(value, app.bill2.InstallmentBill.copy((app.bill2.InstallmentBill)value, 0L, app.account.SyncState.copy(((app.bill2.InstallmentBill)state.getValue()).installment, label, 0, false, false, 59), null, null, null, 29))) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
