/*
 * Room data access for the Ledger table. getLedgerFlow returns a flow that reruns LedgerRowsQuery
 * whenever Ledger changes, and saveAll upserts accounts inside a blocking write transaction.
 */
package app.bill.db;

import app.binding.AppDatabase;
import androidx.room.EntityUpsertAdapter;
public final class LedgerDao {
    public final AppDatabase db;
    public final EntityDeleteOrUpdateAdapter loader;
    public final EntityUpsertAdapter store;

    public LedgerDao(AppDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "__db");
        this.db = db;
        this.loader = new EntityDeleteOrUpdateAdapter(6);
        // Room's upsert adapter tries the insert adapter first and falls back to the update
        // adapter when the insert hits a unique constraint.
        this.store = new EntityUpsertAdapter(new InsertEntityAdapter(5),
                new EntityDeleteOrUpdateAdapter(7)
        );
    }

    public final kotlinx.coroutines.flow.Flow getLedgerFlow() {
        String[] tables = new String[]{"Ledger"};
        // Ledger is the only table watched, so writes to any other table do not re-emit.
        return androidx.room.coroutines.FlowUtil.createFlow(this.db, false, tables, new LedgerRowsQuery());
    }

    /**
     * Inserts or updates the given ledgers in one transaction (LedgerSync.saveLedgers' write);
     * returns each row id, -1 where an existing row was updated.
     */
    public final long[] saveAll(app.account.Account... ledgers) {
        return androidx.room.util.DBUtil.performBlocking(this.db, false, true, _connection -> this.store.upsertAndReturnIdsArray(_connection, ledgers));
    }

}
