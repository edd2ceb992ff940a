package app.sync2;

/**
 * Continuation for matchCategory.
 */
public final class HandlerContinuation extends k6.b_2 {

    public final CategoryViewModel3 owner;
    public t6.r_2 firstRef;
    public t6.r_2 secondRef;
    public int labelState;
    public String firstKey;
    public String secondKey;
    public Object result;

    public HandlerContinuation(CategoryViewModel3 owner, k6.b_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Records the resumed value and sets the sign bit of labelState. It then re-enters
     * matchCategory with four null arguments and this object.
     */
    @Override
    public final Object j(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return owner.matchCategory(null, null, null, null, this);
    }
}
