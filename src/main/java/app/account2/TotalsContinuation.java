/*
 * Continuation for AccountRepository.removeAccountWithChildren, holding an Account2 slot and an
 * ArrayList slot. Resuming records the value, flags label's top bit and re-enters the method with
 * null, false and itself.
 */
package app.account2;

import app.account.Account2;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TotalsContinuation extends ContinuationImpl {
    public Account2 L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    public final AccountRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeAccountWithChildren(null, false, this);
    }

    public TotalsContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountRepository;
    }
}
