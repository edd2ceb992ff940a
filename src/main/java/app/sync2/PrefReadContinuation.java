package app.sync2;

public final class PrefReadContinuation extends k6.b_2 {
    public final SettingsViewModel3 owner;

    public Object result;

    public int labelBits;

    public PrefReadContinuation(SettingsViewModel3 owner, k6.b_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        Object outcome = this.owner.toggleFlag(false, this);
        // The suspension marker passes through. Other results of toggleFlag(false) are wrapped in
        // e6.h_2.
        return (outcome == j6.a_2.COROUTINE_SUSPENDED) ? outcome : new e6.h_2(outcome);
    }
}
