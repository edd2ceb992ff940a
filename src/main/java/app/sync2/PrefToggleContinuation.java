package app.sync2;

public final class PrefToggleContinuation extends k6.b_2 {
    public final SettingsViewModel3 owner;

    public Object result;

    public int labelBits;

    public PrefToggleContinuation(SettingsViewModel3 owner, k6.b_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        Object outcome = this.owner.setPendingFlag(false, this);
        // Returns the suspension marker as is. Any other outcome of setPendingFlag(false) is
        // wrapped in e6.h_2.
        return (outcome == j6.a_2.COROUTINE_SUSPENDED) ? outcome : new e6.h_2(outcome);
    }
}
