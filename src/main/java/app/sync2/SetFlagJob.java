/*
 * Coroutine body that runs HeaderCollapseReader with the held flag under runBlocking. It then
 * writes the flag into the owner's HomeUiState flow through a compare-and-set loop, and returns
 * Unit.
 */
package app.sync2;

import app.ledger.state.HomeUiState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class SetFlagJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SettingsViewModel6 owner;
    public final boolean enabled;

    public SetFlagJob(SettingsViewModel6 settingsViewModel6, boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = settingsViewModel6;
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SetFlagJob(this.owner, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetFlagJob setFlagJob = (SetFlagJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        setFlagJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        HomeUiState updated;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        o7.a_2 shared = SettingsViewModel6.shared;
        boolean enabled = this.enabled;
        // runBlocking holds the calling thread until HeaderCollapseReader finishes, so the state
        // update below happens only after it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new HeaderCollapseReader(enabled, null));
        SettingsViewModel6 settingsViewModel6 = this.owner;
        K6.V_2 stateFlowHolder = settingsViewModel6.stateFlow;
        // The new state is rebuilt from the value just read on every pass. A concurrent update
        // made between getValue and compareAndSet makes the swap fail and forces a retry, so that
        // update is not overwritten. The loop ends once a swap succeeds.
        do {
            value = stateFlowHolder.getValue();
            // HomeUiState.copy receives enabled, null and 479 along with the current value.
            updated = HomeUiState.copy((HomeUiState) value, enabled, null, 479);
        } while (!stateFlowHolder.compareAndSet(value, updated));
        return kotlin.Unit.INSTANCE;
    }
}
