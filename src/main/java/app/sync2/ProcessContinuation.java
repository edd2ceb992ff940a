/*
 * Saved resume state for StateUpdater2.updateList. A state flow, a template list state, a list and
 * one further value survive between suspensions, and resuming re-enters updateList with this
 * object.
 */
package app.sync2;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.bill2.TemplateListState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MutableStateFlow state;
    public TemplateListState autoboxedValues;
    public List depth;
    public Object plugin;
    public final StateUpdater2 this$0;

    public ProcessContinuation(StateUpdater2 owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, leaving the lower bits for the state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateList(null, this);
    }
}
