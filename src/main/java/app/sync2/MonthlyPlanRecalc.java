/*
 * Applies a split mode for the other amount across the installment items of an ExpiryNotifier
 * draft, then records that mode in the draft's installment plan. The other total is parsed once
 * from the draft. A SplitAmountsAction runs for modes 0, 1 and 2, and modes 1 and 2 then move the
 * whole amount onto a single item.
 */
package app.sync2;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import app.collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.StateFlowHolder;
import kotlin.jvm.functions.Function2;
import app.ledger.state.BillAmountInput;
import app.ledger.state.InstallmentDraft;
import app.model.InstallmentPlan;
import app.background.AppUtils;
import app.runtime.CoroutineResult;
import kotlinx.coroutines.CoroutineScope;

public final class MonthlyPlanRecalc extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpiryNotifier state;
    /**
     * Split mode, later written into the installment plan; any value other than 0, 1 or 2 skips
     * all splitting and only updates the plan.
     */
    public final int step;

    public MonthlyPlanRecalc(int step, Continuation continuation, ExpiryNotifier expiryNotifier) {
        super(2, continuation);
        this.state = expiryNotifier;
        this.step = step;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new MonthlyPlanRecalc(this.step, continuation, this.state);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MonthlyPlanRecalc monthlyPlanRecalc = (MonthlyPlanRecalc) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        // The body never suspends, so the result of invokeSuspend is dropped and Unit is returned.
        monthlyPlanRecalc.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(result);
        ExpiryNotifier expiryNotifier = this.state;
        double otherTotal = AppUtils.parse(((InstallmentDraft) expiryNotifier.draftFlow.getValue()).otherMoneyNum);
        SplitAmountsAction splitAmounts = new SplitAmountsAction(expiryNotifier, otherTotal);
        StateFlowHolder draftFlow = expiryNotifier.draftFlow;
        int step = this.step;
        if (step != 0) {
            // 1 puts the whole other amount on the first period, 2 on the last one
            if (step == 1 || step == 2) {
                splitAmounts.invoke();
                List items = ((InstallmentDraft) draftFlow.getValue()).items;
                if (items != null) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ((BillAmountInput) iterator.next()).setOtherMoneyNum(AppUtils.format(2, 0.0d));
                    }
                    BillAmountInput target = (BillAmountInput) (step == 1 ? CollectionUtils.first(items) : CollectionUtils.last(items));
                    // An empty item list has no first or last element, so this write is skipped.
                    if (target != null) {
                        target.setOtherMoneyNum(AppUtils.format(2, otherTotal));
                    }
                }
            }
        } else {
            splitAmounts.invoke();
        }
        // Compare-and-set retry: if another writer replaces the draft between the read and the
        // write, the copy is rebuilt from the newer value.
        while (true) {
            Object value = draftFlow.getValue();
            if (draftFlow.compareAndSet(value, InstallmentDraft.copy$default((InstallmentDraft) value, 0L, InstallmentPlan.copy$default(((InstallmentDraft) draftFlow.getValue()).installment, this.step, 0, false, false, 59), null, null, null, 29))) {
                return Unit.INSTANCE;
            }
        }
    }
}
