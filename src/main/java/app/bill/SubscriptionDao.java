/*
 * Stores the database passed in and builds two adapters: a standalone RowFactory(2), and a
 * MetricCard made from mode 2, RowFactory(3) and RowMapper(4).
 */
package app.bill;

import app.db.common.MetricCard;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDao {

    public final AppDatabase database;

    public final RowFactory adapter;

    public final MetricCard adapter2;

    public SubscriptionDao(AppDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.database = __db;
        this.adapter = new RowFactory(2);
        this.adapter2 = new MetricCard(2, new RowFactory(3), new RowMapper(4));
    }
}
