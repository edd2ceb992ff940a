/*
 * Holds the database and an upsert adapter built once in the constructor from
 * InsertEntityAdapter(1) and EntityDeleteOrUpdateAdapter(3); a null database is rejected.
 */
package app.bill.db;

import androidx.room.EntityUpsertAdapter;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class BillSyncDao {
    public final AppDatabase database;
    public final EntityUpsertAdapter upsertAdapter;

    public BillSyncDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "__db");
        this.database = appDatabase;
        this.upsertAdapter = new EntityUpsertAdapter(new InsertEntityAdapter(1), new EntityDeleteOrUpdateAdapter(3));
    }
}
