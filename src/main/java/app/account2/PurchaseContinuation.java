/*
 * Continuation for AccountRepository.deleteAccount, carrying a boolean, an Object and an Account2
 * slot. Resuming saves the value, sets label's top bit and calls deleteAccount with null, false
 * and itself.
 */
package app.account2;

import app.account.Account2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object L$0;
    public Account2 L$1;
    public Object result;
    public int label;
    public final AccountRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAccount(null, false, this);
    }

    public PurchaseContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountRepository;
    }
}
