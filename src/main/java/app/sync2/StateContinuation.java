/*
 * Continuation frame for MonthViewModel.loadSummary. When resumed, it stores the result in value,
 * sets the sign bit of label, and calls loadSummary again with this frame.
 */
package app.sync2;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MonthViewModel owner;
    public Object value;
    public int label;
    public l6.c_2 result;

    public StateContinuation(MonthViewModel monthViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = monthViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSummary(this);
    }
}
