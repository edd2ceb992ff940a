package app.sync2;

public final class StateContinuation extends p6.b_2 {
    public final MonthViewModel owner;
    public Object value;
    public int label;
    public l6.c_2 result;

    public StateContinuation(MonthViewModel monthViewModel, p6.b_2 completion) {
        super(completion);
        this.owner = monthViewModel;
    }

    @Override
    public final Object l(Object result) {
        this.value = result;
        // The top bit of label marks a resumed call, and loadSummary is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSummary(this);
    }
}
