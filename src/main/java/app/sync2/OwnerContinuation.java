package app.sync2;

/**
 * Resuming stores the result and sets the top bit of labelBits before isPending is re-entered with
 * this frame.
 */
public final class OwnerContinuation extends p6.b_2 {
    public Boolean checked;
    public Object result;
    public int labelBits;
    public final PendingCheck owner;

    public OwnerContinuation(PendingCheck owner, p6.b_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.isPending(this);
    }
}
