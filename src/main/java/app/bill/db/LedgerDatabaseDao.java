/*
 * Reads and writes accounts and account groups in the AppDatabase it is given. Reads map their
 * rows through readAccounts or readGroups. Deletes go through the two delete/update adapters, and
 * saves go through the two upsert adapters. Every public method runs its work through DBUtil:
 * performBlocking for the two single-row lookups and performSuspending for the rest, with reads
 * marked read-only and writes run inside a transaction. Each statement prepared here is closed in
 * a finally block, so a mapping error cannot leave it open. The constructor builds all adapters
 * once, and they and the converter cache are shared by every call on the instance.
 */
package app.bill.db;

import androidx.room.EntityUpsertAdapter;
import app.account.Account2;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;
import converters.BillConverters;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import app.account.AccountFolder;
import app.account.Currency2;
import app.account.LimitSettings;
import app.db.schema.Name;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LedgerDatabaseDao {
    /**
     * Upsert adapter for Account2 rows, used by saveAccounts and saveAccount; its update half is
     * UpdateEntityAdapter kind 0 with this DAO as owner.
     */
    public final EntityUpsertAdapter _adapter;
    /**
     * Upsert adapter for AccountFolder whose insert half is InsertEntityAdapter kind 0, the
     * AccountGroup insert; used by saveAllGroups.
     */
    public final EntityUpsertAdapter _adapter_1;
    /**
     * Built with kind 1 and used by deleteGroup.
     */
    public final EntityDeleteOrUpdateAdapter _deleteAdapter;
    /**
     * Built with kind 0 and used by deleteAccount.
     */
    public final EntityDeleteOrUpdateAdapter _insertAdapter;
    public final AppDatabase db;
    /**
     * Shared converter object; UpdateEntityAdapter kind 0 reaches it by casting its owner back to
     * this DAO.
     */
    public final BillConverters cache = new BillConverters(25);

    public LedgerDatabaseDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "__db");
        this.db = appDatabase;
        this._insertAdapter = new EntityDeleteOrUpdateAdapter(0);
        this._deleteAdapter = new EntityDeleteOrUpdateAdapter(1);
        // this escapes the constructor here, but cache was already assigned by its field
        // initializer, so an adapter that reads it during a later bind finds it set.
        this._adapter = new EntityUpsertAdapter(new EntityInsertAdapter(0, this), new UpdateEntityAdapter(0, this));
        this._adapter_1 = new EntityUpsertAdapter(new InsertEntityAdapter(0), new EntityDeleteOrUpdateAdapter(2));
    }

    public final Object saveAllInTransaction(Account2[] account2Arr, kotlin.coroutines.jvm.internal.ContinuationImpl baseContinuation) {
        SaveAccountsBlock block = new SaveAccountsBlock(this, account2Arr);
        // Runs the block as a write transaction on the database
        return androidx.room.util.DBUtil.performSuspending(this.db, false, true, block, baseContinuation);
    }

    public final Account2 getAccountById(long id) {
        // Blocks the calling thread until the read finishes, unlike the suspending methods below;
        // the id is bound to the single placeholder first.
        return DBUtil.performBlocking(this.db, true, false, _connection -> {
            SQLiteStatement statement = _connection.prepare("SELECT * FROM Account WHERE id = ?");
            try {
                statement.bindLong(1, id);
                List<Account2> rows = readAccounts(statement);
                // null for an unknown id; if more than one row came back, the first one mapped is
                // returned.
                return rows.isEmpty() ? null : rows.get(0);
            } finally {
                statement.close();
            }
        });
    }

    public final AccountFolder getGroupById(long id) {
        return DBUtil.performBlocking(this.db, true, false, _connection -> {
            SQLiteStatement statement = _connection.prepare("SELECT * FROM AccountGroup WHERE id = ?");
            try {
                statement.bindLong(1, id);
                List<AccountFolder> rows = readGroups(statement);
                // null when no group has this id.
                return rows.isEmpty() ? null : rows.get(0);
            } finally {
                statement.close();
            }
        });
    }

    /** All accounts not marked deleted. */
    public final Object getAll(Continuation<? super List<Account2>> continuation) {
        return DBUtil.performSuspending(this.db, true, false, _connection -> {
            SQLiteStatement statement = _connection.prepare("SELECT * FROM Account WHERE deleted = 0");
            try {
                return readAccounts(statement);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /**
     * Accounts not marked deleted; with isDebtPayment only those of type 3, the one type the
     * existing account queries filter on.
     */
    public final Object getAllWithTotalAmount(boolean isDebtPayment, Continuation<? super List<Account2>> continuation) {
        return DBUtil.performSuspending(this.db, true, false, _connection -> {
            // The placeholder exists only in the filtered SQL, so the bind below must stay inside
            // the same condition that chose it.
            SQLiteStatement statement = _connection.prepare(isDebtPayment ? "SELECT * FROM Account WHERE deleted = 0 AND type = ?" : "SELECT * FROM Account WHERE deleted = 0");
            try {
                if (isDebtPayment) {
                    statement.bindLong(1, 3L);
                }
                return readAccounts(statement);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /** Every stored group; the built-in group 0 is never stored, so the flag adds nothing here. */
    public final Object getAllGroups(boolean includeEmpty, Continuation<? super List<AccountFolder>> continuation) {
        return DBUtil.performSuspending(this.db, true, false, _connection -> {
            SQLiteStatement statement = _connection.prepare("SELECT * FROM AccountGroup");
            try {
                return readGroups(statement);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    public final Object getAccountsByIds(List<Long> ids, Continuation<? super List<Account2>> continuation) {
        // One placeholder per id: ids [4, 9] give SELECT * FROM Account WHERE id IN (?,?), and an
        // empty list gives IN (). The text is fixed here from ids.size(), while the binds read ids
        // later inside the lambda, so ids must not change in between.
        StringBuilder query = new StringBuilder("SELECT * FROM Account WHERE id IN (");
        StringUtil.appendPlaceholders(query, ids.size());
        query.append(")");
        String sql = query.toString();
        return DBUtil.performSuspending(this.db, true, false, _connection -> {
            SQLiteStatement statement = _connection.prepare(sql);
            try {
                int index = 1;
                // Binds from index 1 in list order, and each Long is unboxed, so a null element
                // throws NullPointerException.
                for (Long id : ids) {
                    statement.bindLong(index++, id);
                }
                // Ids with no row are simply missing from the result, and the rows follow the
                // query's output order, not necessarily the order of ids.
                return readAccounts(statement);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    public final Object deleteAccount(Account2 account, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.db, false, true, _connection -> {
            // Passes the account to the kind-0 adapter inside a write transaction.
            this._insertAdapter.handle(_connection, account);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Deletes the group's row (the groups screen's delete). */
    public final Object deleteGroup(AccountFolder group, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.db, false, true, _connection -> {
            this._deleteAdapter.handle(_connection, group);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object deleteAccountsByIds(List<Long> ids, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.db, false, true, _connection -> {
            // Prepares one statement and reuses it for every id; because all the deletes share one
            // transaction, a failure midway rolls back the ones already done.
            SQLiteStatement statement = _connection.prepare("DELETE FROM `Account` WHERE `id` = ?");
            try {
                for (Long id : ids) {
                    statement.bindLong(1, id);
                    statement.step();
                    // Readies the statement so that the next id's bind and step run as a new
                    // execution.
                    statement.reset();
                }
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object saveAccounts(Account2[] accounts, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.db, false, true, _connection -> {
            // Each account is inserted, or updated through UpdateEntityAdapter kind 0 when the
            // insert conflicts, and the whole array is handled in one transaction.
            this._adapter.upsert(_connection, accounts);
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object saveAccount(Account2 account, Continuation<? super Long> continuation) {
        // The Long result is whatever the upsert adapter's upsertAndReturnId reports for this row.
        return DBUtil.performSuspending(this.db, false, true, _connection -> this._adapter.upsertAndReturnId(_connection, account), continuation);
    }

    public final Object saveAllGroups(AccountFolder[] groups, Continuation<? super long[]> continuation) {
        // Returns one id per group, in the order of the array.
        return DBUtil.performSuspending(this.db, false, true, _connection -> this._adapter_1.upsertAndReturnIdsArray(_connection, groups), continuation);
    }

    /** Maps every row of an Account query, as the generated Account queries do. */
    private static List<Account2> readAccounts(SQLiteStatement statement) {
        // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
        // fails at once if the SELECT lacks any of these columns, so every query passed here must
        // return all of the Account columns.
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
        int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupId");
        int icResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icResKey");
        int icUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icUri");
        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
        int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
        int includeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includeAsset");
        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
        int hiddenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hidden");
        int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
        int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
        int limitMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "limitMoneyNum");
        int billDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDay");
        int billDayIncludeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDayInclude");
        int repayDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDay");
        int repayDayAlertIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDayAlert");
        int showRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showRepayNum");
        int firstShowRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstShowRepayNum");
        int shareLimitIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shareLimitIds");
        int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
        int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
        int exchangeRatesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
        List<Account2> accounts = new ArrayList<>();
        while (statement.step()) {
            long id = statement.getLong(idIndex);
            // Integer columns are read as long and narrowed to int wherever the entity field is an
            // int.
            int type = (int) statement.getLong(typeIndex);
            long groupId = statement.getLong(groupIdIndex);
            String icResKey = statement.getText(icResKeyIndex);
            // Only icUri, note and shareLimitIds are read with a null check; the other text
            // columns go straight to getText.
            String icUri = statement.isNull(icUriIndex) ? null : statement.getText(icUriIndex);
            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
            long showIndex = statement.getLong(showIndexIndex);
            boolean includeAsset = (int) statement.getLong(includeAssetIndex) != 0;
            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
            boolean hidden = (int) statement.getLong(hiddenIndex) != 0;
            Name name = new Name(statement.getText(defNameResKeyIndex), statement.getText(customNameIndex));
            LimitSettings limitSettings;
            // Limit settings exist only when at least one of their columns is set.
            if (statement.isNull(limitMoneyNumIndex) && statement.isNull(billDayIndex) && statement.isNull(billDayIncludeIndex)
                    && statement.isNull(repayDayIndex) && statement.isNull(repayDayAlertIndex) && statement.isNull(showRepayNumIndex)
                    && statement.isNull(firstShowRepayNumIndex) && statement.isNull(shareLimitIdsIndex)) {
                limitSettings = null;
            } else {
                // Once any limit column is non-NULL, the rest are read with plain getters and no
                // null checks, except shareLimitIds.
                String limitMoneyNum = statement.getText(limitMoneyNumIndex);
                int billDay = (int) statement.getLong(billDayIndex);
                boolean billDayInclude = (int) statement.getLong(billDayIncludeIndex) != 0;
                int repayDay = (int) statement.getLong(repayDayIndex);
                boolean repayDayAlert = (int) statement.getLong(repayDayAlertIndex) != 0;
                boolean showRepayNum = (int) statement.getLong(showRepayNumIndex) != 0;
                boolean firstShowRepayNum = (int) statement.getLong(firstShowRepayNumIndex) != 0;
                String shareLimitIds = statement.isNull(shareLimitIdsIndex) ? null : statement.getText(shareLimitIdsIndex);
                // A NULL shareLimitIds gives a null list rather than an empty one; otherwise
                // BillConverters.parseIds turns the text into the list.
                List shareLimitList = shareLimitIds == null ? null : BillConverters.parseIds(shareLimitIds);
                limitSettings = new LimitSettings(limitMoneyNum, billDay, billDayInclude, repayDay, repayDayAlert, showRepayNum, firstShowRepayNum, shareLimitList);
            }
            // The three currency columns always produce a Currency2, with no null handling.
            Currency2 currency = new Currency2(statement.getText(codeIndex), statement.getText(exchangeRateIndex), (int) statement.getLong(exchangeRatesHashIndex));
            accounts.add(new Account2(id, type, groupId, name, icResKey, icUri, note, showIndex, includeAsset, limitSettings, currency, deleted, hidden));
        }
        // An empty list, never null, when no row matched.
        return accounts;
    }

    /** Maps every row of an AccountGroup query. */
    private static List<AccountFolder> readGroups(SQLiteStatement statement) {
        // Follows the same pattern as readAccounts for the four AccountGroup columns.
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
        int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
        int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
        List<AccountFolder> groups = new ArrayList<>();
        while (statement.step()) {
            long id = statement.getLong(idIndex);
            long showIndex = statement.getLong(showIndexIndex);
            Name name = new Name(statement.getText(defNameResKeyIndex), statement.getText(customNameIndex));
            // The constructor takes name before showIndex, the reverse of the order in which the
            // columns are read.
            groups.add(new AccountFolder(id, name, showIndex));
        }
        return groups;
    }
}
