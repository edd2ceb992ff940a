/*
 * Keeps an importBatch run's loop state across suspensions: the batch, its iterator, the item
 * being mapped and the collections gathering results, with owner naming the importer to re-enter.
 */
package app.datashare;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended LedgerShareImporter.importBatch call.
public final class ImportBatchContinuation extends ContinuationImpl {
    public int count;
    public List batch;
    public Collection destination;
    public Iterator iterator;
    public Object item;
    public Object key;
    public Object value;
    public Object entry;
    public Object target;
    public Object source;
    public Object mapped;
    public Collection results;
    public Collection mappedResults;
    public Object result;
    public int label;
    public final LedgerShareImporter owner;

    public ImportBatchContinuation(LedgerShareImporter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; with the sign bit set in label,
        // importBatch reads its state from this object rather than from them.
        return this.owner.importBatch(null, 0, null, this);
    }
}
