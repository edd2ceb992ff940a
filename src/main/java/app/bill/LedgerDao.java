/*
 * Holds the database, a RowMapper(6) converter and a MetricCard adapter. observeLedgers passes the
 * database, a table list naming only Ledger, and a ViewBinders(7) block to LazyFactory.createFlow,
 * and returns the resulting AlarmTime.
 */
package app.bill;

import app.coroutine.util.LazyFactory;
import app.db.common.MetricCard;
import app.db.flow.AlarmTime;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class LedgerDao {

    public final AppDatabase database;

    public final RowMapper converter;

    public final MetricCard adapter;

    public LedgerDao(AppDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.database = __db;
        this.converter = new RowMapper(6);
        this.adapter = new MetricCard(2, new RowFactory(5), new RowMapper(7));
    }

    public final AlarmTime observeLedgers() {
        String[] tableList = {"Ledger"};
        ViewBinders block = new ViewBinders(7);
        return LazyFactory.createFlow(this.database, tableList, block);
    }
}
