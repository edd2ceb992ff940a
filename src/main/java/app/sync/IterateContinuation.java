package app.sync;

import java.util.Iterator;
import java.util.Map;

public final class IterateContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.input = $result;
        this.flags |= Integer.MIN_VALUE;

        // The repository is held in owner2; the re-entry to rebaseRates goes through it, not
        // through owner.
        return owner2.rebaseRates(null, this);
    }

    public IterateContinuation(CurrencyRepository v_2, p6.b_2 v_3) {
        super(v_3);
        this.owner2 = v_2;
    }

    public String entryValue;
    public Iterator iterator;
    public Map map;
    public String key;
    public CurrencyRepository owner;
    public String entryKey;
    public final CurrencyRepository owner2;
    public int flags;
    public Object input;
}
