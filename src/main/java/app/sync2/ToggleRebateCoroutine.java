/*
 * Flips the expanded flag of the RebateState in a RebateViewModel's ui state while keeping the
 * same rebate, using a compare-and-set retry loop with no suspension point. invoke builds a fresh
 * instance through create, runs it to the end and returns Unit.
 */
package app.sync2;

import app.account.Budget;
import app.bill2.RebateState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleRebateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RebateViewModel viewModel;

    public ToggleRebateCoroutine(RebateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleRebateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ToggleRebateCoroutine coroutine = (ToggleRebateCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        MutableStateFlow uiState = this.viewModel.uiState;
        // The new flag is recomputed on every read, together with the latest
        // rebate.
        boolean expanded = !((RebateState) uiState.getValue()).expanded;
        // retry until the state is swapped atomically
        while (true) {
            Object value = uiState.getValue();
            expanded = !((RebateState) value).expanded;
            Budget rebate = ((RebateState) value).rebate;
            // If the current state holds a null rebate, this throws before any swap, so the state
            // is left unchanged.
            Intrinsics.checkNotNullParameter(rebate, "rebate");
            // compareAndSet succeeds only if no other writer has replaced value since it was read;
            // otherwise the loop reads again. Two concurrent toggles therefore flip the flag
            // twice, so no flip is lost.
            if (uiState.compareAndSet(value, new RebateState(rebate, expanded))) {
                return Unit.INSTANCE;
            }
        }
    }
}
