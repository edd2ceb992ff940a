/*
 * Keeps the suspended state of TransactionImportViewModel.readRows. invokeSuspend keeps the
 * resumed value, sets the sign bit of labelBits and calls the static readRows with owner, null and
 * this object. The fetcher, collection, iterator, pending, loaded and offset fields are not set
 * here.
 */
package app.sync2;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LoadAllContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TransactionImportViewModel owner;

    public TransactionImportViewModel fetcher;

    public Collection collection;

    public Iterator iterator;

    public List pending;

    public List loaded;

    public long offset;

    public Object result;

    public int labelBits;

    public LoadAllContinuation(TransactionImportViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return TransactionImportViewModel.readRows(this.owner, null, this);
    }
}
