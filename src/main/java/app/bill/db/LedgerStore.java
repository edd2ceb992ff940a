/*
 * Holds the database and an upsert adapter for one entity, pairing an insert adapter with an
 * update adapter; it defines no queries of its own.
 */
package app.bill.db;

import app.binding.AppDatabase;
import androidx.room.EntityUpsertAdapter;
public final class LedgerStore {
    public final AppDatabase db;
    public final EntityUpsertAdapter store;

    public LedgerStore(AppDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "__db");
        this.db = db;
        InsertEntityAdapter insertAdapter = new InsertEntityAdapter(6);
        EntityDeleteOrUpdateAdapter updateAdapter = new EntityDeleteOrUpdateAdapter(8);
        this.store = new EntityUpsertAdapter(insertAdapter,
                updateAdapter
        );
    }

}
