/*
 * Holds the state of CategoryViewModel3.matchCategory between suspensions, including two keys and
 * two shared object references. On resumption it stores the result, sets the sign bit of
 * labelState and calls matchCategory again with four nulls and this object.
 */
package app.sync2;

/**
 * Continuation for matchCategory.
 */
public final class HandlerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CategoryViewModel3 owner;
    public kotlin.jvm.internal.Ref.ObjectRef firstRef;
    public kotlin.jvm.internal.Ref.ObjectRef secondRef;
    public int labelState;
    public String firstKey;
    public String secondKey;
    public Object result;

    public HandlerContinuation(CategoryViewModel3 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return owner.matchCategory(null, null, null, null, this);
    }
}
