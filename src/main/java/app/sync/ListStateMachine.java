/*
 * Carries AccountRepository.insertGroups across suspension: resuming stores the result, sets the
 * high bit of label and calls insertGroups(null, this). The groups array is held for that method
 * and untouched here.
 */
package app.sync;


import app.account2.AccountRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.account.AccountFolder;

public final class ListStateMachine extends ContinuationImpl {
    public AccountFolder[] groups;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public ListStateMachine(AccountRepository accountRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.insertGroups(null, this);
    }
}
