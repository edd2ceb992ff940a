/*
 * Holds the database together with two adapters built once in the constructor: an insert adapter,
 * and an upsert adapter that pairs an insert adapter with a delete-or-update adapter. Each adapter
 * gets its own integer argument.
 */
package app.bill.db;

import androidx.room.EntityUpsertAdapter;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class BillCategoryDao {
    public final AppDatabase database;
    public final InsertEntityAdapter categoryAdapter;
    public final EntityUpsertAdapter upsertAdapter;

    public BillCategoryDao(AppDatabase appDatabase) {
        // A null database fails here, at construction time, instead of later on the first query.
        Intrinsics.checkNotNullParameter(appDatabase, "__db");
        this.database = appDatabase;
        this.categoryAdapter = new InsertEntityAdapter(2);
        this.upsertAdapter = new EntityUpsertAdapter(new InsertEntityAdapter(3), new EntityDeleteOrUpdateAdapter(4));
    }
}
