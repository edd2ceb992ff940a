/*
 * Stores a chosen Currency2 in the ItemEditViewModel's Budget. The Budget returned by
 * currentSettings is copied with only the Currency2 argument filled, and the copy is published as
 * a new AccountUiModel through a compare-and-set loop on stateFlow. The body never suspends and
 * invoke always returns Unit.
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
import app.account.Currency2;
import app.runtime.CoroutineResult;
import kotlinx.coroutines.CoroutineScope;

/**
 * Replaces the Currency2 in the current Budget and publishes the result as a new
 * AccountUiModel.
 */
public final class SetSettingsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Currency2 settings;
    public final ItemEditViewModel owner;

    /**
     * The parameter is named accountRate, but it is stored as settings and used as the Currency2
     * argument of the copy.
     */
    public SetSettingsTask(ItemEditViewModel settingsViewModel2, Currency2 accountRate, Continuation continuation) {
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
        Unit unitValue = Unit.INSTANCE;
        setSettingsTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(result);
        ItemEditViewModel settingsViewModel2 = this.owner;
        // currentSettings is read through the read-only view, which is built from the same
        // stateFlow this task writes to.
        Budget details = Budget.copy$default(settingsViewModel2.currentSettings(), false, 0, null, 0L, 0L, false, this.settings, 31743);
        // The copy is built once, so each retry offers the same Budget; the loop ends as soon as
        // one compare-and-set succeeds.
        while (true) {
            StateFlowHolder stateFlow = settingsViewModel2.stateFlow;
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, new AccountUiModel(details, 2))) {
                return Unit.INSTANCE;
            }
        }
    }
}
