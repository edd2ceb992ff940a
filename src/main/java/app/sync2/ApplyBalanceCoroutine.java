/*
 * Coroutine body that writes a boolean flag into the settings of the InstallmentBill held in a
 * SummaryViewModel3 state flow. create clones the lambda for a new continuation with the same view
 * model and flag, and invoke runs that clone at once. invokeSuspend swaps the shared state in a
 * compare-and-set loop with no suspension point, so each run finishes within the call.
 */
package app.sync2;

import app.account2.AccountRepository;
import app.bill2.InstallmentBill;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyBalanceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SummaryViewModel3 viewModel;
    public final boolean enabled;

    public ApplyBalanceCoroutine(SummaryViewModel3 viewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument is ignored; only the captured view model and flag carry over to the
        // new instance.
        return new ApplyBalanceCoroutine(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ApplyBalanceCoroutine coroutine = (ApplyBalanceCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        SummaryViewModel3 viewModel = this.viewModel;
        // retry until the state is swapped atomically
        while (true) {
            MutableStateFlow state = viewModel.state;
            Object value = state.getValue();
            InstallmentBill bill = (InstallmentBill) value;
            // The settings are read again from the flow rather than taken from bill. If that read
            // sees a newer state than value, compareAndSet fails against value and the loop starts
            // over with fresh data, so a mixed copy is never stored.
            if (state.compareAndSet(value, InstallmentBill.copy(bill, 0, AccountRepository.copy(((InstallmentBill) state.getValue()).settings, 0, 0, false, this.enabled, 31), null, null, null, 29))) {
                return Unit.INSTANCE;
            }
        }
    }
}
