/*
 * Writes a new label into the ItemEditViewModel's Budget. It takes the Budget from
 * currentSettings, copies it with the label argument filled, and publishes a new AccountUiModel.
 * It follows the same read, copy and compare-and-set steps as SetAmountTask and SetSettingsTask.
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
 * Replaces the label in the current Budget and publishes the result as a new
 * AccountUiModel.
 */
public final class SetLabelTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String label;
    public final ItemEditViewModel owner;

    /**
     * Only the owner and the label are captured; the Budget is read from the owner when the body
     * runs.
     */
    public SetLabelTask(ItemEditViewModel settingsViewModel2, String label, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsViewModel2;
        this.label = label;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new SetLabelTask(this.owner, this.label, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetLabelTask setLabelTask = (SetLabelTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        // The body has no suspension point, so invoke returns Unit whatever invokeSuspend gives
        // back.
        setLabelTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(result);
        ItemEditViewModel settingsViewModel2 = this.owner;
        // The Budget is read and copied once, outside the loop, so every retry offers this same
        // copy.
        Budget details = Budget.copy$default(settingsViewModel2.currentSettings(), false, 0, this.label, 0L, 0L, false, null, 32703);
        while (true) {
            StateFlowHolder stateFlow = settingsViewModel2.stateFlow;
            Object value = stateFlow.getValue();
            // A failed compare-and-set means another writer changed the state first; the loop
            // reads it again and retries with the same copy.
            if (stateFlow.compareAndSet(value, new AccountUiModel(details, 2))) {
                return Unit.INSTANCE;
            }
        }
    }
}
