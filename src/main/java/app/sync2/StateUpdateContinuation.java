/*
 * Keeps the suspended state of ExchangeRateViewModel.refreshRates. invokeSuspend stores the
 * resumed value, sets the sign bit of labelBits and calls refreshRates on owner with null and this
 * object. The source, state and engine fields are not set here.
 */
package app.sync2;

import app.account.Currency2;
import app.ui4.AppTasks;

public final class StateUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ExchangeRateViewModel owner;

    public AppTasks source;

    public Currency2 state;

    public ExchangeRateViewModel engine;

    public Object result;

    public int labelBits;

    public StateUpdateContinuation(ExchangeRateViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.refreshRates(null, this);
    }
}
