/*
 * Continuation for AccountRepository.loadAccountsByIds, with a List slot for that method.
 * invokeSuspend saves the resumed value, sets label's top bit and re-enters loadAccountsByIds with
 * null and itself.
 */
package app.account2;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public List L$0;
    public Object result;
    public int label;
    public final AccountRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAccountsByIds(null, this);
    }

    public ListContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountRepository;
    }
}
