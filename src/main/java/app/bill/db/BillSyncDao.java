package app.bill.db;

import app.binding.AppDatabase;
import checks.Intrinsics;
import support.UpsertAdapter;

public final class BillSyncDao {
    public final AppDatabase database;
    public final UpsertAdapter upsertAdapter;

    public BillSyncDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "__db");
        this.database = appDatabase;
        // The numeric arguments select adapter variants; the same numbers must not be reused for
        // another entity's adapters.
        this.upsertAdapter = new UpsertAdapter(2, new InsertEntityAdapter(1), new EntityDeleteOrUpdateAdapter(3));
    }
}
