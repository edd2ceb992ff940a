/*
 * Applies text entered for the draft's other amount to the ExpiryNotifier draft, and asks the
 * notifier to refresh only when the text actually changed.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.ledger.state.InstallmentDraft;
import app.runtime.CoroutineResult;
import kotlinx.coroutines.CoroutineScope;

public final class SetNoteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String note;
    public final ExpiryNotifier state;

    public SetNoteTask(ExpiryNotifier expiryNotifier, String note, Continuation continuation) {
        super(2, continuation);
        this.state = expiryNotifier;
        this.note = note;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new SetNoteTask(this.state, this.note, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetNoteTask setNoteTask = (SetNoteTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        setNoteTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(result);
        ExpiryNotifier expiryNotifier = this.state;
        // Equal text, including both being null, skips the write and the refresh, so repeating the
        // same input does no work.
        if (!Intrinsics.areEqual(((InstallmentDraft) expiryNotifier.draftFlow.getValue()).otherMoneyNum, this.note)) {
            ((InstallmentDraft) expiryNotifier.draftFlow.getValue()).otherMoneyNum = this.note;
            // The refresh runs only after the field has been updated, so any read of the draft
            // during the refresh sees the new text.
            ExpiryNotifier.refresh$default(expiryNotifier, false, false, 3);
        }
        return Unit.INSTANCE;
    }
}
