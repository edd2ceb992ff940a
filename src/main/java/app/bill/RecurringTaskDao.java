/*
 * Stores the database passed in and builds one MetricCard adapter from mode 2, RowFactory(6) and
 * RowMapper(8).
 */
package app.bill;

import app.db.common.MetricCard;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringTaskDao {

    public final AppDatabase database;

    public final MetricCard adapter;

    public RecurringTaskDao(AppDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.database = __db;
        this.adapter = new MetricCard(2, new RowFactory(6), new RowMapper(8));
    }
}
