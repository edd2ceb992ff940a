/*
 * Keeps the suspended state of TransactionImportViewModel.mapRowToTransactions. invokeSuspend
 * saves the resumed value, sets the sign bit of labelBits and calls that method on fetcher with
 * null, 0L, null, null and this object. The collected, iterator, firstPage and secondPage fields
 * are not set here.
 */
package app.sync2;

import app.account.Bill;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PagedFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TransactionImportViewModel fetcher;

    public Collection collected;

    public Iterator iterator;

    public Bill firstPage;

    public Bill secondPage;

    public Object result;

    public int labelBits;

    public PagedFetchContinuation(TransactionImportViewModel fetcher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        ArrayList rows = TransactionImportViewModel.tempRows;
        return this.fetcher.mapRowToTransactions(null, 0L, null, null, this);
    }
}
