/*
 * Continuation for AccountRepository.loadAccountNames, with no extra slots. invokeSuspend keeps
 * the resumed value in result, sets label's top bit and re-enters loadAccountNames with itself.
 */
package app.account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAccountNames(this);
    }

    public PagedContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountRepository;
    }
}
