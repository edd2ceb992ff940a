/*
 * Continuation for BillTagRepository.deleteBillTagRefs. invokeSuspend records the resumed value in
 * result, sets the top bit of label and calls deleteBillTagRefs again with itself, which by
 * Kotlin's convention marks the call as a resume.
 */
package app.account2;


import app.sync.BillTagRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillTagRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteBillTagRefs(null, this);
    }

    public ClearContinuation(BillTagRepository tagRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tagRepository;
    }
}
