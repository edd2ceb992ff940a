/*
 * Continuation for CacheRefresher.refreshCache. A resume records the result, sets the sign bit of
 * labelState and calls refreshCache(false, this) again; isTrialChecked is an extra flag kept
 * alongside.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrialCheckContinuation extends ContinuationImpl {
    public Object pendingValue;
    public int labelState;
    public boolean isTrialChecked;

    public TrialCheckContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.pendingValue = $result;
        this.labelState |= Integer.MIN_VALUE;
        CacheRefresher refresher = CacheRefresher.instance;
        Object result = CacheRefresher.refreshCache(false, this);
        return result;
    }
}
