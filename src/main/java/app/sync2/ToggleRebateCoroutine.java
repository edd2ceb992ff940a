package app.sync2;

import app.account.Budget;
import app.bill2.RebateState;
import app.flow.MutableStateFlow;
import async.Continuation;
import core.UnitResult;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import intrinsics.CoroutineMarker;
import kotlin.jvm.internal.Intrinsics;
import results.ResultChecks;
import scope.CoroutineScope;

/**
 * Flips the expanded flag of the rebate state.
 */
public final class ToggleRebateCoroutine extends SuspendBlock implements TwoArgFunction {
    public final RebateViewModel viewModel;

    public ToggleRebateCoroutine(RebateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ToggleRebateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ToggleRebateCoroutine coroutine = (ToggleRebateCoroutine) create((Continuation) continuation, coroutineScope);
        UnitResult unit = UnitResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        MutableStateFlow uiState = this.viewModel.uiState;
        // The new flag comes from the first read. Retries keep it and only pick up the latest
        // rebate.
        boolean expanded = !((RebateState) uiState.getValue()).expanded;
        // retry until the state is swapped atomically
        while (true) {
            Object value = uiState.getValue();
            Budget rebate = ((RebateState) value).rebate;
            // Throws if the state holds a null rebate.
            Intrinsics.checkNotNullParameter(rebate, "rebate");
            if (uiState.compareAndSet(value, new RebateState(rebate, expanded))) {
                return UnitResult.INSTANCE;
            }
        }
    }
}
