/*
 * Holds the state of a suspended AccountRepository.loadItems call; invokeSuspend saves the resumed
 * value and calls loadItems again with this object.
 */
package app.sync;


import app.account2.AccountRepository;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes AccountRepository.loadItems after suspension.
public final class LoadItemsContinuation extends ContinuationImpl {
    /**
     * Kept in a field so the list survives the suspension.
     */
    public List items;
    public final AccountRepository repository;
    public int label;
    public Object result;

    public LoadItemsContinuation(AccountRepository accountRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the call as a resumption while the low bits of label are preserved.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadItems(null, this);
    }
}
