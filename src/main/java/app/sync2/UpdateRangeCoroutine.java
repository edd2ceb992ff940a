/*
 * Writes a range, given as a pair of numbers, into the rebate Budget held in a RebateViewModel's
 * ui state, using a compare-and-set retry loop with no suspension point. invoke runs a fresh
 * instance from create and returns Unit.
 */
package app.sync2;

import app.account.Budget;
import app.bill2.RebateState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import core.PairValue;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateRangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RebateViewModel viewModel;
    public final PairValue range;

    public UpdateRangeCoroutine(RebateViewModel viewModel, PairValue range, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.range = range;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateRangeCoroutine(this.viewModel, this.range, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UpdateRangeCoroutine coroutine = (UpdateRangeCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        PairValue range = this.range;
        MutableStateFlow uiState = this.viewModel.uiState;
        // retry until the state is swapped atomically
        while (true) {
            Object value = uiState.getValue();
            RebateState current = (RebateState) value;
            // Each retry puts the range on the current rebate and keeps the current flag.
            Budget updated = Budget.copy(current.rebate, false, 0, null, ((Number) range.first).longValue(), ((Number) range.second).longValue(), false, null, 31871);
            // If another writer changed the state after value was read, the swap fails and the
            // copy is rebuilt from the newer rebate, so that writer's change is kept.
            if (uiState.compareAndSet(value, new RebateState(updated, current.enabled))) {
                return Unit.INSTANCE;
            }
        }
    }
}
