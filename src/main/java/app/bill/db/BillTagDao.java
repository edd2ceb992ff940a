/*
 * Holds the database and an upsert adapter built once from InsertEntityAdapter(4) and
 * EntityDeleteOrUpdateAdapter(5); the constructor rejects a null database.
 */
package app.bill.db;

import androidx.room.EntityUpsertAdapter;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class BillTagDao {
    public final AppDatabase database;
    public final EntityUpsertAdapter upsertAdapter;

    public BillTagDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "__db");
        this.database = appDatabase;
        this.upsertAdapter = new EntityUpsertAdapter(new InsertEntityAdapter(4), new EntityDeleteOrUpdateAdapter(5));
    }
}
