package app.sync;

public final class StateContinuation extends p6.b_2 {

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        // The sign bit of flags is set before re-entering deleteBillTagRefs with this object.
        this.flags |= Integer.MIN_VALUE;

        return owner.deleteBillTagRefs(null, this);
    }

    public StateContinuation(BillTagRepository omid3, p6.b_2 omid4) {
        super(omid4);
        this.owner = omid3;
    }

    public final BillTagRepository owner;
    public int flags;
    public Object result;
}
