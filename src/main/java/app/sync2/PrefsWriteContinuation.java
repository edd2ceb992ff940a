/*
 * Keeps the suspended state of AppUtils.setCardTipsShownAsync. invokeSuspend stores the resumed
 * value, sets the sign bit of labelBits, and calls that method on prefs with false and this
 * object, returning its outcome unchanged.
 */
package app.sync2;

import app.util3.AppUtils;

public final class PrefsWriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AppUtils prefs;

    public Object result;

    public int labelBits;

    public PrefsWriteContinuation(AppUtils prefs, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.prefs = prefs;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.prefs.setCardTipsShownAsync(false, this);
    }
}
