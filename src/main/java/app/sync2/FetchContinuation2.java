package app.sync2;

public final class FetchContinuation2 extends k6.b_2 {
    public int labelState;
    public final LedgerCheckViewModel service;
    public Boolean flag;
    public Object result;

    public FetchContinuation2(LedgerCheckViewModel service, k6.b_2 completion) {
        super(completion);
        this.service = service;
    }

    /**
     * Keeps the resumed value and sets the sign bit of labelState. It then calls checkFlag again
     * with this object.
     */
    @Override
    public final Object j(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return service.checkFlag(this);
    }
}
