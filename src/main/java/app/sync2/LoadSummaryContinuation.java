/*
 * Resumption state for BillListViewModel2.loadSummary, re-entered with null, false and this
 * continuation after input is recorded and the sign bit of label is set. Nothing in this class
 * writes the other fields.
 */
package app.sync2;

import app.account.Currency2;
import java.util.Iterator;
import java.util.List;

public final class LoadSummaryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BillListViewModel2 cursor;
    public Currency2 settings;
    public t6.o_2 pending;
    public t6.o_2 iterator;
    public t6.o_2 items;
    public List store;
    public List repository;
    public Iterator entries;
    public String extraItems;
    public List groups;
    public Object input;
    public int label;
    public final BillListViewModel2 this$0;

    public LoadSummaryContinuation(BillListViewModel2 viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl complete) {
        super(complete);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= 0x80000000;
        return this.this$0.loadSummary(null, false, this);
    }
}
