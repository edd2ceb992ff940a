/*
 * Carries a convertTransactions loop across suspension, keeping the current transaction, the
 * iterator and both collections in these fields between resumptions.
 */
package app.datashare;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended LedgerShareImporter.convertTransactions call.
public final class ConvertTransactionsContinuation extends ContinuationImpl {
    public Transaction transaction;
    public Collection destination;
    public Iterator iterator;
    public Collection results;
    public Object result;
    public int label;

    public ConvertTransactionsContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as a resumption, so convertTransactions
        // reuses it instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        LedgerShareImporter instance = LedgerShareImporter.instance;
        return LedgerShareImporter.convertTransactions(null, this);
    }
}
