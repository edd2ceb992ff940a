/*
 * Continuation frame for CurrencyViewModel.updateCurrency. It holds the flag, repository, currency
 * and bills fields alongside value and label. When resumed, it records the result, sets the sign
 * bit of label, and calls updateCurrency again with this frame.
 */
package app.sync2;

import app.ledger.state.CategoryGroup;
import java.util.List;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CurrencyViewModel owner;
    public boolean flag;
    public CurrencyViewModel repository;
    public CategoryGroup currency;
    public List bills;
    public Object value;
    public int label;

    public SuspendContinuation(CurrencyViewModel currencyViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = currencyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The re-entry call passes null and false for the first two arguments, with this frame as
        // the continuation.
        return this.owner.updateCurrency(null, false, this);
    }
}
