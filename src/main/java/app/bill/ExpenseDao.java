/*
 * Keeps the database passed in and builds one MetricCard adapter from mode 2, RowFactory(4) and
 * RowMapper(5).
 */
package app.bill;

import app.db.common.MetricCard;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class ExpenseDao {

    public final AppDatabase database;

    public final MetricCard adapter;

    public ExpenseDao(AppDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.database = __db;
        this.adapter = new MetricCard(2, new RowFactory(4), new RowMapper(5));
    }
}
