package app.sync2;

import app.account.Currency2;
import app.ui4.AppTasks;

public final class StateUpdateContinuation extends k6.b_2 {
    public final ExchangeRateViewModel owner;

    public AppTasks source;

    public Currency2 state;

    public ExchangeRateViewModel engine;

    public Object result;

    public int labelBits;

    public StateUpdateContinuation(ExchangeRateViewModel owner, k6.b_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        // Resumes refreshRates on owner with null and this object. This class never sets source,
        // state or engine.
        return this.owner.refreshRates(null, this);
    }
}
