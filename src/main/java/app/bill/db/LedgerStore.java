package app.bill.db;

public final class LedgerStore {
    public final G0.H_2 db;
    public final o1.s_2 store;

    public LedgerStore(G0.H_2 db) {
        t6.h_2.f(db, "__db");
        this.db = db;
        InsertEntityAdapter insertAdapter = new InsertEntityAdapter(6);
        EntityDeleteOrUpdateAdapter updateAdapter = new EntityDeleteOrUpdateAdapter(8);
        // Insert adapter 6 and update adapter 8, unlike LedgerDao's 5 and 7.
        this.store = new o1.s_2(2,
                insertAdapter,
                updateAdapter
        );
    }

}
