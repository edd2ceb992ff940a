/*
 * Continuation for AccountRepository.loadAccountList: resuming saves the incoming result on this
 * object, sets label's top bit to flag a resumption and calls loadAccountList with itself.
 */
package app.sync;


import app.account2.AccountRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountRepository repository;

    public ProcessStateMachine(AccountRepository accountRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.loadAccountList(this);
    }
}
