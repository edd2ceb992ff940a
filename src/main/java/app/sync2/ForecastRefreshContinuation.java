/*
 * Carries the resumption of CurrencyViewModel.updateSubItem. invokeSuspend records the resumed
 * result and sets the top bit of labelBits. It then calls updateSubItem on the stored repository,
 * passing null, null, false and this continuation.
 */
package app.sync2;

import app.ledger.state.CategoryItem;
import java.util.List;

public final class ForecastRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CurrencyViewModel viewModel;
    public String key;
    public CategoryItem item;
    public List items;
    public boolean changed;
    public Object result;
    public int labelBits;
    public final CurrencyViewModel repository;

    public ForecastRefreshContinuation(CurrencyViewModel repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.updateSubItem(null, null, false, this);
    }
}
