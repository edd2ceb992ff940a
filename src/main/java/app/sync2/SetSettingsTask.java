package app.sync2;

import app.base.UnitValue;
import app.continuation.Continuation;
import app.continuation.impl.SuspendLambda;
import app.continuation.intrinsics.CoroutineSingletons;
import app.coroutine.StateFlowHolder;
import app.functions.Action2;
import app.ledger.state.AccountUiModel;
import app.model.AccountDetails;
import app.model.AccountRate;
import app.runtime.CoroutineResult;
import app.scope.CoroutineScope;

/**
 * Replaces the AccountRate in the current AccountDetails and publishes the result as a new
 * AccountUiModel.
 */
public final class SetSettingsTask extends SuspendLambda implements Action2 {
    public final AccountRate settings;
    public final SettingsViewModel2 owner;

    public SetSettingsTask(SettingsViewModel2 settingsViewModel2, AccountRate accountRate, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsViewModel2;
        this.settings = accountRate;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new SetSettingsTask(this.owner, this.settings, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetSettingsTask setSettingsTask = (SetSettingsTask) create((CoroutineScope) scope, (Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        setSettingsTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(result);
        SettingsViewModel2 settingsViewModel2 = this.owner;
        // Built once from the settings read here. Retries reuse it, so another writer's change
        // between this read and the swap is lost.
        AccountDetails details = AccountDetails.copy$default(settingsViewModel2.currentSettings(), false, 0, null, 0L, 0L, false, this.settings, 31743);
        // The loop stops at the first successful compareAndSet.
        while (true) {
            StateFlowHolder stateFlow = settingsViewModel2.stateFlow;
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, new AccountUiModel(details, 2))) {
                return UnitValue.INSTANCE;
            }
        }
    }
}
