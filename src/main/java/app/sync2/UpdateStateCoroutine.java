package app.sync2;

import app.bill2.InstallmentBill;
import app.flow.MutableStateFlow;
import async.Continuation;
import core.UnitResult;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import intrinsics.CoroutineMarker;
import results.ResultChecks;
import scope.CoroutineScope;

/**
 * Sets the installment bill's time in state and then, if asked, refreshes the view model.
 */
public final class UpdateStateCoroutine extends SuspendBlock implements TwoArgFunction {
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
    public final Continuation create(Continuation continuation, Object value) {
        return new UpdateStateCoroutine(this.viewModel, this.refreshAfter, this.time, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UpdateStateCoroutine coroutine = (UpdateStateCoroutine) create((Continuation) continuation, coroutineScope);
        UnitResult unit = UnitResult.INSTANCE;
        // invokeSuspend's return value is dropped, and this always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        MutableStateFlow state = this.viewModel.state;
        // retry until the state is swapped atomically
        while (true) {
            // The value is read again on every pass, so a concurrent change is kept rather than
            // overwritten.
            Object value = state.getValue();
            InstallmentBill bill = (InstallmentBill) value;
            if (state.compareAndSet(value, InstallmentBill.copy(bill, this.time, null, null, null, null, 30))) {
                break;
            }
        }
        boolean refresh = this.refreshAfter;
        // Refresh runs only after the swap has succeeded, so it sees the new time.
        if (refresh) {
            SummaryViewModel3.refresh(this.viewModel, true, false, 2);
        }
        return UnitResult.INSTANCE;
    }
}
