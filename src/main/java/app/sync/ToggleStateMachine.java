/*
 * Continuation for AccountRepository.deleteAccount: each resumption records the result, sets the
 * sign bit of label and calls deleteAccount with null, false and itself. The owner, entry and
 * isActive fields are carried for that method.
 */
package app.sync;


import app.account2.AccountRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.account.Account2;

public final class ToggleStateMachine extends ContinuationImpl {
    public AccountRepository currentOwner;
    public Account2 entry;
    public boolean isActive;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public ToggleStateMachine(AccountRepository accountRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.deleteAccount(null, false, this);
    }
}
