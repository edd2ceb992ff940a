/*
 * Resumes the static LedgerRepository.collectRelatedBills: invokeSuspend saves the resumed value
 * in result, sets the sign bit of flags to mark a resume, then calls collectRelatedBills(null,
 * null, this) again.
 */
package app.sync;

import java.util.ArrayList;

public final class CacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;

        return LedgerRepository.collectRelatedBills(null, null, this);
    }

    public CacheContinuation(kotlin.coroutines.Continuation callbackDispatcher) {
        super(callbackDispatcher);
    }

    public Object result;
    public int flags;
    public ArrayList list;
}
