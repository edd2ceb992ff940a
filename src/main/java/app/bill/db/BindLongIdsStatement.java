package app.bill.db;

import base.UnitResult;
import checks.Intrinsics;
import functions.ActionCallback;
import sqlite.SqlConnection;
import sqlite.SqlStatement;

/**
 * Binds each id as a long to positions 1..n in array order, then steps the statement once.
 */
public final class BindLongIdsStatement implements ActionCallback {
    public final int variant;
    public final String sql;
    public final long[] ids;

    public BindLongIdsStatement(String sql, long[] jArr, int variant) {
        this.variant = variant;
        this.sql = sql;
        this.ids = jArr;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant runs the same body; variant does not change the SQL or the bindings.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                return invokeLongs((SqlConnection) obj, this);
            default:
                return invokeLongs((SqlConnection) obj, this);
        }
    }

    private static Object invokeLongs(SqlConnection connection, BindLongIdsStatement statement) {
        long[] longArray = statement.ids;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SqlStatement prepare = connection.prepare(statement.sql);
        try {
            // With an empty array nothing is bound, but step still runs.
            int length = longArray.length;
            int bindIndex = 1;
            for (int i = 0; i < length; i++) {
                prepare.bindLong(bindIndex, longArray[i]);
                bindIndex++;
            }
            prepare.step();
        } finally {
            prepare.close();
        }
        return UnitResult.INSTANCE;
    }
}
