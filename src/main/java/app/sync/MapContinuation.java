/*
 * Resumes saveSortedRates on the owning CurrencyRepository: invokeSuspend stores the resumed value
 * in input rather than result, sets the sign bit of flags as the resume marker, and calls
 * saveSortedRates(null, this).
 */
package app.sync;

import java.util.Map;

public final class MapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner.saveSortedRates(null, this);
    }

    public MapContinuation(CurrencyRepository v_2, kotlin.coroutines.jvm.internal.ContinuationImpl v_3) {
        super(v_3);
        this.owner = v_2;
    }

    public final app.sync.CurrencyRepository owner;
    public int flags;
    public Object input;

    public Map map;
}
