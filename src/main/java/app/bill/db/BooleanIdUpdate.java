/*
 * Runs a caller-supplied SQL statement once, with a boolean stored as 1 or 0 in the first slot and
 * a list of ids in the slots after it. Both kind branches bind identically, so kind does not
 * change what is executed. The statement is closed in a finally block and Unit is returned.
 */
package app.bill.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanIdUpdate implements Function1 {
    public final int kind;
    public final String sql;
    public final boolean flag;
    public final ArrayList ids;

    public BooleanIdUpdate(String sql, boolean flag, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.flag = flag;
        this.ids = arrayList;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.kind) {
            case 0:
                boolean flag = this.flag;
                ArrayList list = this.ids;
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt = connection.prepare(this.sql);

                int index;

                try {
                    // SQLite has no boolean type, so true is stored as 1 and false as 0.
                    long flagValue = flag ? 1L : 0L;
                    stmt.bindLong(1, flagValue);
                    // The ids start at slot 2. For ids [3, 8], the sql needs three placeholders,
                    // filled with the flag, then 3, then 8.
                    index = 2;
                    Iterator iterator = list.iterator();

                    while (iterator.hasNext()) {
                        // Each element must be a Number, or the cast throws before step runs.
                        long value = ((Number) iterator.next()).longValue();
                        int position = index;
                        index = position + 1;
                        stmt.bindLong(position, value);
                    }

                    stmt.step();
                } finally {
                    stmt.close();
                }

                return Unit.INSTANCE;
            default:
                // Binds exactly as kind 0 does.
                boolean enabled = this.flag;
                ArrayList ids = this.ids;
                SQLiteConnection connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection2, "_connection");
                SQLiteStatement stmt2 = connection2.prepare(this.sql);

                try {
                    long flagValue = enabled ? 1L : 0L;
                    stmt2.bindLong(1, flagValue);
                    index = 2;
                    Iterator iterator = ids.iterator();

                    while (iterator.hasNext()) {
                        long value = ((Number) iterator.next()).longValue();
                        int position = index;
                        index = position + 1;
                        stmt2.bindLong(position, value);
                    }

                    stmt2.step();
                } finally {
                    stmt2.close();
                }

                return Unit.INSTANCE;
        }
    }
}
