package app.sync2;

import app.account2.AccountRepository;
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
 * Writes the enabled flag into the bill's settings in state. A concurrent change makes the loop
 * retry.
 */
public final class ApplyBalanceCoroutine extends SuspendBlock implements TwoArgFunction {
    public final SummaryViewModel3 viewModel;
    public final boolean enabled;

    public ApplyBalanceCoroutine(SummaryViewModel3 viewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ApplyBalanceCoroutine(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ApplyBalanceCoroutine coroutine = (ApplyBalanceCoroutine) create((Continuation) continuation, coroutineScope);
        UnitResult unit = UnitResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        SummaryViewModel3 viewModel = this.viewModel;
        // retry until the state is swapped atomically
        while (true) {
            MutableStateFlow state = viewModel.state;
            Object value = state.getValue();
            InstallmentBill bill = (InstallmentBill) value;
            // Only the enabled flag is passed in for the settings; the other arguments are left to
            // the copy's defaults.
            if (state.compareAndSet(value, InstallmentBill.copy(bill, 0, AccountRepository.copy(((InstallmentBill) state.getValue()).settings, 0, 0, false, this.enabled, 31), null, null, null, 29))) {
                return UnitResult.INSTANCE;
            }
        }
    }
}
