package app.sync2;

/**
 * Continuation for resolveCategory.
 */
public final class LookupContinuation extends k6.b_2 {

    public final CategoryViewModel3 owner;
    public String keyword;
    public t6.r_2 pendingFirst;
    public t6.r_2 pendingSecond;
    public Object pendingValue;
    public int labelState;
    public CategoryViewModel3 repository;
    public Object result;

    public LookupContinuation(CategoryViewModel3 owner, k6.b_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed value and sets the sign bit of labelState. It then re-enters
     * resolveCategory with a null keyword and this object.
     */
    @Override
    public final Object j(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return CategoryViewModel3.resolveCategory(owner, (String) null, this);
    }
}
