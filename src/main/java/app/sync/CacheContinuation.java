package app.sync;

import java.util.ArrayList;

public final class CacheContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        // Sets the sign bit of flags, then re-enters the static collectRelatedBills with this
        // object.
        this.flags |= Integer.MIN_VALUE;

        return LedgerRepository.collectRelatedBills(null, null, this);
    }

    public CacheContinuation(n6.c_2 callbackDispatcher) {
        super(callbackDispatcher);
    }

    public Object result;
    public int flags;
    public ArrayList list;
}
