package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * Continuation for syncAllLedgers. The iterator field keeps the loop position across suspension.
 */
public final class IteratorStateMachine extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int label;
    public final LedgerCache cache;

    public IteratorStateMachine(LedgerCache ledgerCache, ContinuationImpl completion) {
        super(completion);
        this.cache = ledgerCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so syncAllLedgers reuses this object.
        label |= 0x80000000;
        return cache.syncAllLedgers(this);
    }
}
