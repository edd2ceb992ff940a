/*
 * Resumes rebaseRates: invokeSuspend puts the resumed value in input, sets the sign bit of flags
 * and calls rebaseRates(null, this). The constructor's repository goes to owner2, which is the one
 * re-entered; the separate owner field is not set here.
 */
package app.sync;

import java.util.Iterator;
import java.util.Map;

public final class IterateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.flags |= Integer.MIN_VALUE;

        return owner2.rebaseRates(null, this);
    }

    public IterateContinuation(CurrencyRepository v_2, kotlin.coroutines.jvm.internal.ContinuationImpl v_3) {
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
