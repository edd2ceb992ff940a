package app.bill.db;

import app.binding.AppDatabase;
import checks.Intrinsics;
import support.UpsertAdapter;

public final class BillTagDao {
    public final AppDatabase database;
    public final UpsertAdapter upsertAdapter;

    public BillTagDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "__db");
        this.database = appDatabase;
        // The numeric arguments select adapter variants (4 and 5) and must stay distinct from
        // those of other DAOs.
        this.upsertAdapter = new UpsertAdapter(2, new InsertEntityAdapter(4), new EntityDeleteOrUpdateAdapter(5));
    }
}
