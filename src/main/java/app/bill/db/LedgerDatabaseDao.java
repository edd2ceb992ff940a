package app.bill.db;

import app.account.Account2;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;
import convert.SizedCache;

public final class LedgerDatabaseDao {
    public final o1.s_2 _adapter;
    public final o1.s_2 _adapter_1;
    public final EntityDeleteOrUpdateAdapter _deleteAdapter;
    public final EntityDeleteOrUpdateAdapter _insertAdapter;
    public final AppDatabase db;
    public final SizedCache cache = new SizedCache(25);

    public LedgerDatabaseDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "__db");
        this.db = appDatabase;
        this._insertAdapter = new EntityDeleteOrUpdateAdapter(0);
        this._deleteAdapter = new EntityDeleteOrUpdateAdapter(1);
        // Passing this as owner lets the update adapter for kind 0 reach this DAO's cache.
        this._adapter = new o1.s_2(2, new EntityInsertAdapter(0, this), new UpdateEntityAdapter(0, this));
        // This pair uses InsertEntityAdapter kind 0, which binds AccountGroup rows.
        this._adapter_1 = new o1.s_2(2, new InsertEntityAdapter(0), new EntityDeleteOrUpdateAdapter(2));
    }

    public final Object saveAllInTransaction(Account2[] account2Arr, k6.b_2 baseContinuation) {
        S5.v_2 block = new S5.v_2(10, this, account2Arr);
        // Runs the block as a write transaction on the database
        return app.bind.A_2.n(this.db, baseContinuation, block, false, true);
    }
}
