/*
 * Defines a version-20 SQLite schema and supplies the open-time callbacks that the
 * RoomOpenDelegate base class calls on one connection. The schema is fourteen tables plus
 * room_master_table. createAllTables builds the tables and indexes on a new file, and
 * dropAllTables removes the same fourteen tables. onOpen turns on foreign-key enforcement and then
 * hands the connection to the owning AppDatabase_Impl. onValidateSchema describes every table
 * again as TableInfo objects and compares each one with what is read back from the connection. The
 * DDL strings and those descriptions state the same columns, defaults, keys and indexes twice, so
 * a schema change has to edit both, or validation reports a mismatch.
 */
package app.database.migration;

import dbopen.RoomOpenDelegate;

import base.BaseFragment;

import schema.Column;
import schema.ForeignKey;
import schema.IndexInfo;
import schema.TableInfo;

import sql.SqlConnection;

import util.SingletonList;

import app.ui.util.PercentFormatter;

import com.bumptech.glide.c_2;
import com.daakledger.android.data.db.AppDatabase_Impl;

import collections.CollectionUtils2;

import state.CheckedStateUtil;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import checks.Intrinsics;

/**
 * The only state is the owning database, and only onOpen uses it; every other callback works just
 * on the connection passed to it.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Owning database implementation; onOpen passes each opened connection to its onDatabaseOpened
     * after foreign keys are switched on.
     */
    public final AppDatabase_Impl database;

    /**
     * Keeps the owning database so onOpen can forward the connection; nothing else reads it.
     */
    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        // 20 is the schema version. The first string is the same identity value that
        // createAllTables stores in room_master_table under id 42, so both copies must change
        // together. The second string goes only to the base class and appears nowhere else in this
        // file.
        super(20, "364ada753e21dc6797fa3e8c802a09f7", "262cc620aeddcde7ba90231539d85a09");
        this.database = appDatabase_Impl;
    }

    /**
     * Runs one DDL statement per SingletonList.execute call on the given connection. Every CREATE
     * uses IF NOT EXISTS, so a table or index that already exists is left as it is instead of
     * raising an error. That also means an existing table with an older column set is not altered
     * here.
     */
    @Override // dbopen.RoomOpenDelegate
    public final void createAllTables(SqlConnection sqlConnection) {
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
        // Columns with a DEFAULT (deleted, code, exchangeRate, exchangeRatesHash) let an insert
        // leave them out and still meet NOT NULL. exchangeRate is TEXT with the default '1.0', so
        // the rate is kept as the decimal string written rather than as a floating-point value.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `Ledger` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isShow` INTEGER NOT NULL, `showIndex` INTEGER NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL, `code` TEXT NOT NULL DEFAULT '', `exchangeRate` TEXT NOT NULL DEFAULT '1.0', `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        // Money amounts here are TEXT, like exchangeRate. otherMoney and images are the only
        // nullable columns in Bill. The istlmt_ columns default to 0, except
        // istlmt_futureIncludeExp and istlmt_futureIncludeAsset, which default to 1; the same
        // defaults must appear in onValidateSchema.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `Bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template` INTEGER NOT NULL, `preOrder` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `otherMoney` TEXT, `firstCategory` TEXT NOT NULL, `secondCategory` TEXT NOT NULL, `note` TEXT NOT NULL, `images` TEXT, `ledgerId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `fromAccountId` INTEGER NOT NULL, `toAccountId` INTEGER NOT NULL, `billLink` TEXT NOT NULL, `totalReturnMoneyNum` TEXT NOT NULL, `returnMoneyNum` TEXT NOT NULL, `moreReturnMoneyNum` TEXT NOT NULL, `totalReturnOtherMoneyNum` TEXT NOT NULL, `lendBorrowPeople` TEXT NOT NULL, `lendBorrowEnded` INTEGER NOT NULL, `includeBudget` INTEGER NOT NULL, `includeExpInc` INTEGER NOT NULL, `claiming` INTEGER NOT NULL, `creditDuration` TEXT NOT NULL, `recurringTaskId` INTEGER NOT NULL DEFAULT 0, `autoNewBill` INTEGER NOT NULL DEFAULT 0, `importKey` TEXT NOT NULL DEFAULT '', `saveMoneyId` INTEGER NOT NULL DEFAULT 0, `rebateId` INTEGER NOT NULL DEFAULT 0, `rebateLink` TEXT NOT NULL DEFAULT '', `code` TEXT NOT NULL DEFAULT '', `exchangeRate` TEXT NOT NULL DEFAULT '1.0', `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0, `istlmt_installmentId` INTEGER NOT NULL DEFAULT 0, `istlmt_totalCount` INTEGER NOT NULL DEFAULT 0, `istlmt_count` INTEGER NOT NULL DEFAULT 0, `istlmt_futureIncludeExp` INTEGER NOT NULL DEFAULT 1, `istlmt_futureIncludeAsset` INTEGER NOT NULL DEFAULT 1)");
        // Composite index keyed on template first, then preOrder. SQLite can use it to filter on
        // template alone or on both columns, but not on preOrder alone.
        SingletonList.execute(sqlConnection, "CREATE INDEX IF NOT EXISTS `index_Bill_template_preOrder` ON `Bill` (`template`, `preOrder`)");
        // Single-column indexes on time, ledgerId and accountId follow the index_<table>_<column>
        // naming. The same names are listed in Bill's IndexInfo set in onValidateSchema.
        SingletonList.execute(sqlConnection, "CREATE INDEX IF NOT EXISTS `index_Bill_time` ON `Bill` (`time`)");
        SingletonList.execute(sqlConnection, "CREATE INDEX IF NOT EXISTS `index_Bill_ledgerId` ON `Bill` (`ledgerId`)");
        SingletonList.execute(sqlConnection, "CREATE INDEX IF NOT EXISTS `index_Bill_accountId` ON `Bill` (`accountId`)");
        // Tag is the one entity table with a TEXT primary key and no AUTOINCREMENT, so callers
        // supply the id. BillTagCrossRef.tagId is TEXT to match it.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `Tag` (`id` TEXT NOT NULL, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // groupId defaults to 0 and has no FOREIGN KEY clause, so nothing ties it to
        // AccountGroup.id. icUri, note and the run from limitMoneyNum through shareLimitIds are
        // the nullable columns.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `groupId` INTEGER NOT NULL DEFAULT 0, `icResKey` TEXT NOT NULL, `icUri` TEXT, `note` TEXT, `showIndex` INTEGER NOT NULL, `includeAsset` INTEGER NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, `hidden` INTEGER NOT NULL DEFAULT 0, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL, `limitMoneyNum` TEXT, `billDay` INTEGER, `billDayInclude` INTEGER, `repayDay` INTEGER, `repayDayAlert` INTEGER, `showRepayNum` INTEGER, `firstShowRepayNum` INTEGER, `shareLimitIds` TEXT, `code` TEXT NOT NULL DEFAULT '', `exchangeRate` TEXT NOT NULL DEFAULT '1.0', `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        // The two-column primary key allows one row per bill and tag pair; inserting the same
        // (billId, tagId) again violates it. ON DELETE CASCADE removes link rows when their Bill
        // or Tag row is deleted, but SQLite only applies this while foreign_keys is on, which
        // onOpen sets.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `BillTagCrossRef` (`billId` INTEGER NOT NULL, `tagId` TEXT NOT NULL, `showIndex` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`billId`, `tagId`), FOREIGN KEY(`billId`) REFERENCES `Bill`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagId`) REFERENCES `Tag`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Only tagId gets an explicit index. billId is the leftmost primary-key column, so the
        // key's automatic index already serves lookups by billId, including the cascade from Bill.
        // The cascade from Tag needs this index to find rows by tagId.
        SingletonList.execute(sqlConnection, "CREATE INDEX IF NOT EXISTS `index_BillTagCrossRef_tagId` ON `BillTagCrossRef` (`tagId`)");
        // Rows are keyed by the pair (currencyCode, ratesHash). One currency can hold a separate
        // rate for each ratesHash: codes "A" with hashes 5 and 7 are two rows, while a second (A,
        // 5) row conflicts with the key.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `ExchangeRateV2` (`currencyCode` TEXT NOT NULL, `rate` TEXT NOT NULL, `ratesHash` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`currencyCode`, `ratesHash`))");
        // One row per privateUri; publicPath may be NULL.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `ImagesPair` (`privateUri` TEXT NOT NULL, `publicPath` TEXT, PRIMARY KEY(`privateUri`))");
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `Card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `note` TEXT NOT NULL)");
        // maxEndDate defaults to -1 and subs to 0. billId has no FOREIGN KEY clause, so deleting a
        // Bill row leaves its RecurringTask row in place.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `RecurringTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ended` INTEGER NOT NULL, `billId` INTEGER NOT NULL, `timeType` INTEGER NOT NULL, `recurDays` TEXT NOT NULL, `isLeapYear` INTEGER NOT NULL, `beginDate` INTEGER NOT NULL, `maxEndDate` INTEGER NOT NULL DEFAULT -1, `endDate` INTEGER NOT NULL, `executeCount` INTEGER NOT NULL, `subs` INTEGER NOT NULL DEFAULT 0)");
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `AccountGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `showIndex` INTEGER NOT NULL, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL)");
        // SaveMoney and SaveMoneyBill carry the same three currency columns with the same defaults
        // as Ledger, Bill, Account and Rebate.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `SaveMoney` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icResKey` TEXT NOT NULL, `targetMoneyNum` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `code` TEXT NOT NULL DEFAULT '', `exchangeRate` TEXT NOT NULL DEFAULT '1.0', `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        // saveMoneyId here is NOT NULL with no default, unlike Bill.saveMoneyId, which defaults to
        // 0. No foreign key links it to SaveMoney.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `SaveMoneyBill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `note` TEXT NOT NULL, `saveMoneyId` INTEGER NOT NULL, `code` TEXT NOT NULL DEFAULT '', `exchangeRate` TEXT NOT NULL DEFAULT '1.0', `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        // Installment has no DEFAULT on any column, so every insert must supply all values except
        // id.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `Installment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalCount` INTEGER NOT NULL, `otherMoneyCalcType` INTEGER NOT NULL, `moreNumCalcType` INTEGER NOT NULL, `futureIncludeExp` INTEGER NOT NULL, `futureIncludeAsset` INTEGER NOT NULL)");
        // showIndex defaults to -1 here, while the showIndex columns of Ledger, Account and
        // AccountGroup have no default. targetPointNum defaults to an empty string.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS `Rebate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ended` INTEGER NOT NULL, `name` TEXT NOT NULL, `targetMoneyNum` TEXT NOT NULL, `targetPointNum` TEXT NOT NULL DEFAULT '', `eachNumType` INTEGER NOT NULL, `eachNum` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `allTime` INTEGER NOT NULL, `futureIncludeExp` INTEGER NOT NULL, `futureIncludeAsset` INTEGER NOT NULL, `note` TEXT, `showIndex` INTEGER NOT NULL DEFAULT -1, `itemOrientationDrag` INTEGER NOT NULL, `code` TEXT NOT NULL DEFAULT '', `exchangeRate` TEXT NOT NULL DEFAULT '1.0', `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        // room_master_table is created with the schema, but dropAllTables does not drop it and
        // onValidateSchema does not check it.
        SingletonList.execute(sqlConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row. Running this again overwrites
        // identity_hash instead of failing on the primary key.
        SingletonList.execute(sqlConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '364ada753e21dc6797fa3e8c802a09f7')");
    }

    /**
     * Drops the fourteen tables in the order createAllTables made them; room_master_table stays.
     * IF EXISTS makes each statement a no-op for a table that is absent. SQLite removes a table's
     * indexes with it, so no DROP INDEX statements are needed.
     */
    @Override // dbopen.RoomOpenDelegate
    public final void dropAllTables(SqlConnection sqlConnection) {
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `Ledger`");
        // If foreign_keys is on for this connection, SQLite deletes Bill's rows before dropping
        // it, and that delete cascades into BillTagCrossRef. BillTagCrossRef is then dropped two
        // statements later.
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `Bill`");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `Tag`");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `Account`");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `BillTagCrossRef`");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `ExchangeRateV2`");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `ImagesPair`");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `Card`");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `RecurringTask`");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `AccountGroup`");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `SaveMoney`");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `SaveMoneyBill`");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `Installment`");
        SingletonList.execute(sqlConnection, "DROP TABLE IF EXISTS `Rebate`");
    }

    /**
     * No work is done before migrations beyond the parameter check.
     */
    @Override // dbopen.RoomOpenDelegate
    public final void onPreMigrate(SqlConnection sqlConnection) {
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
    }

    /**
     * SQLite starts every connection with foreign-key enforcement off, so it is switched on each
     * time a connection opens. Without it, the CASCADE clauses on BillTagCrossRef would not fire
     * and orphaned link rows could remain.
     */
    @Override // dbopen.RoomOpenDelegate
    public final void onOpen(SqlConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SingletonList.execute(connection, "PRAGMA foreign_keys = ON");
        int companionMarker = AppDatabase_Impl.companionMarker;
        this.database.onDatabaseOpened(connection);
    }

    /**
     * No work is done after migrations beyond the parameter check.
     */
    @Override // dbopen.RoomOpenDelegate
    public final void onPostMigrate(SqlConnection sqlConnection) {
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
    }

    /**
     * Adds nothing of its own when the database is first created; after the parameter check it
     * only passes the connection to c_2.d.
     */
    @Override // dbopen.RoomOpenDelegate
    public final void onCreate(SqlConnection sqlConnection) {
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
        c_2.d(sqlConnection);
    }

    /**
     * For each of the fourteen tables, in createAllTables order, builds an expected TableInfo and
     * compares it by equals with CheckedStateUtil.readTableInfo for the same name. The first table
     * that differs returns BaseFragment(false, message) at once, so later tables are not read.
     * Only when all fourteen are equal does the method return BaseFragment(true, null).
     */
    @Override // dbopen.RoomOpenDelegate
    public final BaseFragment onValidateSchema(SqlConnection sqlConnection) {
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
        // Column arguments as used in this method: the column's position in the primary key (0
        // when outside it), a constant 1, the name, the declared type, the DEFAULT text exactly as
        // written in the DDL or null when there is none, and whether the column is NOT NULL.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        linkedHashMap.put("isShow", new Column(0, 1, "isShow", "INTEGER", null, true));
        linkedHashMap.put("showIndex", new Column(0, 1, "showIndex", "INTEGER", null, true));
        // The default is the SQL text, not a typed value: DEFAULT 0 in the Ledger DDL becomes the
        // string "0" here.
        linkedHashMap.put("deleted", new Column(0, 1, "deleted", "INTEGER", "0", true));
        linkedHashMap.put("defNameResKey", new Column(0, 1, "defNameResKey", "TEXT", null, true));
        linkedHashMap.put("customName", new Column(0, 1, "customName", "TEXT", null, true));
        // The quotes belong to the default text: DEFAULT '' in the DDL is written as two
        // single-quote characters inside the Java string.
        linkedHashMap.put("code", new Column(0, 1, "code", "TEXT", "''", true));
        // Written as '1.0' with its quotes to match DEFAULT '1.0' in the DDL character for
        // character; the bare string 1.0 would describe a different default.
        linkedHashMap.put("exchangeRate", new Column(0, 1, "exchangeRate", "TEXT", "'1.0'", true));
        linkedHashMap.put("exchangeRatesHash", new Column(0, 1, "exchangeRatesHash", "INTEGER", "0", true));
        // The first set holds foreign keys and the second holds indexes. Ledger declares neither,
        // so both stay empty.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        TableInfo tableInfo = new TableInfo("Ledger", linkedHashMap, linkedHashSet, linkedHashSet2);
        TableInfo tableInfoReadTableInfo = CheckedStateUtil.readTableInfo(sqlConnection, "Ledger");
        if (!tableInfo.equals(tableInfoReadTableInfo)) {
            // The message puts the expected description before the one found, so the differing
            // side can be seen in one string. Returning here skips every table after Ledger.
            return new BaseFragment(false, PercentFormatter.format("Ledger(com.daakledger.android.data.db.entity.Ledger).\n Expected:\n", tableInfo, "\n Found:\n", tableInfoReadTableInfo));
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        linkedHashMap2.put("template", new Column(0, 1, "template", "INTEGER", null, true));
        // preOrder has DEFAULT 0 while template has none, even though both are in the same
        // composite index.
        linkedHashMap2.put("preOrder", new Column(0, 1, "preOrder", "INTEGER", "0", true));
        linkedHashMap2.put("type", new Column(0, 1, "type", "INTEGER", null, true));
        linkedHashMap2.put("time", new Column(0, 1, "time", "INTEGER", null, true));
        linkedHashMap2.put("moneyNum", new Column(0, 1, "moneyNum", "TEXT", null, true));
        // otherMoney is declared without NOT NULL, so the last argument is false; images below is
        // the only other such Bill column.
        linkedHashMap2.put("otherMoney", new Column(0, 1, "otherMoney", "TEXT", null, false));
        linkedHashMap2.put("firstCategory", new Column(0, 1, "firstCategory", "TEXT", null, true));
        linkedHashMap2.put("secondCategory", new Column(0, 1, "secondCategory", "TEXT", null, true));
        linkedHashMap2.put("note", new Column(0, 1, "note", "TEXT", null, true));
        linkedHashMap2.put("images", new Column(0, 1, "images", "TEXT", null, false));
        linkedHashMap2.put("ledgerId", new Column(0, 1, "ledgerId", "INTEGER", null, true));
        linkedHashMap2.put("accountId", new Column(0, 1, "accountId", "INTEGER", null, true));
        linkedHashMap2.put("fromAccountId", new Column(0, 1, "fromAccountId", "INTEGER", null, true));
        linkedHashMap2.put("toAccountId", new Column(0, 1, "toAccountId", "INTEGER", null, true));
        linkedHashMap2.put("billLink", new Column(0, 1, "billLink", "TEXT", null, true));
        linkedHashMap2.put("totalReturnMoneyNum", new Column(0, 1, "totalReturnMoneyNum", "TEXT", null, true));
        linkedHashMap2.put("returnMoneyNum", new Column(0, 1, "returnMoneyNum", "TEXT", null, true));
        linkedHashMap2.put("moreReturnMoneyNum", new Column(0, 1, "moreReturnMoneyNum", "TEXT", null, true));
        linkedHashMap2.put("totalReturnOtherMoneyNum", new Column(0, 1, "totalReturnOtherMoneyNum", "TEXT", null, true));
        linkedHashMap2.put("lendBorrowPeople", new Column(0, 1, "lendBorrowPeople", "TEXT", null, true));
        linkedHashMap2.put("lendBorrowEnded", new Column(0, 1, "lendBorrowEnded", "INTEGER", null, true));
        linkedHashMap2.put("includeBudget", new Column(0, 1, "includeBudget", "INTEGER", null, true));
        linkedHashMap2.put("includeExpInc", new Column(0, 1, "includeExpInc", "INTEGER", null, true));
        linkedHashMap2.put("claiming", new Column(0, 1, "claiming", "INTEGER", null, true));
        linkedHashMap2.put("creditDuration", new Column(0, 1, "creditDuration", "TEXT", null, true));
        linkedHashMap2.put("recurringTaskId", new Column(0, 1, "recurringTaskId", "INTEGER", "0", true));
        linkedHashMap2.put("autoNewBill", new Column(0, 1, "autoNewBill", "INTEGER", "0", true));
        linkedHashMap2.put("importKey", new Column(0, 1, "importKey", "TEXT", "''", true));
        linkedHashMap2.put("saveMoneyId", new Column(0, 1, "saveMoneyId", "INTEGER", "0", true));
        linkedHashMap2.put("rebateId", new Column(0, 1, "rebateId", "INTEGER", "0", true));
        linkedHashMap2.put("rebateLink", new Column(0, 1, "rebateLink", "TEXT", "''", true));
        linkedHashMap2.put("code", new Column(0, 1, "code", "TEXT", "''", true));
        linkedHashMap2.put("exchangeRate", new Column(0, 1, "exchangeRate", "TEXT", "'1.0'", true));
        linkedHashMap2.put("exchangeRatesHash", new Column(0, 1, "exchangeRatesHash", "INTEGER", "0", true));
        linkedHashMap2.put("istlmt_installmentId", new Column(0, 1, "istlmt_installmentId", "INTEGER", "0", true));
        linkedHashMap2.put("istlmt_totalCount", new Column(0, 1, "istlmt_totalCount", "INTEGER", "0", true));
        linkedHashMap2.put("istlmt_count", new Column(0, 1, "istlmt_count", "INTEGER", "0", true));
        // The last two istlmt_ columns expect the default "1", not "0", matching their DDL.
        linkedHashMap2.put("istlmt_futureIncludeExp", new Column(0, 1, "istlmt_futureIncludeExp", "INTEGER", "1", true));
        linkedHashMap2.put("istlmt_futureIncludeAsset", new Column(0, 1, "istlmt_futureIncludeAsset", "INTEGER", "1", true));
        // Bill declares no foreign keys, so this set stays empty; its four indexes go into the
        // next set.
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        // The column list and the order list are parallel, with one ASC per column. false marks
        // the index as non-unique, matching the plain CREATE INDEX in createAllTables.
        linkedHashSet4.add(new IndexInfo("index_Bill_template_preOrder", false, CollectionUtils2.listOf(new String[]{"template", "preOrder"}), CollectionUtils2.listOf(new String[]{"ASC", "ASC"})));
        // The single-column indexes wrap one column name and one ASC each, using the same names as
        // the DDL.
        linkedHashSet4.add(new IndexInfo("index_Bill_time", false, SingletonList.single("time"), SingletonList.single("ASC")));
        linkedHashSet4.add(new IndexInfo("index_Bill_ledgerId", false, SingletonList.single("ledgerId"), SingletonList.single("ASC")));
        linkedHashSet4.add(new IndexInfo("index_Bill_accountId", false, SingletonList.single("accountId"), SingletonList.single("ASC")));
        // TableInfo takes the name, the column map, the foreign-key set and the index set, in that
        // order; BillTagCrossRef below fills both sets.
        TableInfo tableInfo2 = new TableInfo("Bill", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableInfo tableInfoReadTableInfo2 = CheckedStateUtil.readTableInfo(sqlConnection, "Bill");
        if (!tableInfo2.equals(tableInfoReadTableInfo2)) {
            return new BaseFragment(false, PercentFormatter.format("Bill(com.daakledger.android.data.db.entity.Bill).\n Expected:\n", tableInfo2, "\n Found:\n", tableInfoReadTableInfo2));
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        // Tag's key is TEXT at primary-key position 1, unlike the INTEGER ids of the other entity
        // tables.
        linkedHashMap3.put("id", new Column(1, 1, "id", "TEXT", null, true));
        linkedHashMap3.put("defNameResKey", new Column(0, 1, "defNameResKey", "TEXT", null, true));
        linkedHashMap3.put("customName", new Column(0, 1, "customName", "TEXT", null, true));
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        TableInfo tableInfo3 = new TableInfo("Tag", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        TableInfo tableInfoReadTableInfo3 = CheckedStateUtil.readTableInfo(sqlConnection, "Tag");
        if (!tableInfo3.equals(tableInfoReadTableInfo3)) {
            return new BaseFragment(false, PercentFormatter.format("Tag(com.daakledger.android.data.db.entity.Tag).\n Expected:\n", tableInfo3, "\n Found:\n", tableInfoReadTableInfo3));
        }
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        linkedHashMap4.put("type", new Column(0, 1, "type", "INTEGER", null, true));
        // groupId expects default "0" and no foreign key, matching the Account DDL.
        linkedHashMap4.put("groupId", new Column(0, 1, "groupId", "INTEGER", "0", true));
        linkedHashMap4.put("icResKey", new Column(0, 1, "icResKey", "TEXT", null, true));
        linkedHashMap4.put("icUri", new Column(0, 1, "icUri", "TEXT", null, false));
        linkedHashMap4.put("note", new Column(0, 1, "note", "TEXT", null, false));
        linkedHashMap4.put("showIndex", new Column(0, 1, "showIndex", "INTEGER", null, true));
        linkedHashMap4.put("includeAsset", new Column(0, 1, "includeAsset", "INTEGER", null, true));
        linkedHashMap4.put("deleted", new Column(0, 1, "deleted", "INTEGER", "0", true));
        linkedHashMap4.put("hidden", new Column(0, 1, "hidden", "INTEGER", "0", true));
        linkedHashMap4.put("defNameResKey", new Column(0, 1, "defNameResKey", "TEXT", null, true));
        linkedHashMap4.put("customName", new Column(0, 1, "customName", "TEXT", null, true));
        // This and the next seven entries pass false as the last argument, because those columns
        // were declared without NOT NULL.
        linkedHashMap4.put("limitMoneyNum", new Column(0, 1, "limitMoneyNum", "TEXT", null, false));
        linkedHashMap4.put("billDay", new Column(0, 1, "billDay", "INTEGER", null, false));
        linkedHashMap4.put("billDayInclude", new Column(0, 1, "billDayInclude", "INTEGER", null, false));
        linkedHashMap4.put("repayDay", new Column(0, 1, "repayDay", "INTEGER", null, false));
        linkedHashMap4.put("repayDayAlert", new Column(0, 1, "repayDayAlert", "INTEGER", null, false));
        linkedHashMap4.put("showRepayNum", new Column(0, 1, "showRepayNum", "INTEGER", null, false));
        linkedHashMap4.put("firstShowRepayNum", new Column(0, 1, "firstShowRepayNum", "INTEGER", null, false));
        linkedHashMap4.put("shareLimitIds", new Column(0, 1, "shareLimitIds", "TEXT", null, false));
        linkedHashMap4.put("code", new Column(0, 1, "code", "TEXT", "''", true));
        linkedHashMap4.put("exchangeRate", new Column(0, 1, "exchangeRate", "TEXT", "'1.0'", true));
        linkedHashMap4.put("exchangeRatesHash", new Column(0, 1, "exchangeRatesHash", "INTEGER", "0", true));
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        TableInfo tableInfo4 = new TableInfo("Account", linkedHashMap4, linkedHashSet7, linkedHashSet8);
        TableInfo tableInfoReadTableInfo4 = CheckedStateUtil.readTableInfo(sqlConnection, "Account");
        if (!tableInfo4.equals(tableInfoReadTableInfo4)) {
            return new BaseFragment(false, PercentFormatter.format("Account(com.daakledger.android.data.db.entity.Account).\n Expected:\n", tableInfo4, "\n Found:\n", tableInfoReadTableInfo4));
        }
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        // billId is key position 1 and tagId position 2, matching PRIMARY KEY(billId, tagId).
        // Swapping them would describe a key with the columns in the other order.
        linkedHashMap5.put("billId", new Column(1, 1, "billId", "INTEGER", null, true));
        linkedHashMap5.put("tagId", new Column(2, 1, "tagId", "TEXT", null, true));
        // showIndex is not in the key (position 0) and expects default "0".
        linkedHashMap5.put("showIndex", new Column(0, 1, "showIndex", "INTEGER", "0", true));
        LinkedHashSet linkedHashSet9 = new LinkedHashSet();
        // ForeignKey arguments: referenced table, ON DELETE action, ON UPDATE action, local
        // columns, then referenced columns. This matches ON UPDATE NO ACTION ON DELETE CASCADE in
        // the DDL.
        linkedHashSet9.add(new ForeignKey("Bill", "CASCADE", "NO ACTION", SingletonList.single("billId"), SingletonList.single("id")));
        linkedHashSet9.add(new ForeignKey("Tag", "CASCADE", "NO ACTION", SingletonList.single("tagId"), SingletonList.single("id")));
        LinkedHashSet linkedHashSet10 = new LinkedHashSet();
        // Only the explicit tagId index is listed. The DDL creates no index for billId, and none
        // is listed for it here.
        linkedHashSet10.add(new IndexInfo("index_BillTagCrossRef_tagId", false, SingletonList.single("tagId"), SingletonList.single("ASC")));
        TableInfo tableInfo5 = new TableInfo("BillTagCrossRef", linkedHashMap5, linkedHashSet9, linkedHashSet10);
        TableInfo tableInfoReadTableInfo5 = CheckedStateUtil.readTableInfo(sqlConnection, "BillTagCrossRef");
        if (!tableInfo5.equals(tableInfoReadTableInfo5)) {
            return new BaseFragment(false, PercentFormatter.format("BillTagCrossRef(com.daakledger.android.data.db.entity.BillTagCrossRef).\n Expected:\n", tableInfo5, "\n Found:\n", tableInfoReadTableInfo5));
        }
        LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        // Key position follows the PRIMARY KEY clause, not column order: currencyCode is 1 and
        // ratesHash is 2, while rate, declared between them, is 0.
        linkedHashMap6.put("currencyCode", new Column(1, 1, "currencyCode", "TEXT", null, true));
        linkedHashMap6.put("rate", new Column(0, 1, "rate", "TEXT", null, true));
        linkedHashMap6.put("ratesHash", new Column(2, 1, "ratesHash", "INTEGER", "0", true));
        LinkedHashSet linkedHashSet11 = new LinkedHashSet();
        LinkedHashSet linkedHashSet12 = new LinkedHashSet();
        TableInfo tableInfo6 = new TableInfo("ExchangeRateV2", linkedHashMap6, linkedHashSet11, linkedHashSet12);
        TableInfo tableInfoReadTableInfo6 = CheckedStateUtil.readTableInfo(sqlConnection, "ExchangeRateV2");
        if (!tableInfo6.equals(tableInfoReadTableInfo6)) {
            return new BaseFragment(false, PercentFormatter.format("ExchangeRateV2(com.daakledger.android.data.db.entity.ExchangeRateV2).\n Expected:\n", tableInfo6, "\n Found:\n", tableInfoReadTableInfo6));
        }
        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("privateUri", new Column(1, 1, "privateUri", "TEXT", null, true));
        // publicPath is the only nullable column here, so its last argument is false.
        linkedHashMap7.put("publicPath", new Column(0, 1, "publicPath", "TEXT", null, false));
        LinkedHashSet linkedHashSet13 = new LinkedHashSet();
        LinkedHashSet linkedHashSet14 = new LinkedHashSet();
        TableInfo tableInfo7 = new TableInfo("ImagesPair", linkedHashMap7, linkedHashSet13, linkedHashSet14);
        TableInfo tableInfoReadTableInfo7 = CheckedStateUtil.readTableInfo(sqlConnection, "ImagesPair");
        if (!tableInfo7.equals(tableInfoReadTableInfo7)) {
            return new BaseFragment(false, PercentFormatter.format("ImagesPair(com.daakledger.android.data.db.entity.ImagesPair).\n Expected:\n", tableInfo7, "\n Found:\n", tableInfoReadTableInfo7));
        }
        LinkedHashMap linkedHashMap8 = new LinkedHashMap();
        // Every Card column is NOT NULL without a default, so each entry passes null as the
        // default and true as the last argument.
        linkedHashMap8.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        linkedHashMap8.put("type", new Column(0, 1, "type", "INTEGER", null, true));
        linkedHashMap8.put("name", new Column(0, 1, "name", "TEXT", null, true));
        linkedHashMap8.put("number", new Column(0, 1, "number", "TEXT", null, true));
        linkedHashMap8.put("note", new Column(0, 1, "note", "TEXT", null, true));
        LinkedHashSet linkedHashSet15 = new LinkedHashSet();
        LinkedHashSet linkedHashSet16 = new LinkedHashSet();
        TableInfo tableInfo8 = new TableInfo("Card", linkedHashMap8, linkedHashSet15, linkedHashSet16);
        TableInfo tableInfoReadTableInfo8 = CheckedStateUtil.readTableInfo(sqlConnection, "Card");
        if (!tableInfo8.equals(tableInfoReadTableInfo8)) {
            return new BaseFragment(false, PercentFormatter.format("Card(com.daakledger.android.data.db.entity.Card).\n Expected:\n", tableInfo8, "\n Found:\n", tableInfoReadTableInfo8));
        }
        LinkedHashMap linkedHashMap9 = new LinkedHashMap();
        linkedHashMap9.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        linkedHashMap9.put("ended", new Column(0, 1, "ended", "INTEGER", null, true));
        linkedHashMap9.put("billId", new Column(0, 1, "billId", "INTEGER", null, true));
        linkedHashMap9.put("timeType", new Column(0, 1, "timeType", "INTEGER", null, true));
        linkedHashMap9.put("recurDays", new Column(0, 1, "recurDays", "TEXT", null, true));
        linkedHashMap9.put("isLeapYear", new Column(0, 1, "isLeapYear", "INTEGER", null, true));
        linkedHashMap9.put("beginDate", new Column(0, 1, "beginDate", "INTEGER", null, true));
        // The default keeps its sign, "-1", as written in the RecurringTask DDL.
        linkedHashMap9.put("maxEndDate", new Column(0, 1, "maxEndDate", "INTEGER", "-1", true));
        linkedHashMap9.put("endDate", new Column(0, 1, "endDate", "INTEGER", null, true));
        linkedHashMap9.put("executeCount", new Column(0, 1, "executeCount", "INTEGER", null, true));
        linkedHashMap9.put("subs", new Column(0, 1, "subs", "INTEGER", "0", true));
        LinkedHashSet linkedHashSet17 = new LinkedHashSet();
        LinkedHashSet linkedHashSet18 = new LinkedHashSet();
        TableInfo tableInfo9 = new TableInfo("RecurringTask", linkedHashMap9, linkedHashSet17, linkedHashSet18);
        TableInfo tableInfoReadTableInfo9 = CheckedStateUtil.readTableInfo(sqlConnection, "RecurringTask");
        if (!tableInfo9.equals(tableInfoReadTableInfo9)) {
            return new BaseFragment(false, PercentFormatter.format("RecurringTask(com.daakledger.android.data.db.entity.RecurringTask).\n Expected:\n", tableInfo9, "\n Found:\n", tableInfoReadTableInfo9));
        }
        LinkedHashMap linkedHashMap10 = new LinkedHashMap();
        linkedHashMap10.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        linkedHashMap10.put("showIndex", new Column(0, 1, "showIndex", "INTEGER", null, true));
        linkedHashMap10.put("defNameResKey", new Column(0, 1, "defNameResKey", "TEXT", null, true));
        linkedHashMap10.put("customName", new Column(0, 1, "customName", "TEXT", null, true));
        // AccountGroup declares no foreign keys or indexes, so both sets stay empty.
        LinkedHashSet linkedHashSet19 = new LinkedHashSet();
        LinkedHashSet linkedHashSet20 = new LinkedHashSet();
        TableInfo tableInfo10 = new TableInfo("AccountGroup", linkedHashMap10, linkedHashSet19, linkedHashSet20);
        TableInfo tableInfoReadTableInfo10 = CheckedStateUtil.readTableInfo(sqlConnection, "AccountGroup");
        if (!tableInfo10.equals(tableInfoReadTableInfo10)) {
            return new BaseFragment(false, PercentFormatter.format("AccountGroup(com.daakledger.android.data.db.entity.AccountGroup).\n Expected:\n", tableInfo10, "\n Found:\n", tableInfoReadTableInfo10));
        }
        LinkedHashMap linkedHashMap11 = new LinkedHashMap();
        linkedHashMap11.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        linkedHashMap11.put("name", new Column(0, 1, "name", "TEXT", null, true));
        linkedHashMap11.put("icResKey", new Column(0, 1, "icResKey", "TEXT", null, true));
        linkedHashMap11.put("targetMoneyNum", new Column(0, 1, "targetMoneyNum", "TEXT", null, true));
        linkedHashMap11.put("startTime", new Column(0, 1, "startTime", "INTEGER", null, true));
        linkedHashMap11.put("endTime", new Column(0, 1, "endTime", "INTEGER", null, true));
        linkedHashMap11.put("code", new Column(0, 1, "code", "TEXT", "''", true));
        linkedHashMap11.put("exchangeRate", new Column(0, 1, "exchangeRate", "TEXT", "'1.0'", true));
        linkedHashMap11.put("exchangeRatesHash", new Column(0, 1, "exchangeRatesHash", "INTEGER", "0", true));
        LinkedHashSet linkedHashSet21 = new LinkedHashSet();
        LinkedHashSet linkedHashSet22 = new LinkedHashSet();
        TableInfo tableInfo11 = new TableInfo("SaveMoney", linkedHashMap11, linkedHashSet21, linkedHashSet22);
        TableInfo tableInfoReadTableInfo11 = CheckedStateUtil.readTableInfo(sqlConnection, "SaveMoney");
        if (!tableInfo11.equals(tableInfoReadTableInfo11)) {
            return new BaseFragment(false, PercentFormatter.format("SaveMoney(com.daakledger.android.data.db.entity.SaveMoney).\n Expected:\n", tableInfo11, "\n Found:\n", tableInfoReadTableInfo11));
        }
        LinkedHashMap linkedHashMap12 = new LinkedHashMap();
        linkedHashMap12.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        linkedHashMap12.put("type", new Column(0, 1, "type", "INTEGER", null, true));
        linkedHashMap12.put("time", new Column(0, 1, "time", "INTEGER", null, true));
        linkedHashMap12.put("moneyNum", new Column(0, 1, "moneyNum", "TEXT", null, true));
        linkedHashMap12.put("note", new Column(0, 1, "note", "TEXT", null, true));
        // saveMoneyId expects no default here, while Bill's saveMoneyId expects "0".
        linkedHashMap12.put("saveMoneyId", new Column(0, 1, "saveMoneyId", "INTEGER", null, true));
        linkedHashMap12.put("code", new Column(0, 1, "code", "TEXT", "''", true));
        linkedHashMap12.put("exchangeRate", new Column(0, 1, "exchangeRate", "TEXT", "'1.0'", true));
        linkedHashMap12.put("exchangeRatesHash", new Column(0, 1, "exchangeRatesHash", "INTEGER", "0", true));
        LinkedHashSet linkedHashSet23 = new LinkedHashSet();
        LinkedHashSet linkedHashSet24 = new LinkedHashSet();
        TableInfo tableInfo12 = new TableInfo("SaveMoneyBill", linkedHashMap12, linkedHashSet23, linkedHashSet24);
        TableInfo tableInfoReadTableInfo12 = CheckedStateUtil.readTableInfo(sqlConnection, "SaveMoneyBill");
        if (!tableInfo12.equals(tableInfoReadTableInfo12)) {
            return new BaseFragment(false, PercentFormatter.format("SaveMoneyBill(com.daakledger.android.data.db.entity.SaveMoneyBill).\n Expected:\n", tableInfo12, "\n Found:\n", tableInfoReadTableInfo12));
        }
        LinkedHashMap linkedHashMap13 = new LinkedHashMap();
        // Every Installment column passes null as its default, because the DDL gives no DEFAULT
        // clause for any of them.
        linkedHashMap13.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        linkedHashMap13.put("totalCount", new Column(0, 1, "totalCount", "INTEGER", null, true));
        linkedHashMap13.put("otherMoneyCalcType", new Column(0, 1, "otherMoneyCalcType", "INTEGER", null, true));
        linkedHashMap13.put("moreNumCalcType", new Column(0, 1, "moreNumCalcType", "INTEGER", null, true));
        linkedHashMap13.put("futureIncludeExp", new Column(0, 1, "futureIncludeExp", "INTEGER", null, true));
        linkedHashMap13.put("futureIncludeAsset", new Column(0, 1, "futureIncludeAsset", "INTEGER", null, true));
        LinkedHashSet linkedHashSet25 = new LinkedHashSet();
        LinkedHashSet linkedHashSet26 = new LinkedHashSet();
        TableInfo tableInfo13 = new TableInfo("Installment", linkedHashMap13, linkedHashSet25, linkedHashSet26);
        TableInfo tableInfoReadTableInfo13 = CheckedStateUtil.readTableInfo(sqlConnection, "Installment");
        if (!tableInfo13.equals(tableInfoReadTableInfo13)) {
            return new BaseFragment(false, PercentFormatter.format("Installment(com.daakledger.android.data.db.entity.Installment).\n Expected:\n", tableInfo13, "\n Found:\n", tableInfoReadTableInfo13));
        }
        LinkedHashMap linkedHashMap14 = new LinkedHashMap();
        linkedHashMap14.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        linkedHashMap14.put("ended", new Column(0, 1, "ended", "INTEGER", null, true));
        linkedHashMap14.put("name", new Column(0, 1, "name", "TEXT", null, true));
        linkedHashMap14.put("targetMoneyNum", new Column(0, 1, "targetMoneyNum", "TEXT", null, true));
        // targetPointNum expects the quoted empty-string default, while targetMoneyNum above it
        // has none.
        linkedHashMap14.put("targetPointNum", new Column(0, 1, "targetPointNum", "TEXT", "''", true));
        linkedHashMap14.put("eachNumType", new Column(0, 1, "eachNumType", "INTEGER", null, true));
        linkedHashMap14.put("eachNum", new Column(0, 1, "eachNum", "TEXT", null, true));
        linkedHashMap14.put("startTime", new Column(0, 1, "startTime", "INTEGER", null, true));
        linkedHashMap14.put("endTime", new Column(0, 1, "endTime", "INTEGER", null, true));
        linkedHashMap14.put("allTime", new Column(0, 1, "allTime", "INTEGER", null, true));
        linkedHashMap14.put("futureIncludeExp", new Column(0, 1, "futureIncludeExp", "INTEGER", null, true));
        linkedHashMap14.put("futureIncludeAsset", new Column(0, 1, "futureIncludeAsset", "INTEGER", null, true));
        linkedHashMap14.put("note", new Column(0, 1, "note", "TEXT", null, false));
        // Rebate's showIndex expects "-1"; a "0" here would not match DEFAULT -1 in
        // createAllTables.
        linkedHashMap14.put("showIndex", new Column(0, 1, "showIndex", "INTEGER", "-1", true));
        linkedHashMap14.put("itemOrientationDrag", new Column(0, 1, "itemOrientationDrag", "INTEGER", null, true));
        linkedHashMap14.put("code", new Column(0, 1, "code", "TEXT", "''", true));
        linkedHashMap14.put("exchangeRate", new Column(0, 1, "exchangeRate", "TEXT", "'1.0'", true));
        linkedHashMap14.put("exchangeRatesHash", new Column(0, 1, "exchangeRatesHash", "INTEGER", "0", true));
        LinkedHashSet linkedHashSet27 = new LinkedHashSet();
        LinkedHashSet linkedHashSet28 = new LinkedHashSet();
        TableInfo tableInfo14 = new TableInfo("Rebate", linkedHashMap14, linkedHashSet27, linkedHashSet28);
        TableInfo tableInfoReadTableInfo14 = CheckedStateUtil.readTableInfo(sqlConnection, "Rebate");
        if (!tableInfo14.equals(tableInfoReadTableInfo14)) {
            return new BaseFragment(false, PercentFormatter.format("Rebate(com.daakledger.android.data.db.entity.Rebate).\n Expected:\n", tableInfo14, "\n Found:\n", tableInfoReadTableInfo14));
        }
        // Reached only when all fourteen tables compare equal; no message is needed, so null is
        // passed.
        return new BaseFragment(true, null);
    }
}
