/*
 * Continuation that carries AccountRepository.saveGroups across a suspension. The folder array,
 * the last result and the label live in its fields, and invokeSuspend re-enters saveGroups with
 * this object.
 */
package app.account2;

import app.account.AccountFolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayContinuation extends ContinuationImpl {
    public AccountFolder[] L$0;
    public Object result;
    public int label;
    public final AccountRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's convention for resumed frames, the set top bit lets saveGroups tell a resume
        // with this continuation from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveGroups(null, this);
    }

    public ArrayContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountRepository;
    }
}
