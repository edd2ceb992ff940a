package app.account2;

import suspending.BaseContinuation;

/**
 * Continuation passed back into TagRepository.findTagByName.
 */
public final class NameContinuation extends BaseContinuation {
    public String L$0;
    public Object result;
    public int label;
    public final TagRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label, after storing the incoming result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findTagByName(null, this);
    }

    public NameContinuation(TagRepository tagRepository, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = tagRepository;
    }
}
