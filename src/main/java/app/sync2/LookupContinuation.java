/*
 * Saves the state of CategoryViewModel3.resolveCategory across suspension: a keyword, two shared
 * object references, a pending value and the view model. invokeSuspend stores the result, sets the
 * sign bit of labelState and calls the static resolveCategory with the owner, a null keyword and
 * itself.
 */
package app.sync2;

/**
 * Continuation for resolveCategory.
 */
public final class LookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CategoryViewModel3 owner;
    public String keyword;
    public kotlin.jvm.internal.Ref.ObjectRef pendingFirst;
    public kotlin.jvm.internal.Ref.ObjectRef pendingSecond;
    public Object pendingValue;
    public int labelState;
    public CategoryViewModel3 repository;
    public Object result;

    public LookupContinuation(CategoryViewModel3 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return CategoryViewModel3.resolveCategory(owner, (String) null, this);
    }
}
