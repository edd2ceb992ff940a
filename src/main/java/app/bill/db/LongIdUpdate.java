/*
 * Runs a caller-supplied SQL statement once, with a single long id in slot 1 and each element of
 * ids in slots 2 onward. It closes the statement afterwards and returns Unit. The three kind
 * branches bind in the same way, so kind does not change what runs; only sql decides the effect.
 */
package app.bill.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LongIdUpdate implements Function1 {
    public final int kind;
    public final String sql;
    public final long id;
    public final ArrayList ids;

    /**
     * arrayList is stored without copying, so later changes to it affect the binding.
     */
    public LongIdUpdate(String sql, long id, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.id = id;
        this.ids = arrayList;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.kind) {
            case 0:
                long id2 = this.id;
                ArrayList set = this.ids;
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement stmt = connection.prepare(this.sql);

                int index;

                try {
                    stmt.bindLong(1, id2);
                    // With id 4 and ids [10, 11], the sql must have three placeholders, bound to
                    // 4, 10 and 11 in order. An empty list leaves only slot 1 bound.
                    index = 2;
                    Iterator iterator = set.iterator();

                    while (iterator.hasNext()) {
                        // Each element must be a Number, or the cast throws before step runs.
                        long value = ((Number) iterator.next()).longValue();
                        int position = index;
                        index = position + 1;
                        stmt.bindLong(position, value);
                    }

                    stmt.step();
                } finally {
                    // Closing in finally releases the statement even when a bind or step throws.
                    stmt.close();
                }

                return Unit.INSTANCE;
            case 1:
                // Binds exactly as kind 0 does.
                long id3 = this.id;
                ArrayList idList = this.ids;
                SQLiteConnection conn = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(conn, "_connection");
                SQLiteStatement st = conn.prepare(this.sql);

                int index2;

                try {
                    st.bindLong(1, id3);
                    index2 = 2;
                    Iterator iterator = idList.iterator();

                    while (iterator.hasNext()) {
                        long value = ((Number) iterator.next()).longValue();
                        int position = index2;
                        index2 = position + 1;
                        st.bindLong(position, value);
                    }

                    st.step();
                } finally {
                    st.close();
                }

                return Unit.INSTANCE;
            default:
                // Reached for any kind other than 0 and 1, with the same binding.
                long id = this.id;
                ArrayList list2 = this.ids;
                SQLiteConnection conn2 = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(conn2, "_connection");
                SQLiteStatement st2 = conn2.prepare(this.sql);

                int index3;

                try {
                    st2.bindLong(1, id);
                    index3 = 2;
                    Iterator iterator = list2.iterator();

                    while (iterator.hasNext()) {
                        long value = ((Number) iterator.next()).longValue();
                        int position = index3;
                        index3 = position + 1;
                        st2.bindLong(position, value);
                    }

                    st2.step();
                } finally {
                    st2.close();
                }

                return Unit.INSTANCE;
        }
    }
}
