/*
 * Holds the state of a suspended AccountRepository.listItems call, with account and items kept in
 * fields that outlive the suspension; invokeSuspend records the resumed value and re-enters
 * listItems with this object.
 */
package app.sync;


import app.account2.AccountRepository;
import java.util.ArrayList;
import app.account.Account2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes AccountRepository.listItems after suspension.
public final class ListItemsContinuation extends ContinuationImpl {
    public Account2 account;
    public final AccountRepository repository;
    public ArrayList items;
    public int label;
    public Object result;

    public ListItemsContinuation(AccountRepository accountRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets listItems tell this continuation is resuming rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.listItems(null, false, this);
    }
}
