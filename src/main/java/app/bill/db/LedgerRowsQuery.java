package app.bill.db;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.account.Account;
import app.db.schema.Name;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the ledgers that are not deleted, for LedgerDao's ledger flow: the database branch (kind 5)
 * of ActionHandler, kept apart from that class's view branches so that the DAO needs no screens.
 */
public final class LedgerRowsQuery implements Function1<SQLiteConnection, List<Account>> {
    @Override
    public List<Account> invoke(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Only rows with deleted = 0 are selected, so the deleted flag built for each row is
        // always false here.
        SQLiteStatement statement = _connection.prepare("SELECT * FROM Ledger WHERE deleted = 0");
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int isShowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isShow");
            int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int nameKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
            int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
            List<Account> ledgers = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                int isShow = (int) statement.getLong(isShowIndex);
                long showIndex = statement.getLong(showIndexIndex);
                boolean deleted = ((int) statement.getLong(deletedIndex)) != 0;
                ledgers.add(new Account(id, new Name(statement.getText(nameKeyIndex), statement.getText(customNameIndex)), isShow, showIndex, deleted));
            }
            return ledgers;
        } finally {
            statement.close();
        }
    }
}
