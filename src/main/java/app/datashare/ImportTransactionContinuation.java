/*
 * Keeps an importTransaction run's state across suspensions: the item, existing, added, updated
 * and skipped lists, an outer iterator over transactions, an inner iterator over splits with the
 * bill and its debit and credit splits, plus batch size, time and id.
 */
package app.datashare;

import app.account.Bill;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended LedgerShareImporter.importTransaction call.
public final class ImportTransactionContinuation extends ContinuationImpl {
    public List items;
    public List existing;
    public List added;
    public List updated;
    public List skipped;
    public Collection destination;
    public Iterator iterator;
    public Transaction transaction;
    public Bill bill;
    public Bill debitSplit;
    public Bill creditSplit;
    public Collection splitDestination;
    public Iterator splitIterator;
    public int batchSize;
    public long time;
    public long id;
    public Object result;
    public int label;
    public final LedgerShareImporter owner;

    public ImportTransactionContinuation(LedgerShareImporter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Every argument is a placeholder; the sign bit in label makes importTransaction restore
        // its state from this object.
        return this.owner.importTransaction(null, 0, 0L, null, null, null, this);
    }
}
