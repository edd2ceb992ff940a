package app.bill.db;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.account.AccountRef;
import app.account.BalanceEntry;
import app.db.schema.Name;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads each bill's tags (one entry per tag and bill, in the tags' display order), for
 * BillQueryDao.getAllBills: the database branch (kind 1) of ActionHandler, kept apart from that
 * class's other branches so that the DAO needs no screens.
 */
public final class BillTagEntriesQuery implements Function1<Object, Object> {
    @Override
    public Object invoke(Object obj) {
        SQLiteConnection _connection2 = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection2, "_connection");
        // Rows come out ordered by the tag's showIndex, so a bill's tags keep their
        // display order. A tag on several bills gives one entry per bill.
        SQLiteStatement statement2 = _connection2.prepare("SELECT Tag.*, BillTagCrossRef.billId FROM BillTagCrossRef JOIN Tag ON Tag.id = BillTagCrossRef.tagId ORDER BY showIndex");
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
            int nameKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "defNameResKey");
            int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "customName");
            int billIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "billId");
            ArrayList<BalanceEntry> arrayList = new ArrayList<>();
            while (statement2.step()) {
                long billId = statement2.getLong(billIdIndex);
                String tagId = statement2.getText(idIndex);
                arrayList.add(new BalanceEntry(new AccountRef(tagId, new Name(statement2.getText(nameKeyIndex), statement2.getText(customNameIndex))), billId));
            }
            return arrayList;
        } finally {
            statement2.close();
        }
    }
}
