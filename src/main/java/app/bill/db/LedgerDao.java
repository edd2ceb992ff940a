package app.bill.db;

public final class LedgerDao {
    public final G0.H_2 db;
    public final EntityDeleteOrUpdateAdapter loader;
    public final o1.s_2 store;

    public LedgerDao(G0.H_2 db) {
        t6.h_2.f(db, "__db");
        this.db = db;
        // The adapter numbers pick each adapter's variant; LedgerStore pairs 6 and 8, this class 5
        // and 7.
        this.loader = new EntityDeleteOrUpdateAdapter(6);
        this.store = new o1.s_2(2,
                new InsertEntityAdapter(5),
                new EntityDeleteOrUpdateAdapter(7)
        );
    }

    public final F6.M_2 getLedgerFlow() {
        String[] tables = new String[]{"Ledger"};
        // The table list holds only "Ledger".
        return P3.a_2.g(this.db, tables, new ActionHandler(5));
    }

}
