package app.sync2;

public final class ReloadContinuation extends k6.b_2 {
    public final BillListViewModel repo;

    public BillListViewModel store;

    public Object result;

    public int labelBits;

    public ReloadContinuation(BillListViewModel repo, k6.b_2 completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        // Resumes setItems on repo with null and this object. The store field is not set here.
        return this.repo.setItems(null, this);
    }
}
