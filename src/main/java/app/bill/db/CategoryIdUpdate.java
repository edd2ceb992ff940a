/*
 * Executes a caller-supplied SQL statement once, binding name, code and type to slots 1 to 3 and
 * each element of ids to slot 4 onward. It then closes the statement and returns Unit.
 */
package app.bill.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryIdUpdate implements Function1 {
    public final String sql;
    public final String name;
    public final String code;
    public final int type;
    public final ArrayList ids;

    public CategoryIdUpdate(String sql, String name, String code, int type, ArrayList arrayList) {
        this.sql = sql;
        this.name = name;
        this.code = code;
        this.type = type;
        this.ids = arrayList;
    }

    @Override
    public final Object invoke(Object _connection) {
        SQLiteConnection connection = (SQLiteConnection) _connection;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement stmt = connection.prepare(this.sql);

        int index;

        try {
            // name and code are bound as text, and type is widened to long.
            stmt.bindText(1, this.name);
            stmt.bindText(2, this.code);
            stmt.bindLong(3, this.type);
            // For ids [5, 6, 7], the sql needs six placeholders. With an empty list, only the
            // first three slots are bound.
            index = 4;
            Iterator iterator = this.ids.iterator();

            while (iterator.hasNext()) {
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
    }
}
