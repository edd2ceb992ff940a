/*
 * A connection callback that prepares the stored SQL, binds each long id to consecutive
 * placeholders starting at 1, and executes the statement once. Every variant value runs this same
 * path.
 */
package app.bill.db;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class BindLongIdsStatement implements Function1 {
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
        // Cases 0 to 2 and the default branch all call invokeLongs, so variant has no effect on
        // what runs.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                return invokeLongs((SQLiteConnection) obj, this);
            default:
                return invokeLongs((SQLiteConnection) obj, this);
        }
    }

    private static Object invokeLongs(SQLiteConnection connection, BindLongIdsStatement statement) {
        long[] longArray = statement.ids;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement prepare = connection.prepare(statement.sql);
        try {
            int length = longArray.length;
            // Example: ids {4, 8} bind 4 at position 1 and 8 at position 2. The SQL needs at least
            // as many placeholders as there are ids, and an empty array binds nothing.
            int bindIndex = 1;
            for (int i = 0; i < length; i++) {
                prepare.bindLong(bindIndex, longArray[i]);
                bindIndex++;
            }
            prepare.step();
        } finally {
            // Closing in finally releases the statement even when a bind or the step throws.
            prepare.close();
        }
        return Unit.INSTANCE;
    }
}
