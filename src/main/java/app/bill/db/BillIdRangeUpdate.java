/*
 * Binds a pair of optional range ids plus a list of ids to a caller-supplied SQL statement and
 * runs it once on the given connection. fromId fills slots 1 and 2, toId fills slots 3 and 4, and
 * each element of ids follows from slot 5. The sql must therefore hold 4 + ids.size() placeholders
 * in that order. Kind 0 accepts a null fromId and binds SQL NULL, while any other kind unboxes
 * fromId directly.
 */
package app.bill.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BillIdRangeUpdate implements Function1 {
    public final int kind;
    public final String sql;
    public final Long fromId;
    public final Long toId;
    public final ArrayList ids;

    /**
     * arrayList is stored as is, so any change made to it before invoke changes what gets bound.
     */
    public BillIdRangeUpdate(String sql, Long fromId, Long toId, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.fromId = fromId;
        this.toId = toId;
        this.ids = arrayList;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt = connection.prepare(this.sql);

                int index;

                try {
                    if (this.fromId == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindLong(1, this.fromId);
                    }
                    // The same value fills two slots, so the statement must refer to each bound
                    // twice. A null fills both slots with NULL.
                    if (this.fromId == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindLong(2, this.fromId);
                    }

                    if (this.toId == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindLong(3, this.toId);
                    }

                    if (this.toId == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindLong(4, this.toId);
                    }

                    // Numbering continues after the four fixed slots: for ids [7, 9], 7 goes to
                    // slot 5 and 9 to slot 6. An empty list binds nothing more.
                    index = 5;
                    Iterator iterator = this.ids.iterator();

                    while (iterator.hasNext()) {
                        // Each element must be a Number, or the cast throws before step runs; the
                        // finally block still closes the statement.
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
                SQLiteConnection connection2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection2, "_connection");
                SQLiteStatement stmt2 = connection2.prepare(this.sql);

                try {
                    // fromId is unboxed here, so on this branch a null fromId throws
                    // NullPointerException. Only toId may be null.
                    stmt2.bindLong(1, this.fromId);
                    stmt2.bindLong(2, this.fromId);

                    if (this.toId == null) {
                        stmt2.bindNull(3);
                    } else {
                        stmt2.bindLong(3, this.toId);
                    }

                    if (this.toId == null) {
                        stmt2.bindNull(4);
                    } else {
                        stmt2.bindLong(4, this.toId);
                    }

                    index = 5;
                    Iterator iterator = this.ids.iterator();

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
