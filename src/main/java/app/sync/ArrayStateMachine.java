/*
 * Continuation for LedgerCache.saveLedgers: on resumption it keeps the incoming result, flags the
 * label and calls saveLedgers again with itself, passing false and null for the other arguments.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.account.Account;

public final class ArrayStateMachine extends ContinuationImpl {
    /**
     * The flag, arrays and counters are held for saveLedgers; nothing in this class reads or
     * writes them.
     */
    public boolean refresh;
    public Account[] items;
    public long[] ids;
    public long[] removedIds;
    public int index;
    public int size;
    public int count;
    public Object result;
    public int label;
    public final LedgerCache cache;

    public ArrayStateMachine(LedgerCache ledgerCache, ContinuationImpl completion) {
        super(completion);
        this.cache = ledgerCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function
        label |= 0x80000000;
        return cache.saveLedgers(false, null, this);
    }
}
