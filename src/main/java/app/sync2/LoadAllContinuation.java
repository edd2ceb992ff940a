package app.sync2;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LoadAllContinuation extends k6.b_2 {
    public final TransactionImportViewModel owner;

    public TransactionImportViewModel fetcher;

    public Collection collection;

    public Iterator iterator;

    public List pending;

    public List loaded;

    public long offset;

    public Object result;

    public int labelBits;

    public LoadAllContinuation(TransactionImportViewModel owner, k6.b_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object j(Object result) throws IOException {
        this.result = result;
        // Sets only the sign bit of labelBits.
        this.labelBits |= Integer.MIN_VALUE;
        return TransactionImportViewModel.readRows(this.owner, null, this);
    }
}
