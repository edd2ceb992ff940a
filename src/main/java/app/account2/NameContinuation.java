/*
 * Continuation for BillTagRepository.findTagByName, with a String slot. invokeSuspend stores the
 * resumed value, sets the top bit of label and calls findTagByName again with null and itself.
 */
package app.account2;


import app.sync.BillTagRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final BillTagRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findTagByName(null, this);
    }

    public NameContinuation(BillTagRepository tagRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tagRepository;
    }
}
