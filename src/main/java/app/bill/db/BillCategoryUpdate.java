/*
 * Applies one of four fixed UPDATE statements to a SQLite connection, chosen by kind. Kinds 1 and
 * 2 rename a first- or second-level category inside one ledger and type. Kind 0, and any other
 * value, writes the code, exchangeRate and exchangeRatesHash columns for rows tied to a
 * saveMoneyId, in Bill or SaveMoneyBill respectively. Each branch prepares its statement, binds
 * the captured fields, steps it once and closes it in a finally block, then returns Unit. The
 * fields are fixed at construction, so an instance repeats the same update each time it is
 * invoked.
 */
package app.bill.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BillCategoryUpdate implements Function1 {

    /**
     * Selects the statement in invoke: 0, 1 or 2, and any other value picks the SaveMoneyBill
     * update.
     */
    public final int kind;
    public final String name;
    public final long id;
    public final int type;
    public final String category;

    public BillCategoryUpdate(String name, long id, int type, String category, int kind) {
        this.kind = kind;
        this.name = name;
        this.id = id;
        this.type = type;
        this.category = category;
    }

    /**
     * Both constructors set the same five fields and differ only in parameter order, so a caller's
     * arguments must follow the order of the overload it calls.
     */
    public BillCategoryUpdate(String name, String category, int type, long id, int kind) {
        this.kind = kind;
        this.name = name;
        this.category = category;
        this.type = type;
        this.id = id;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // The saveMoneyId > 0 test means an id of zero or below matches no row and the
                // update does nothing. Here name goes to code, category to exchangeRate and type
                // to exchangeRatesHash.
                SQLiteStatement stmt = connection.prepare("UPDATE Bill SET code = ?, exchangeRate = ?, exchangeRatesHash = ? WHERE saveMoneyId > 0 AND saveMoneyId = ?");

                try {
                    stmt.bindText(1, this.name);
                    stmt.bindText(2, this.category);
                    stmt.bindLong(3, this.type);
                    stmt.bindLong(4, this.id);
                    // step runs the UPDATE once, and the finally block closes the statement even
                    // if a bind or step throws.
                    stmt.step();
                } finally {
                    stmt.close();
                }

                return Unit.INSTANCE;
            case 1:
                SQLiteConnection d = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(d, "_connection");
                // name is the new value and category the old one. With name "Food" and category
                // "Meals", every row in ledger id with this type whose firstCategory is "Meals"
                // becomes "Food".
                SQLiteStatement s = d.prepare("UPDATE Bill SET firstCategory = ? WHERE ledgerId = ? AND type = ? AND firstCategory = ?");

                try {
                    s.bindText(1, this.name);
                    s.bindLong(2, this.id);
                    s.bindLong(3, this.type);
                    s.bindText(4, this.category);
                    s.step();
                } finally {
                    s.close();
                }

                return Unit.INSTANCE;
            case 2:
                SQLiteConnection c = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(c, "_connection");
                // Same rename as kind 1, applied to secondCategory instead.
                SQLiteStatement st = c.prepare("UPDATE Bill SET secondCategory = ? WHERE ledgerId = ? AND type = ? AND secondCategory = ?");

                try {
                    st.bindText(1, this.name);
                    st.bindLong(2, this.id);
                    st.bindLong(3, this.type);
                    st.bindText(4, this.category);
                    st.step();
                } finally {
                    st.close();
                }

                return Unit.INSTANCE;
            default:
                SQLiteConnection e = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(e, "_connection");
                // Reached for any kind outside 0 to 2. It binds exactly as kind 0 does but targets
                // SaveMoneyBill.
                SQLiteStatement q = e.prepare("UPDATE SaveMoneyBill SET code = ?, exchangeRate = ?, exchangeRatesHash = ? WHERE saveMoneyId > 0 AND saveMoneyId = ?");

                try {
                    q.bindText(1, this.name);
                    q.bindText(2, this.category);
                    q.bindLong(3, this.type);
                    q.bindLong(4, this.id);
                    q.step();
                } finally {
                    q.close();
                }

                return Unit.INSTANCE;
        }
    }
}
