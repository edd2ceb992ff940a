/*
 * Continuation for NoteHistoryRepository.loadHistories that re-enters it with null and itself
 * after saving the result and flagging the label.
 */
package app.sync;

import app.core.ResultValue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WrappedStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoteHistoryRepository repository;

    public WrappedStateMachine(NoteHistoryRepository noteHistoryRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = noteHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object outcome = repository.loadHistories(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A finished result is wrapped in ResultValue, while the suspension marker is passed
        // through bare so the caller can tell the two apart.
        return new ResultValue(outcome);
    }
}
