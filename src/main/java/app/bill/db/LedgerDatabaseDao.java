package app.bill.db;

import androidx.room.EntityUpsertAdapter;
import app.account.Account2;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;
import converters.BillConverters;

public final class LedgerDatabaseDao {
    public final EntityUpsertAdapter _adapter;
    public final EntityUpsertAdapter _adapter_1;
    public final EntityDeleteOrUpdateAdapter _deleteAdapter;
    public final EntityDeleteOrUpdateAdapter _insertAdapter;
    public final AppDatabase db;
    public final BillConverters cache = new BillConverters(25);

    public LedgerDatabaseDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "__db");
        this.db = appDatabase;
        this._insertAdapter = new EntityDeleteOrUpdateAdapter(0);
        this._deleteAdapter = new EntityDeleteOrUpdateAdapter(1);
        // Passing this as owner lets the update adapter for kind 0 reach this DAO's cache.
        this._adapter = new EntityUpsertAdapter(new EntityInsertAdapter(0, this), new UpdateEntityAdapter(0, this));
        // This pair uses InsertEntityAdapter kind 0, which binds AccountGroup rows.
        this._adapter_1 = new EntityUpsertAdapter(new InsertEntityAdapter(0), new EntityDeleteOrUpdateAdapter(2));
    }

    public final Object saveAllInTransaction(Account2[] account2Arr, kotlin.coroutines.jvm.internal.ContinuationImpl baseContinuation) {
        SaveAccountsBlock block = new SaveAccountsBlock(this, account2Arr);
        // Runs the block as a write transaction on the database
        return androidx.room.util.DBUtil.performSuspending(this.db, false, true, block, baseContinuation);
    }
}
