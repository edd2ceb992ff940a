package app.sync2;

import app.ledger.state.CategoryGroup;
import java.util.List;

public final class SuspendContinuation extends p6.b_2 {
    public final CurrencyViewModel owner;
    public boolean flag;
    public CurrencyViewModel repository;
    public CategoryGroup currency;
    public List bills;
    public Object value;
    public int label;

    public SuspendContinuation(CurrencyViewModel currencyViewModel, p6.b_2 completion) {
        super(completion);
        this.owner = currencyViewModel;
    }

    @Override
    public final Object l(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are not the real inputs. On resume, updateCurrency reads
        // its saved state from this object's fields.
        return this.owner.updateCurrency(null, false, this);
    }
}
