/*
 * Describes, for Room, one fixed version of an SQLite schema of fourteen application tables plus
 * Room's own room_master_table. Room calls createAllTables() and onCreate() for a new file, and
 * dropAllTables() when the tables are to be thrown away. It calls onPreMigrate() and
 * onPostMigrate() around migrations, and onOpen() on each opened connection. onValidateSchema()
 * builds an expected TableInfo per table and compares it with what TableInfo.read finds on the
 * connection. The CREATE statements and the expected descriptions repeat the same facts, so a
 * column, default, key or index changed in one place has to be changed in the other. The only
 * state kept is the generated database object that onOpen() hands each connection to.
 */
package app.db.schema;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenDelegate;

import androidx.room.RoomOpenDelegate.ValidationResult;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;


import androidx.sqlite.SQLiteConnection;

import kotlin.collections.CollectionsKt;

import app.binding.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses Room's RoomOpenDelegate, so Room drives creation, migration hooks, opening and
 * validation through the overrides below rather than through calls made by this class itself.
 */
public final class AppDatabaseSchema extends RoomOpenDelegate {
    /**
     * The generated database this delegate serves; besides the constructor, only onOpen() uses it.
     */
    public final AppDatabase_Impl database;

    /**
     * Passes 19 to Room as the schema version, which Room compares with the version recorded in
     * the file when it decides between creating, migrating or simply opening; the two strings are
     * passed through unchanged.
     */
    public AppDatabaseSchema(AppDatabase_Impl database) {
        // The first hash string must stay identical to the identity_hash value written into
        // room_master_table in createAllTables(). Change both together or neither.
        super(19, "eb9672d8700585df643c2968b20d1db9", "7dcf51bdd01fec0a844440c084d84a67");
        // Kept so onOpen() can hand each newly opened connection back to the database after
        // setting it up.
        this.database = database;
    }

    // Creates every table and index of this schema version and records its identity hash.
    @Override
    public void createAllTables(SQLiteConnection connection) {
        // IF NOT EXISTS makes each statement a no-op on a table that is already there. Rerunning
        // createAllTables() never clears rows, and it never alters an existing table whose layout differs.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Ledger` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isShow` INTEGER NOT NULL, `showIndex` INTEGER NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL)");
        // Every DEFAULT here must appear in onValidateSchema() as the same text, for example '0' for preOrder,
        // '1' for the istlmt_future flags and '' (two quote marks) for importKey and rebateLink.
        // Otherwise validation of a freshly created file fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template` INTEGER NOT NULL, `preOrder` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `otherMoney` TEXT, `firstCategory` TEXT NOT NULL, `secondCategory` TEXT NOT NULL, `note` TEXT NOT NULL, `images` TEXT, `ledgerId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `fromAccountId` INTEGER NOT NULL, `toAccountId` INTEGER NOT NULL, `billLink` TEXT NOT NULL, `totalReturnMoneyNum` TEXT NOT NULL, `returnMoneyNum` TEXT NOT NULL, `moreReturnMoneyNum` TEXT NOT NULL, `totalReturnOtherMoneyNum` TEXT NOT NULL, `lendBorrowPeople` TEXT NOT NULL, `lendBorrowEnded` INTEGER NOT NULL, `includeBudget` INTEGER NOT NULL, `includeExpInc` INTEGER NOT NULL, `claiming` INTEGER NOT NULL, `creditDuration` TEXT NOT NULL, `recurringTaskId` INTEGER NOT NULL DEFAULT 0, `autoNewBill` INTEGER NOT NULL DEFAULT 0, `importKey` TEXT NOT NULL DEFAULT '', `saveMoneyId` INTEGER NOT NULL DEFAULT 0, `rebateId` INTEGER NOT NULL DEFAULT 0, `rebateLink` TEXT NOT NULL DEFAULT '', `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0, `istlmt_installmentId` INTEGER NOT NULL DEFAULT 0, `istlmt_totalCount` INTEGER NOT NULL DEFAULT 0, `istlmt_count` INTEGER NOT NULL DEFAULT 0, `istlmt_futureIncludeExp` INTEGER NOT NULL DEFAULT 1, `istlmt_futureIncludeAsset` INTEGER NOT NULL DEFAULT 1)");
        // Index names and column order must match the entries added to the Bill index set in onValidateSchema().
        // The composite index lists template before preOrder, and the check expects that order.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_template_preOrder` ON `Bill` (`template`, `preOrder`)");
        // Like the other single-column indexes here, it is non-unique and ascending, which is why
        // the matching Index entries in onValidateSchema() pass false and "ASC".
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_time` ON `Bill` (`time`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_ledgerId` ON `Bill` (`ledgerId`)");
        // Bill's ledgerId and accountId carry no FOREIGN KEY clause, so SQLite does not stop a
        // Bill from naming a missing Ledger or Account, and deleting one of those rows leaves Bill
        // rows as they are.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_accountId` ON `Bill` (`accountId`)");
        // Tag's key is a TEXT id declared as a table constraint with no AUTOINCREMENT, so the id
        // is supplied with each row, and a second row with an id already present is rejected by
        // the primary key unless the insert uses a conflict clause.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Tag` (`id` TEXT NOT NULL, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Columns written without NOT NULL, such as icUri, note, limitMoneyNum and the billDay and
        // repay fields, may hold NULL, and onValidateSchema() lists exactly these with notNull set
        // to false.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `groupId` INTEGER NOT NULL DEFAULT 0, `icResKey` TEXT NOT NULL, `icUri` TEXT, `note` TEXT, `showIndex` INTEGER NOT NULL, `includeAsset` INTEGER NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, `hidden` INTEGER NOT NULL DEFAULT 0, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL, `limitMoneyNum` TEXT, `billDay` INTEGER, `billDayInclude` INTEGER, `repayDay` INTEGER, `repayDayAlert` INTEGER, `showRepayNum` INTEGER, `firstShowRepayNum` INTEGER, `shareLimitIds` TEXT, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        // The composite key lets a tag be attached to a bill at most once. Deleting a Bill or Tag
        // row removes its links only while foreign key enforcement is on, which onOpen() switches on.
        // Bill and Tag are created above, before this table refers to them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BillTagCrossRef` (`billId` INTEGER NOT NULL, `tagId` TEXT NOT NULL, `showIndex` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`billId`, `tagId`), FOREIGN KEY(`billId`) REFERENCES `Bill`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagId`) REFERENCES `Tag`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The composite key of BillTagCrossRef begins with billId, so it cannot serve lookups by
        // tagId alone; this separate index does, including the search SQLite runs to find child
        // rows when a Tag row is deleted and the cascade applies.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_BillTagCrossRef_tagId` ON `BillTagCrossRef` (`tagId`)");
        // The key is the pair (currencyCode, ratesHash): one code can have one row for each
        // distinct ratesHash, so a code stored under hash 0 and hash 5 gives two rows, while
        // inserting that code with hash 5 again conflicts with the existing row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ExchangeRateV2` (`currencyCode` TEXT NOT NULL, `rate` TEXT NOT NULL, `ratesHash` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`currencyCode`, `ratesHash`))");
        // Keyed by privateUri as text; publicPath may be NULL, and onValidateSchema() expects it
        // as not-null false.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImagesPair` (`privateUri` TEXT NOT NULL, `publicPath` TEXT, PRIMARY KEY(`privateUri`))");
        // Like every INTEGER id in this schema, this one is AUTOINCREMENT, so SQLite keeps the
        // largest id handed out and does not reuse the id of a deleted row for a later insert.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `note` TEXT NOT NULL)");
        // maxEndDate defaults to -1, and onValidateSchema() expects that default as the text "-1".
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecurringTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ended` INTEGER NOT NULL, `billId` INTEGER NOT NULL, `timeType` INTEGER NOT NULL, `recurDays` TEXT NOT NULL, `isLeapYear` INTEGER NOT NULL, `beginDate` INTEGER NOT NULL, `maxEndDate` INTEGER NOT NULL DEFAULT -1, `endDate` INTEGER NOT NULL, `executeCount` INTEGER NOT NULL, `subs` INTEGER NOT NULL DEFAULT 0)");
        // AccountGroup has no column default, so every insert must supply showIndex, defNameResKey
        // and customName.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AccountGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `showIndex` INTEGER NOT NULL, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL)");
        // Only exchangeRatesHash has a default here; name, icResKey, targetMoneyNum, the two
        // times, code and exchangeRate must be given on each insert.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SaveMoney` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icResKey` TEXT NOT NULL, `targetMoneyNum` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        // saveMoneyId has no FOREIGN KEY clause and no default, so each row needs a value, and
        // SQLite does not check it against SaveMoney ids.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SaveMoneyBill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `note` TEXT NOT NULL, `saveMoneyId` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        // Unlike the istlmt_ columns on Bill, which default to 0 or 1, these columns have no
        // defaults, so an insert that omits one of them fails on its NOT NULL constraint.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Installment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalCount` INTEGER NOT NULL, `otherMoneyCalcType` INTEGER NOT NULL, `moreNumCalcType` INTEGER NOT NULL, `futureIncludeExp` INTEGER NOT NULL, `futureIncludeAsset` INTEGER NOT NULL)");
        // targetPointNum defaults to an empty string and showIndex to -1. onValidateSchema() expects both
        // defaults in exactly this textual form.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Rebate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ended` INTEGER NOT NULL, `name` TEXT NOT NULL, `targetMoneyNum` TEXT NOT NULL, `targetPointNum` TEXT NOT NULL DEFAULT '', `eachNumType` INTEGER NOT NULL, `eachNum` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `allTime` INTEGER NOT NULL, `futureIncludeExp` INTEGER NOT NULL, `futureIncludeAsset` INTEGER NOT NULL, `note` TEXT, `showIndex` INTEGER NOT NULL DEFAULT -1, `itemOrientationDrag` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        // The bookkeeping table is not created with backticks and is not in the drop list in dropAllTables(),
        // so dropping the schema leaves the stored hash in place.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps room_master_table to a single row: running this again replaces that
        // row rather than adding a second one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb9672d8700585df643c2968b20d1db9')");
    }

    // Drops every table of this schema.
    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // This list must name every table created in createAllTables(), apart from room_master_table. A table
        // left out here survives the drop, and createAllTables() then keeps its old layout because of IF NOT
        // EXISTS.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Ledger`");
        // If foreign key enforcement is on for this connection, dropping Bill and Tag first runs
        // SQLite's implicit delete of their rows, which cascades into BillTagCrossRef before that
        // table is itself dropped further down.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Bill`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Tag`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Account`");
        // Dropped after its parent tables; IF EXISTS, as on every line here, keeps the call from
        // failing when a table was never created in this file.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BillTagCrossRef`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ExchangeRateV2`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ImagesPair`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Card`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RecurringTask`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AccountGroup`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SaveMoney`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SaveMoneyBill`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Installment`");
        // After the last drop only room_master_table is left, so a following createAllTables()
        // builds all fourteen tables from scratch with their current layout.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Rebate`");
    }

    /**
     * Room calls this once after createAllTables() has built a new file; nothing is added here, so
     * a new database starts with every table empty.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    // Turns on foreign key enforcement before handing the connection to the database.
    @Override
    public void onOpen(SQLiteConnection connection) {
        // SQLite keeps foreign key enforcement per connection and leaves it off by default, so it
        // is set on every open; without it the ON DELETE CASCADE rules of BillTagCrossRef are not
        // applied.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        database.onDatabaseOpened(connection);
    }

    /**
     * Nothing is needed after migrations run; Room's schema check on the result is done through
     * onValidateSchema().
     */
    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Runs before Room applies migrations to an older file.
     */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Removes Room's FTS content sync triggers before the migrations run; createAllTables()
        // creates no triggers, so on a file made by this version the call finds nothing to drop.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    // Compares each expected table with the one found in the database.
    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The expected tables are checked in the same order in which createAllTables() creates them. The first
        // mismatch returns at once, so tables after it are not checked on that run.
        Map<String, Column> _columnsLedger = new LinkedHashMap();
        // Column arguments are name, declared type, notNull, primary key position (1 for the first
        // key column, 0 for a column outside the key), default value as SQL text or null, and an
        // origin marker; for id that reads INTEGER, NOT NULL, sole key column, no default.
        _columnsLedger.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsLedger.put("isShow", new Column("isShow", "INTEGER", true, 0, null, 1));
        _columnsLedger.put("showIndex", new Column("showIndex", "INTEGER", true, 0, null, 1));
        // The default is compared as the text of the DEFAULT clause, so 0 is written here as the
        // string "0" rather than as a number.
        _columnsLedger.put("deleted", new Column("deleted", "INTEGER", true, 0, "0", 1));
        _columnsLedger.put("defNameResKey", new Column("defNameResKey", "TEXT", true, 0, null, 1));
        _columnsLedger.put("customName", new Column("customName", "TEXT", true, 0, null, 1));
        // Left empty because Ledger declares no FOREIGN KEY clause and createAllTables() creates
        // no index on it.
        Set<ForeignKey> _foreignKeysLedger = new LinkedHashSet();
        Set<Index> _indicesLedger = new LinkedHashSet();
        // Bundles name, columns, foreign keys and indices into the expected description that
        // equals() compares against what is read back.
        TableInfo _infoLedger = new TableInfo("Ledger", _columnsLedger, _foreignKeysLedger, _indicesLedger);
        TableInfo _existingLedger = TableInfo.read(connection, "Ledger");
        // equals() compares the whole description; one differing column type, nullability, key
        // position, default, foreign key or index is enough to fail.
        if (!_infoLedger.equals(_existingLedger)) {
            // The message gives the table name followed by an entity class name in parentheses,
            // then the expected and found descriptions as printed by TableInfo, so the difference
            // can be read off directly.
            StringBuilder append = new StringBuilder().append("Ledger(com.daakledger.android.data.db.entity.Ledger).\n").append(" Expected:\n").append(_infoLedger).append("\n").append(" Found:\n");
            // An invalid result stops the check here, and Room reports this message instead of
            // treating the file as matching the schema.
            return new ValidationResult(false, append.append(_existingLedger).toString());
        }
        // Columns are put in the order of the CREATE statement; Map equality ignores that order,
        // so it matters only for how the Expected and Found texts read.
        Map<String, Column> _columnsBill = new LinkedHashMap();
        _columnsBill.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsBill.put("template", new Column("template", "INTEGER", true, 0, null, 1));
        // preOrder and template both belong to the composite index listed below, and preOrder is
        // the only one of the two with a default.
        _columnsBill.put("preOrder", new Column("preOrder", "INTEGER", true, 0, "0", 1));
        _columnsBill.put("type", new Column("type", "INTEGER", true, 0, null, 1));
        _columnsBill.put("time", new Column("time", "INTEGER", true, 0, null, 1));
        _columnsBill.put("moneyNum", new Column("moneyNum", "TEXT", true, 0, null, 1));
        // otherMoney and images are the only Bill columns expected to allow NULL, matching their
        // TEXT declarations without NOT NULL.
        _columnsBill.put("otherMoney", new Column("otherMoney", "TEXT", false, 0, null, 1));
        _columnsBill.put("firstCategory", new Column("firstCategory", "TEXT", true, 0, null, 1));
        _columnsBill.put("secondCategory", new Column("secondCategory", "TEXT", true, 0, null, 1));
        _columnsBill.put("note", new Column("note", "TEXT", true, 0, null, 1));
        _columnsBill.put("images", new Column("images", "TEXT", false, 0, null, 1));
        _columnsBill.put("ledgerId", new Column("ledgerId", "INTEGER", true, 0, null, 1));
        _columnsBill.put("accountId", new Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsBill.put("fromAccountId", new Column("fromAccountId", "INTEGER", true, 0, null, 1));
        _columnsBill.put("toAccountId", new Column("toAccountId", "INTEGER", true, 0, null, 1));
        _columnsBill.put("billLink", new Column("billLink", "TEXT", true, 0, null, 1));
        _columnsBill.put("totalReturnMoneyNum", new Column("totalReturnMoneyNum", "TEXT", true, 0, null, 1));
        _columnsBill.put("returnMoneyNum", new Column("returnMoneyNum", "TEXT", true, 0, null, 1));
        _columnsBill.put("moreReturnMoneyNum", new Column("moreReturnMoneyNum", "TEXT", true, 0, null, 1));
        _columnsBill.put("totalReturnOtherMoneyNum", new Column("totalReturnOtherMoneyNum", "TEXT", true, 0, null, 1));
        _columnsBill.put("lendBorrowPeople", new Column("lendBorrowPeople", "TEXT", true, 0, null, 1));
        _columnsBill.put("lendBorrowEnded", new Column("lendBorrowEnded", "INTEGER", true, 0, null, 1));
        _columnsBill.put("includeBudget", new Column("includeBudget", "INTEGER", true, 0, null, 1));
        _columnsBill.put("includeExpInc", new Column("includeExpInc", "INTEGER", true, 0, null, 1));
        _columnsBill.put("claiming", new Column("claiming", "INTEGER", true, 0, null, 1));
        _columnsBill.put("creditDuration", new Column("creditDuration", "TEXT", true, 0, null, 1));
        _columnsBill.put("recurringTaskId", new Column("recurringTaskId", "INTEGER", true, 0, "0", 1));
        _columnsBill.put("autoNewBill", new Column("autoNewBill", "INTEGER", true, 0, "0", 1));
        // The default is the SQL literal of an empty string, two quote marks inside the Java
        // string, not an empty Java string.
        _columnsBill.put("importKey", new Column("importKey", "TEXT", true, 0, "''", 1));
        _columnsBill.put("saveMoneyId", new Column("saveMoneyId", "INTEGER", true, 0, "0", 1));
        _columnsBill.put("rebateId", new Column("rebateId", "INTEGER", true, 0, "0", 1));
        _columnsBill.put("rebateLink", new Column("rebateLink", "TEXT", true, 0, "''", 1));
        _columnsBill.put("code", new Column("code", "TEXT", true, 0, null, 1));
        _columnsBill.put("exchangeRate", new Column("exchangeRate", "TEXT", true, 0, null, 1));
        _columnsBill.put("exchangeRatesHash", new Column("exchangeRatesHash", "INTEGER", true, 0, "0", 1));
        // The istlmt_ columns default to 0 except the two future-include flags further down, which
        // default to 1.
        _columnsBill.put("istlmt_installmentId", new Column("istlmt_installmentId", "INTEGER", true, 0, "0", 1));
        _columnsBill.put("istlmt_totalCount", new Column("istlmt_totalCount", "INTEGER", true, 0, "0", 1));
        _columnsBill.put("istlmt_count", new Column("istlmt_count", "INTEGER", true, 0, "0", 1));
        _columnsBill.put("istlmt_futureIncludeExp", new Column("istlmt_futureIncludeExp", "INTEGER", true, 0, "1", 1));
        _columnsBill.put("istlmt_futureIncludeAsset", new Column("istlmt_futureIncludeAsset", "INTEGER", true, 0, "1", 1));
        // Empty because Bill declares no foreign keys, although BillTagCrossRef refers to it.
        Set<ForeignKey> _foreignKeysBill = new LinkedHashSet();
        Set<Index> _indicesBill = new LinkedHashSet();
        // The column list and the order list have the same length and pair up by position. Here
        // template and preOrder are both ASC, matching the index created in createAllTables().
        _indicesBill.add(new Index("index_Bill_template_preOrder", false, kotlin.collections.CollectionsKt.listOf(new String[]{"template", "preOrder"}), kotlin.collections.CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        // Each Index pairs a name, a unique flag, the column list and one sort order per column;
        // here one column, one "ASC".
        _indicesBill.add(new Index("index_Bill_time", false, CollectionsKt.listOf("time"), CollectionsKt.listOf("ASC")));
        _indicesBill.add(new Index("index_Bill_ledgerId", false, CollectionsKt.listOf("ledgerId"), CollectionsKt.listOf("ASC")));
        _indicesBill.add(new Index("index_Bill_accountId", false, CollectionsKt.listOf("accountId"), CollectionsKt.listOf("ASC")));
        // Bill is the only table here expected to have more than one index, four in all.
        TableInfo _infoBill = new TableInfo("Bill", _columnsBill, _foreignKeysBill, _indicesBill);
        TableInfo _existingBill = TableInfo.read(connection, "Bill");
        // A missing or differently named Bill index fails this check, as well as any column
        // difference.
        if (!_infoBill.equals(_existingBill)) {
            StringBuilder append2 = new StringBuilder().append("Bill(com.daakledger.android.data.db.entity.Bill).\n").append(" Expected:\n").append(_infoBill).append("\n").append(" Found:\n");
            return new ValidationResult(false, append2.append(_existingBill).toString());
        }
        // Tag's id is TEXT yet still primary key position 1, matching the PRIMARY KEY(id) table
        // constraint.
        Map<String, Column> _columnsTag = new LinkedHashMap();
        _columnsTag.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsTag.put("defNameResKey", new Column("defNameResKey", "TEXT", true, 0, null, 1));
        _columnsTag.put("customName", new Column("customName", "TEXT", true, 0, null, 1));
        Set<ForeignKey> _foreignKeysTag = new LinkedHashSet();
        Set<Index> _indicesTag = new LinkedHashSet();
        TableInfo _infoTag = new TableInfo("Tag", _columnsTag, _foreignKeysTag, _indicesTag);
        TableInfo _existingTag = TableInfo.read(connection, "Tag");
        // Fails when, for example, id were read back as INTEGER, since the declared type differs.
        if (!_infoTag.equals(_existingTag)) {
            StringBuilder append3 = new StringBuilder().append("Tag(com.daakledger.android.data.db.entity.Tag).\n").append(" Expected:\n").append(_infoTag).append("\n").append(" Found:\n");
            return new ValidationResult(false, append3.append(_existingTag).toString());
        }
        // Account is checked after Tag, in the same order as the CREATE statements.
        Map<String, Column> _columnsAccount = new LinkedHashMap();
        _columnsAccount.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsAccount.put("type", new Column("type", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("groupId", new Column("groupId", "INTEGER", true, 0, "0", 1));
        _columnsAccount.put("icResKey", new Column("icResKey", "TEXT", true, 0, null, 1));
        // notNull false here and on the other nullable Account columns matches their declarations
        // without NOT NULL.
        _columnsAccount.put("icUri", new Column("icUri", "TEXT", false, 0, null, 1));
        _columnsAccount.put("note", new Column("note", "TEXT", false, 0, null, 1));
        _columnsAccount.put("showIndex", new Column("showIndex", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("includeAsset", new Column("includeAsset", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("deleted", new Column("deleted", "INTEGER", true, 0, "0", 1));
        _columnsAccount.put("hidden", new Column("hidden", "INTEGER", true, 0, "0", 1));
        _columnsAccount.put("defNameResKey", new Column("defNameResKey", "TEXT", true, 0, null, 1));
        _columnsAccount.put("customName", new Column("customName", "TEXT", true, 0, null, 1));
        _columnsAccount.put("limitMoneyNum", new Column("limitMoneyNum", "TEXT", false, 0, null, 1));
        _columnsAccount.put("billDay", new Column("billDay", "INTEGER", false, 0, null, 1));
        _columnsAccount.put("billDayInclude", new Column("billDayInclude", "INTEGER", false, 0, null, 1));
        _columnsAccount.put("repayDay", new Column("repayDay", "INTEGER", false, 0, null, 1));
        _columnsAccount.put("repayDayAlert", new Column("repayDayAlert", "INTEGER", false, 0, null, 1));
        _columnsAccount.put("showRepayNum", new Column("showRepayNum", "INTEGER", false, 0, null, 1));
        _columnsAccount.put("firstShowRepayNum", new Column("firstShowRepayNum", "INTEGER", false, 0, null, 1));
        _columnsAccount.put("shareLimitIds", new Column("shareLimitIds", "TEXT", false, 0, null, 1));
        _columnsAccount.put("code", new Column("code", "TEXT", true, 0, null, 1));
        _columnsAccount.put("exchangeRate", new Column("exchangeRate", "TEXT", true, 0, null, 1));
        // exchangeRatesHash defaults to "0" here, as on Bill, SaveMoney, SaveMoneyBill and Rebate.
        _columnsAccount.put("exchangeRatesHash", new Column("exchangeRatesHash", "INTEGER", true, 0, "0", 1));
        Set<ForeignKey> _foreignKeysAccount = new LinkedHashSet();
        Set<Index> _indicesAccount = new LinkedHashSet();
        TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        TableInfo _existingAccount = TableInfo.read(connection, "Account");
        if (!_infoAccount.equals(_existingAccount)) {
            StringBuilder append4 = new StringBuilder().append("Account(com.daakledger.android.data.db.entity.Account).\n").append(" Expected:\n").append(_infoAccount).append("\n").append(" Found:\n");
            return new ValidationResult(false, append4.append(_existingAccount).toString());
        }
        // This is the only table here expected to carry foreign keys.
        Map<String, Column> _columnsBillTagCrossRef = new LinkedHashMap();
        // Key positions 1 and 2 follow the order in PRIMARY KEY(billId, tagId); listing tagId
        // first in that clause would swap them and fail the check.
        _columnsBillTagCrossRef.put("billId", new Column("billId", "INTEGER", true, 1, null, 1));
        _columnsBillTagCrossRef.put("tagId", new Column("tagId", "TEXT", true, 2, null, 1));
        _columnsBillTagCrossRef.put("showIndex", new Column("showIndex", "INTEGER", true, 0, "0", 1));
        Set<ForeignKey> _foreignKeysBillTagCrossRef = new LinkedHashSet();
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns, so "CASCADE" then "NO ACTION" mirrors
        // the clause in createAllTables().
        _foreignKeysBillTagCrossRef.add(new ForeignKey("Bill", "CASCADE", "NO ACTION", CollectionsKt.listOf("billId"), CollectionsKt.listOf("id")));
        // Same shape for Tag: tagId refers to Tag.id, with the delete cascading and updates left
        // as NO ACTION.
        _foreignKeysBillTagCrossRef.add(new ForeignKey("Tag", "CASCADE", "NO ACTION", CollectionsKt.listOf("tagId"), CollectionsKt.listOf("id")));
        Set<Index> _indicesBillTagCrossRef = new LinkedHashSet();
        // Only the explicit tagId index is listed; the composite primary key is described through
        // the key positions of the columns instead.
        _indicesBillTagCrossRef.add(new Index("index_BillTagCrossRef_tagId", false, CollectionsKt.listOf("tagId"), CollectionsKt.listOf("ASC")));
        TableInfo _infoBillTagCrossRef = new TableInfo("BillTagCrossRef", _columnsBillTagCrossRef, _foreignKeysBillTagCrossRef, _indicesBillTagCrossRef);
        TableInfo _existingBillTagCrossRef = TableInfo.read(connection, "BillTagCrossRef");
        if (!_infoBillTagCrossRef.equals(_existingBillTagCrossRef)) {
            StringBuilder append5 = new StringBuilder().append("BillTagCrossRef(com.daakledger.android.data.db.entity.BillTagCrossRef).\n").append(" Expected:\n").append(_infoBillTagCrossRef).append("\n").append(" Found:\n");
            return new ValidationResult(false, append5.append(_existingBillTagCrossRef).toString());
        }
        Map<String, Column> _columnsExchangeRateV2 = new LinkedHashMap();
        // currencyCode is key position 1 and ratesHash key position 2, matching PRIMARY
        // KEY(currencyCode, ratesHash).
        _columnsExchangeRateV2.put("currencyCode", new Column("currencyCode", "TEXT", true, 1, null, 1));
        _columnsExchangeRateV2.put("rate", new Column("rate", "TEXT", true, 0, null, 1));
        // ratesHash is both part of the key and defaulted to 0, so a row inserted without it is
        // stored under hash 0.
        _columnsExchangeRateV2.put("ratesHash", new Column("ratesHash", "INTEGER", true, 2, "0", 1));
        Set<ForeignKey> _foreignKeysExchangeRateV2 = new LinkedHashSet();
        Set<Index> _indicesExchangeRateV2 = new LinkedHashSet();
        TableInfo _infoExchangeRateV2 = new TableInfo("ExchangeRateV2", _columnsExchangeRateV2, _foreignKeysExchangeRateV2, _indicesExchangeRateV2);
        TableInfo _existingExchangeRateV2 = TableInfo.read(connection, "ExchangeRateV2");
        if (!_infoExchangeRateV2.equals(_existingExchangeRateV2)) {
            StringBuilder append6 = new StringBuilder().append("ExchangeRateV2(com.daakledger.android.data.db.entity.ExchangeRateV2).\n").append(" Expected:\n").append(_infoExchangeRateV2).append("\n").append(" Found:\n");
            return new ValidationResult(false, append6.append(_existingExchangeRateV2).toString());
        }
        // ImagesPair has a TEXT key and one nullable column, with no foreign keys and no indices.
        Map<String, Column> _columnsImagesPair = new LinkedHashMap();
        _columnsImagesPair.put("privateUri", new Column("privateUri", "TEXT", true, 1, null, 1));
        _columnsImagesPair.put("publicPath", new Column("publicPath", "TEXT", false, 0, null, 1));
        Set<ForeignKey> _foreignKeysImagesPair = new LinkedHashSet();
        Set<Index> _indicesImagesPair = new LinkedHashSet();
        TableInfo _infoImagesPair = new TableInfo("ImagesPair", _columnsImagesPair, _foreignKeysImagesPair, _indicesImagesPair);
        TableInfo _existingImagesPair = TableInfo.read(connection, "ImagesPair");
        if (!_infoImagesPair.equals(_existingImagesPair)) {
            StringBuilder append7 = new StringBuilder().append("ImagesPair(com.daakledger.android.data.db.entity.ImagesPair).\n").append(" Expected:\n").append(_infoImagesPair).append("\n").append(" Found:\n");
            return new ValidationResult(false, append7.append(_existingImagesPair).toString());
        }
        // Card has no defaults and no nullable columns, so every column is expected NOT NULL with
        // a null default.
        Map<String, Column> _columnsCard = new LinkedHashMap();
        _columnsCard.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsCard.put("type", new Column("type", "INTEGER", true, 0, null, 1));
        _columnsCard.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsCard.put("number", new Column("number", "TEXT", true, 0, null, 1));
        _columnsCard.put("note", new Column("note", "TEXT", true, 0, null, 1));
        Set<ForeignKey> _foreignKeysCard = new LinkedHashSet();
        Set<Index> _indicesCard = new LinkedHashSet();
        TableInfo _infoCard = new TableInfo("Card", _columnsCard, _foreignKeysCard, _indicesCard);
        TableInfo _existingCard = TableInfo.read(connection, "Card");
        if (!_infoCard.equals(_existingCard)) {
            StringBuilder append8 = new StringBuilder().append("Card(com.daakledger.android.data.db.entity.Card).\n").append(" Expected:\n").append(_infoCard).append("\n").append(" Found:\n");
            return new ValidationResult(false, append8.append(_existingCard).toString());
        }
        // RecurringTask's billId has no foreign key here, so the link to Bill is not checked by
        // SQLite.
        Map<String, Column> _columnsRecurringTask = new LinkedHashMap();
        _columnsRecurringTask.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecurringTask.put("ended", new Column("ended", "INTEGER", true, 0, null, 1));
        _columnsRecurringTask.put("billId", new Column("billId", "INTEGER", true, 0, null, 1));
        _columnsRecurringTask.put("timeType", new Column("timeType", "INTEGER", true, 0, null, 1));
        _columnsRecurringTask.put("recurDays", new Column("recurDays", "TEXT", true, 0, null, 1));
        _columnsRecurringTask.put("isLeapYear", new Column("isLeapYear", "INTEGER", true, 0, null, 1));
        _columnsRecurringTask.put("beginDate", new Column("beginDate", "INTEGER", true, 0, null, 1));
        // The "-1" text has to match the DEFAULT -1 clause as SQLite reports it back.
        _columnsRecurringTask.put("maxEndDate", new Column("maxEndDate", "INTEGER", true, 0, "-1", 1));
        _columnsRecurringTask.put("endDate", new Column("endDate", "INTEGER", true, 0, null, 1));
        _columnsRecurringTask.put("executeCount", new Column("executeCount", "INTEGER", true, 0, null, 1));
        _columnsRecurringTask.put("subs", new Column("subs", "INTEGER", true, 0, "0", 1));
        Set<ForeignKey> _foreignKeysRecurringTask = new LinkedHashSet();
        Set<Index> _indicesRecurringTask = new LinkedHashSet();
        TableInfo _infoRecurringTask = new TableInfo("RecurringTask", _columnsRecurringTask, _foreignKeysRecurringTask, _indicesRecurringTask);
        TableInfo _existingRecurringTask = TableInfo.read(connection, "RecurringTask");
        if (!_infoRecurringTask.equals(_existingRecurringTask)) {
            StringBuilder append9 = new StringBuilder().append("RecurringTask(com.daakledger.android.data.db.entity.RecurringTask).\n").append(" Expected:\n").append(_infoRecurringTask).append("\n").append(" Found:\n");
            return new ValidationResult(false, append9.append(_existingRecurringTask).toString());
        }
        // AccountGroup is expected with four NOT NULL columns and no defaults.
        Map<String, Column> _columnsAccountGroup = new LinkedHashMap();
        _columnsAccountGroup.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsAccountGroup.put("showIndex", new Column("showIndex", "INTEGER", true, 0, null, 1));
        _columnsAccountGroup.put("defNameResKey", new Column("defNameResKey", "TEXT", true, 0, null, 1));
        _columnsAccountGroup.put("customName", new Column("customName", "TEXT", true, 0, null, 1));
        Set<ForeignKey> _foreignKeysAccountGroup = new LinkedHashSet();
        Set<Index> _indicesAccountGroup = new LinkedHashSet();
        TableInfo _infoAccountGroup = new TableInfo("AccountGroup", _columnsAccountGroup, _foreignKeysAccountGroup, _indicesAccountGroup);
        TableInfo _existingAccountGroup = TableInfo.read(connection, "AccountGroup");
        if (!_infoAccountGroup.equals(_existingAccountGroup)) {
            StringBuilder append10 = new StringBuilder().append("AccountGroup(com.daakledger.android.data.db.entity.AccountGroup).\n").append(" Expected:\n").append(_infoAccountGroup).append("\n").append(" Found:\n");
            return new ValidationResult(false, append10.append(_existingAccountGroup).toString());
        }
        // SaveMoney has the same code, exchangeRate and exchangeRatesHash trio as Bill, Account,
        // SaveMoneyBill and Rebate.
        Map<String, Column> _columnsSaveMoney = new LinkedHashMap();
        _columnsSaveMoney.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsSaveMoney.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsSaveMoney.put("icResKey", new Column("icResKey", "TEXT", true, 0, null, 1));
        _columnsSaveMoney.put("targetMoneyNum", new Column("targetMoneyNum", "TEXT", true, 0, null, 1));
        _columnsSaveMoney.put("startTime", new Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsSaveMoney.put("endTime", new Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsSaveMoney.put("code", new Column("code", "TEXT", true, 0, null, 1));
        _columnsSaveMoney.put("exchangeRate", new Column("exchangeRate", "TEXT", true, 0, null, 1));
        _columnsSaveMoney.put("exchangeRatesHash", new Column("exchangeRatesHash", "INTEGER", true, 0, "0", 1));
        Set<ForeignKey> _foreignKeysSaveMoney = new LinkedHashSet();
        Set<Index> _indicesSaveMoney = new LinkedHashSet();
        TableInfo _infoSaveMoney = new TableInfo("SaveMoney", _columnsSaveMoney, _foreignKeysSaveMoney, _indicesSaveMoney);
        TableInfo _existingSaveMoney = TableInfo.read(connection, "SaveMoney");
        if (!_infoSaveMoney.equals(_existingSaveMoney)) {
            StringBuilder append11 = new StringBuilder().append("SaveMoney(com.daakledger.android.data.db.entity.SaveMoney).\n").append(" Expected:\n").append(_infoSaveMoney).append("\n").append(" Found:\n");
            return new ValidationResult(false, append11.append(_existingSaveMoney).toString());
        }
        // saveMoneyId is expected NOT NULL with no default, matching its declaration.
        Map<String, Column> _columnsSaveMoneyBill = new LinkedHashMap();
        _columnsSaveMoneyBill.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsSaveMoneyBill.put("type", new Column("type", "INTEGER", true, 0, null, 1));
        _columnsSaveMoneyBill.put("time", new Column("time", "INTEGER", true, 0, null, 1));
        _columnsSaveMoneyBill.put("moneyNum", new Column("moneyNum", "TEXT", true, 0, null, 1));
        _columnsSaveMoneyBill.put("note", new Column("note", "TEXT", true, 0, null, 1));
        _columnsSaveMoneyBill.put("saveMoneyId", new Column("saveMoneyId", "INTEGER", true, 0, null, 1));
        _columnsSaveMoneyBill.put("code", new Column("code", "TEXT", true, 0, null, 1));
        _columnsSaveMoneyBill.put("exchangeRate", new Column("exchangeRate", "TEXT", true, 0, null, 1));
        _columnsSaveMoneyBill.put("exchangeRatesHash", new Column("exchangeRatesHash", "INTEGER", true, 0, "0", 1));
        Set<ForeignKey> _foreignKeysSaveMoneyBill = new LinkedHashSet();
        Set<Index> _indicesSaveMoneyBill = new LinkedHashSet();
        TableInfo _infoSaveMoneyBill = new TableInfo("SaveMoneyBill", _columnsSaveMoneyBill, _foreignKeysSaveMoneyBill, _indicesSaveMoneyBill);
        TableInfo _existingSaveMoneyBill = TableInfo.read(connection, "SaveMoneyBill");
        if (!_infoSaveMoneyBill.equals(_existingSaveMoneyBill)) {
            StringBuilder append12 = new StringBuilder().append("SaveMoneyBill(com.daakledger.android.data.db.entity.SaveMoneyBill).\n").append(" Expected:\n").append(_infoSaveMoneyBill).append("\n").append(" Found:\n");
            return new ValidationResult(false, append12.append(_existingSaveMoneyBill).toString());
        }
        // Installment is expected to have no defaults and no nullable columns.
        Map<String, Column> _columnsInstallment = new LinkedHashMap();
        _columnsInstallment.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsInstallment.put("totalCount", new Column("totalCount", "INTEGER", true, 0, null, 1));
        _columnsInstallment.put("otherMoneyCalcType", new Column("otherMoneyCalcType", "INTEGER", true, 0, null, 1));
        _columnsInstallment.put("moreNumCalcType", new Column("moreNumCalcType", "INTEGER", true, 0, null, 1));
        _columnsInstallment.put("futureIncludeExp", new Column("futureIncludeExp", "INTEGER", true, 0, null, 1));
        _columnsInstallment.put("futureIncludeAsset", new Column("futureIncludeAsset", "INTEGER", true, 0, null, 1));
        Set<ForeignKey> _foreignKeysInstallment = new LinkedHashSet();
        Set<Index> _indicesInstallment = new LinkedHashSet();
        TableInfo _infoInstallment = new TableInfo("Installment", _columnsInstallment, _foreignKeysInstallment, _indicesInstallment);
        TableInfo _existingInstallment = TableInfo.read(connection, "Installment");
        if (!_infoInstallment.equals(_existingInstallment)) {
            StringBuilder append13 = new StringBuilder().append("Installment(com.daakledger.android.data.db.entity.Installment).\n").append(" Expected:\n").append(_infoInstallment).append("\n").append(" Found:\n");
            return new ValidationResult(false, append13.append(_existingInstallment).toString());
        }
        // Rebate is the last table checked; passing it means every table before it already
        // matched.
        Map<String, Column> _columnsRebate = new LinkedHashMap();
        _columnsRebate.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsRebate.put("ended", new Column("ended", "INTEGER", true, 0, null, 1));
        _columnsRebate.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsRebate.put("targetMoneyNum", new Column("targetMoneyNum", "TEXT", true, 0, null, 1));
        // Expected default is the empty-string literal, as with importKey and rebateLink on Bill.
        _columnsRebate.put("targetPointNum", new Column("targetPointNum", "TEXT", true, 0, "''", 1));
        _columnsRebate.put("eachNumType", new Column("eachNumType", "INTEGER", true, 0, null, 1));
        _columnsRebate.put("eachNum", new Column("eachNum", "TEXT", true, 0, null, 1));
        _columnsRebate.put("startTime", new Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsRebate.put("endTime", new Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsRebate.put("allTime", new Column("allTime", "INTEGER", true, 0, null, 1));
        _columnsRebate.put("futureIncludeExp", new Column("futureIncludeExp", "INTEGER", true, 0, null, 1));
        _columnsRebate.put("futureIncludeAsset", new Column("futureIncludeAsset", "INTEGER", true, 0, null, 1));
        _columnsRebate.put("note", new Column("note", "TEXT", false, 0, null, 1));
        // showIndex here defaults to -1, unlike the showIndex of BillTagCrossRef, which defaults
        // to 0.
        _columnsRebate.put("showIndex", new Column("showIndex", "INTEGER", true, 0, "-1", 1));
        _columnsRebate.put("itemOrientationDrag", new Column("itemOrientationDrag", "INTEGER", true, 0, null, 1));
        _columnsRebate.put("code", new Column("code", "TEXT", true, 0, null, 1));
        _columnsRebate.put("exchangeRate", new Column("exchangeRate", "TEXT", true, 0, null, 1));
        _columnsRebate.put("exchangeRatesHash", new Column("exchangeRatesHash", "INTEGER", true, 0, "0", 1));
        Set<ForeignKey> _foreignKeysRebate = new LinkedHashSet();
        Set<Index> _indicesRebate = new LinkedHashSet();
        TableInfo _infoRebate = new TableInfo("Rebate", _columnsRebate, _foreignKeysRebate, _indicesRebate);
        TableInfo _existingRebate = TableInfo.read(connection, "Rebate");
        if (!_infoRebate.equals(_existingRebate)) {
            StringBuilder append14 = new StringBuilder().append("Rebate(com.daakledger.android.data.db.entity.Rebate).\n").append(" Expected:\n").append(_infoRebate).append("\n").append(" Found:\n");
            return new ValidationResult(false, append14.append(_existingRebate).toString());
        }
        // Reached only when all fourteen tables matched; a valid result carries no message, so
        // null is passed.
        return new ValidationResult(true, null);
    }
}
