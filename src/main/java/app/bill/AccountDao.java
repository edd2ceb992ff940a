package app.bill;

import app.db.common.MetricCard;
import app.db.support.DatabaseBase;
import app.kotlin.Intrinsics;

public final class AccountDao {

    public final DatabaseBase database;

    public final MetricCard adapter;

    /**
     * Keeps the database and one MetricCard built from RowFactory(1) and RowMapper(3).
     */
    public AccountDao(DatabaseBase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.database = __db;
        this.adapter = new MetricCard(2, new RowFactory(1), new RowMapper(3));
    }
}
