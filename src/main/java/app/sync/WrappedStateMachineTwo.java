/*
 * Re-enters NoteHistoryRepository.saveHistories with null and this object once the result is
 * stored and label's top bit is set.
 */
package app.sync;

import app.core.ResultValue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WrappedStateMachineTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoteHistoryRepository repository;

    public WrappedStateMachineTwo(NoteHistoryRepository noteHistoryRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = noteHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object outcome = repository.saveHistories(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Only a completed value is boxed in ResultValue; COROUTINE_SUSPENDED is returned as is.
        return new ResultValue(outcome);
    }
}
