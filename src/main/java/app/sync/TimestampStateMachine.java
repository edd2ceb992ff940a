/*
 * Resumes LedgerCache.syncLedger by storing the result, marking label with 0x80000000 and calling
 * syncLedger(null, false, this); timestamp, owner and item are left for syncLedger itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.account.Account;

public final class TimestampStateMachine extends ContinuationImpl {
    public long timestamp;
    public LedgerCache owner;
    public Account item;
    public Object result;
    public int label;
    public final LedgerCache cache;

    public TimestampStateMachine(LedgerCache ledgerCache, ContinuationImpl completion) {
        super(completion);
        this.cache = ledgerCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return cache.syncLedger(null, false, this);
    }
}
