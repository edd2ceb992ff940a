/*
 * Writes a new amount into the Budget of an ItemEditViewModel. The current Budget is read once
 * through currentSettings, copied with only the amount filled, and published inside a fresh
 * AccountUiModel through a compare-and-set loop on the owner's stateFlow.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.StateFlowHolder;
import kotlin.jvm.functions.Function2;
import app.ledger.state.AccountUiModel;
import app.account.Budget;
import app.runtime.CoroutineResult;
import kotlinx.coroutines.CoroutineScope;

/**
 * Replaces the amount in the current Budget and publishes the result as a new
 * AccountUiModel.
 */
public final class SetAmountTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int amount;
    public final ItemEditViewModel owner;

    /**
     * The owner is kept rather than its Budget, so the Budget is read when the task runs, not when
     * it is created.
     */
    public SetAmountTask(ItemEditViewModel settingsViewModel2, int amount, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsViewModel2;
        this.amount = amount;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new SetAmountTask(this.owner, this.amount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetAmountTask setAmountTask = (SetAmountTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        // invokeSuspend never suspends, so its result is dropped and Unit is returned.
        setAmountTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(result);
        ItemEditViewModel settingsViewModel2 = this.owner;
        // The copy is made once before the loop, so a retry publishes this same copy rather than
        // one built from the newer state.
        Budget details = Budget.copy$default(settingsViewModel2.currentSettings(), false, this.amount, null, 0L, 0L, false, null, 32735);
        while (true) {
            StateFlowHolder stateFlow = settingsViewModel2.stateFlow;
            Object value = stateFlow.getValue();
            // The loop repeats only when another writer changes the state between the read and the
            // compare-and-set.
            if (stateFlow.compareAndSet(value, new AccountUiModel(details, 2))) {
                return Unit.INSTANCE;
            }
        }
    }
}
