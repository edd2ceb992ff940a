/*
 * Stores a time value into the InstallmentBill held in a SummaryViewModel3 state with a
 * compare-and-set retry loop, then asks the view model to refresh when refreshAfter is set.
 * Neither step suspends, so invoke, which runs a fresh instance from create, returns only after
 * the refresh call has returned.
 */
package app.sync2;

import app.bill2.InstallmentBill;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SummaryViewModel3 viewModel;
    public final boolean refreshAfter;

    public final long time;

    public UpdateStateCoroutine(SummaryViewModel3 viewModel, boolean refreshAfter, long time, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.refreshAfter = refreshAfter;
        this.time = time;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateStateCoroutine(this.viewModel, this.refreshAfter, this.time, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UpdateStateCoroutine coroutine = (UpdateStateCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        MutableStateFlow state = this.viewModel.state;
        // retry until the state is swapped atomically
        while (true) {
            Object value = state.getValue();
            InstallmentBill bill = (InstallmentBill) value;
            // A failed swap means the state changed after value was read, so the loop reads the
            // newer bill and tries again and the time is never written over an out-of-date copy.
            if (state.compareAndSet(value, InstallmentBill.copy(bill, this.time, null, null, null, null, 30))) {
                break;
            }
        }
        boolean refresh = this.refreshAfter;
        // The refresh call comes after the loop, so it sees the state with the new time already in
        // place.
        if (refresh) {
            SummaryViewModel3.refresh(this.viewModel, true, false, 2);
        }
        return Unit.INSTANCE;
    }
}
