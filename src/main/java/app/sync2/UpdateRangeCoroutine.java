package app.sync2;

import app.account.Budget;
import app.bill2.RebateState;
import app.flow.MutableStateFlow;
import async.Continuation;
import core.PairValue;
import core.UnitResult;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import intrinsics.CoroutineMarker;
import results.ResultChecks;
import scope.CoroutineScope;

/**
 * Replaces the rebate's range in state with the two values in range.
 */
public final class UpdateRangeCoroutine extends SuspendBlock implements TwoArgFunction {
    public final RebateViewModel viewModel;
    public final PairValue range;

    public UpdateRangeCoroutine(RebateViewModel viewModel, PairValue range, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.range = range;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new UpdateRangeCoroutine(this.viewModel, this.range, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UpdateRangeCoroutine coroutine = (UpdateRangeCoroutine) create((Continuation) continuation, coroutineScope);
        UnitResult unit = UnitResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // updated is built once from the current rebate. The loop below only retries the swap.
        Budget rebate = this.viewModel.getState();
        PairValue range = this.range;
        Budget updated = Budget.copy(rebate, false, 0, null, ((Number) range.first).longValue(), ((Number) range.second).longValue(), false, null, 31871);
        MutableStateFlow uiState = this.viewModel.uiState;
        // retry until the state is swapped atomically
        while (true) {
            Object value = uiState.getValue();
            RebateState current = (RebateState) value;
            // The new state comes from updated alone, so every retry replaces the whole current
            // state.
            if (uiState.compareAndSet(value, new RebateState(updated, 2))) {
                return UnitResult.INSTANCE;
            }
        }
    }
}
