/*
 * Continuation for AccountRepository.getAccountsByIds, which it re-enters with a null argument and
 * itself after saving the result and setting the top bit of label; the accounts list is a slot it
 * never touches.
 */
package app.sync;


import app.account2.AccountRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ListOwnerStateMachine extends ContinuationImpl {
    public List accounts;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public ListOwnerStateMachine(AccountRepository accountRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.getAccountsByIds(null, this);
    }
}
