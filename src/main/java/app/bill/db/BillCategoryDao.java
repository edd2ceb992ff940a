package app.bill.db;

import app.binding.AppDatabase;
import checks.Intrinsics;
import support.UpsertAdapter;

public final class BillCategoryDao {
    public final AppDatabase database;
    public final InsertEntityAdapter categoryAdapter;
    public final UpsertAdapter upsertAdapter;

    public BillCategoryDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "__db");
        this.database = appDatabase;
        // categoryAdapter and the upsert's insert adapter use different variants (2 and 3), so the
        // upsert does not reuse categoryAdapter.
        this.categoryAdapter = new InsertEntityAdapter(2);
        this.upsertAdapter = new UpsertAdapter(2, new InsertEntityAdapter(3), new EntityDeleteOrUpdateAdapter(4));
    }
}
