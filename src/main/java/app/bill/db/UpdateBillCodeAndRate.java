/*
 * Runs a caller-supplied SQL statement once, with code and exchangeRate as text in slots 1 and 2,
 * two nullable flags in slots 3 to 6, and the ids list from slot 7 onward. It then closes the
 * statement and returns Unit. The sql must therefore have 6 + ids.size() placeholders in that
 * order.
 */
package app.bill.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateBillCodeAndRate implements Function1 {
    public final String code;
    public final String exchangeRate;
    public final Boolean flagA;
    public final Boolean flagB;
    public final String sql;
    public final List ids;

    public UpdateBillCodeAndRate(String sql, String code, String exchangeRate, Boolean flagA, Boolean flagB, List list) {
        this.sql = sql;
        this.code = code;
        this.exchangeRate = exchangeRate;
        this.flagA = flagA;
        this.flagB = flagB;
        this.ids = list;
    }

    @Override
    public final Object invoke(Object _connection) {
        SQLiteConnection connection = (SQLiteConnection) _connection;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        final SQLiteStatement stmt = connection.prepare(this.sql);

        try {
            stmt.bindText(1, this.code);
            stmt.bindText(2, this.exchangeRate);

            // each flag is bound twice; null binds SQL NULL
            if (this.flagA == null) {
                stmt.bindNull(3);
            } else {
                // true binds 1 and false binds 0, since SQLite stores booleans as integers.
                stmt.bindLong(3, this.flagA ? 1L : 0L);
            }
            if (this.flagA == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindLong(4, this.flagA ? 1L : 0L);
            }
            // flagB fills slots 5 and 6, after flagA's pair.
            if (this.flagB == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindLong(5, this.flagB ? 1L : 0L);
            }
            if (this.flagB == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindLong(6, this.flagB ? 1L : 0L);
            }

            // With ids [2, 4], the ids go to slots 7 and 8 and the statement needs eight
            // placeholders.
            int index = 7;

            for (Object id : this.ids) {
                // Each id must be a Number, or the cast throws before step runs; the finally block
                // still closes the statement.
                stmt.bindLong(index++, ((Number) id).longValue());
            }

            stmt.step();
        } finally {
            stmt.close();
        }

        return Unit.INSTANCE;
    }
}
