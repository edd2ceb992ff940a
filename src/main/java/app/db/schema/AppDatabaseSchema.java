package app.db.schema;

import F0.G_2;

import G0.I_2;

import M0.i_2;
import M0.j_2;
import M0.k_2;
import M0.l_2;

import P0.a_2;

import P3.g_2;

import app.bill.ui.c_2;

import com.daakledger.android.data.db.AppDatabase_Impl;

import app.bind.A_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the schema for one database instance: it creates and drops the tables, prepares each
 * connection, and checks an existing file against the expected layout.
 */
public final class AppDatabaseSchema extends G_2 {
    public final AppDatabase_Impl database;

    public AppDatabaseSchema(AppDatabase_Impl database) {
        // The first hash string must stay identical to the identity_hash value written into
        // room_master_table in a(). Change both together or neither.
        super(19, "eb9672d8700585df643c2968b20d1db9", "7dc67b19919c85ec2076051c0d538ed6");
        this.database = database;
    }

    // Creates every table and index of this schema version and records its identity hash.
    @Override
    public void a(a_2 connection) {
        // IF NOT EXISTS makes each statement a no-op on a table that is already there. Rerunning
        // a() never clears rows, and it never alters an existing table whose layout differs.
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `Ledger` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isShow` INTEGER NOT NULL, `showIndex` INTEGER NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL)");
        // Every DEFAULT here must appear in w() as the same text, for example '0' for preOrder,
        // '1' for the istlmt_future flags and '' (two quote marks) for importKey and rebateLink.
        // Otherwise validation of a freshly created file fails.
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `Bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template` INTEGER NOT NULL, `preOrder` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `otherMoney` TEXT, `firstCategory` TEXT NOT NULL, `secondCategory` TEXT NOT NULL, `note` TEXT NOT NULL, `images` TEXT, `ledgerId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `fromAccountId` INTEGER NOT NULL, `toAccountId` INTEGER NOT NULL, `billLink` TEXT NOT NULL, `totalReturnMoneyNum` TEXT NOT NULL, `returnMoneyNum` TEXT NOT NULL, `moreReturnMoneyNum` TEXT NOT NULL, `totalReturnOtherMoneyNum` TEXT NOT NULL, `lendBorrowPeople` TEXT NOT NULL, `lendBorrowEnded` INTEGER NOT NULL, `includeBudget` INTEGER NOT NULL, `includeExpInc` INTEGER NOT NULL, `claiming` INTEGER NOT NULL, `creditDuration` TEXT NOT NULL, `recurringTaskId` INTEGER NOT NULL DEFAULT 0, `autoNewBill` INTEGER NOT NULL DEFAULT 0, `importKey` TEXT NOT NULL DEFAULT '', `saveMoneyId` INTEGER NOT NULL DEFAULT 0, `rebateId` INTEGER NOT NULL DEFAULT 0, `rebateLink` TEXT NOT NULL DEFAULT '', `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0, `istlmt_installmentId` INTEGER NOT NULL DEFAULT 0, `istlmt_totalCount` INTEGER NOT NULL DEFAULT 0, `istlmt_count` INTEGER NOT NULL DEFAULT 0, `istlmt_futureIncludeExp` INTEGER NOT NULL DEFAULT 1, `istlmt_futureIncludeAsset` INTEGER NOT NULL DEFAULT 1)");
        // Index names and column order must match the entries added to the Bill index set in w().
        // The composite index lists template before preOrder, and the check expects that order.
        g_2.R(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_template_preOrder` ON `Bill` (`template`, `preOrder`)");
        g_2.R(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_time` ON `Bill` (`time`)");
        g_2.R(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_ledgerId` ON `Bill` (`ledgerId`)");
        g_2.R(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_accountId` ON `Bill` (`accountId`)");
        // Tag uses a TEXT primary key with no AUTOINCREMENT, so every insert must supply its own
        // id.
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `Tag` (`id` TEXT NOT NULL, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `groupId` INTEGER NOT NULL DEFAULT 0, `icResKey` TEXT NOT NULL, `icUri` TEXT, `note` TEXT, `showIndex` INTEGER NOT NULL, `includeAsset` INTEGER NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, `hidden` INTEGER NOT NULL DEFAULT 0, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL, `limitMoneyNum` TEXT, `billDay` INTEGER, `billDayInclude` INTEGER, `repayDay` INTEGER, `repayDayAlert` INTEGER, `showRepayNum` INTEGER, `firstShowRepayNum` INTEGER, `shareLimitIds` TEXT, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        // The composite key lets a tag be attached to a bill at most once. Deleting a Bill or Tag
        // row removes its links only while foreign key enforcement is on, which t() switches on.
        // Bill and Tag are created above, before this table refers to them.
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `BillTagCrossRef` (`billId` INTEGER NOT NULL, `tagId` TEXT NOT NULL, `showIndex` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`billId`, `tagId`), FOREIGN KEY(`billId`) REFERENCES `Bill`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagId`) REFERENCES `Tag`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // billId already leads the primary key, so lookups by billId use the key. Lookups by tagId
        // alone, including the cascade from Tag, need this separate index.
        g_2.R(connection, "CREATE INDEX IF NOT EXISTS `index_BillTagCrossRef_tagId` ON `BillTagCrossRef` (`tagId`)");
        // The key is (currencyCode, ratesHash), so the same currency can be stored once for each
        // ratesHash value. A second insert with both values equal conflicts.
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `ExchangeRateV2` (`currencyCode` TEXT NOT NULL, `rate` TEXT NOT NULL, `ratesHash` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`currencyCode`, `ratesHash`))");
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `ImagesPair` (`privateUri` TEXT NOT NULL, `publicPath` TEXT, PRIMARY KEY(`privateUri`))");
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `Card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `note` TEXT NOT NULL)");
        // maxEndDate defaults to -1, and w() expects that default as the text "-1".
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `RecurringTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ended` INTEGER NOT NULL, `billId` INTEGER NOT NULL, `timeType` INTEGER NOT NULL, `recurDays` TEXT NOT NULL, `isLeapYear` INTEGER NOT NULL, `beginDate` INTEGER NOT NULL, `maxEndDate` INTEGER NOT NULL DEFAULT -1, `endDate` INTEGER NOT NULL, `executeCount` INTEGER NOT NULL, `subs` INTEGER NOT NULL DEFAULT 0)");
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `AccountGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `showIndex` INTEGER NOT NULL, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL)");
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `SaveMoney` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icResKey` TEXT NOT NULL, `targetMoneyNum` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `SaveMoneyBill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `note` TEXT NOT NULL, `saveMoneyId` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `Installment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalCount` INTEGER NOT NULL, `otherMoneyCalcType` INTEGER NOT NULL, `moreNumCalcType` INTEGER NOT NULL, `futureIncludeExp` INTEGER NOT NULL, `futureIncludeAsset` INTEGER NOT NULL)");
        // targetPointNum defaults to an empty string and showIndex to -1. w() expects both
        // defaults in exactly this textual form.
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS `Rebate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ended` INTEGER NOT NULL, `name` TEXT NOT NULL, `targetMoneyNum` TEXT NOT NULL, `targetPointNum` TEXT NOT NULL DEFAULT '', `eachNumType` INTEGER NOT NULL, `eachNum` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `allTime` INTEGER NOT NULL, `futureIncludeExp` INTEGER NOT NULL, `futureIncludeAsset` INTEGER NOT NULL, `note` TEXT, `showIndex` INTEGER NOT NULL DEFAULT -1, `itemOrientationDrag` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
        // The bookkeeping table is not created with backticks and is not in the drop list in c(),
        // so dropping the schema leaves the stored hash in place.
        g_2.R(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps room_master_table at a single row,
        // so running this again overwrites the stored hash instead of adding a row.
        g_2.R(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb9672d8700585df643c2968b20d1db9')");
    }

    // Drops every table of this schema.
    @Override
    public void c(a_2 connection) {
        // This list must name every table created in a(), apart from room_master_table. A table
        // left out here survives the drop, and a() then keeps its old layout because of IF NOT
        // EXISTS.
        g_2.R(connection, "DROP TABLE IF EXISTS `Ledger`");
        g_2.R(connection, "DROP TABLE IF EXISTS `Bill`");
        g_2.R(connection, "DROP TABLE IF EXISTS `Tag`");
        g_2.R(connection, "DROP TABLE IF EXISTS `Account`");
        g_2.R(connection, "DROP TABLE IF EXISTS `BillTagCrossRef`");
        g_2.R(connection, "DROP TABLE IF EXISTS `ExchangeRateV2`");
        g_2.R(connection, "DROP TABLE IF EXISTS `ImagesPair`");
        g_2.R(connection, "DROP TABLE IF EXISTS `Card`");
        g_2.R(connection, "DROP TABLE IF EXISTS `RecurringTask`");
        g_2.R(connection, "DROP TABLE IF EXISTS `AccountGroup`");
        g_2.R(connection, "DROP TABLE IF EXISTS `SaveMoney`");
        g_2.R(connection, "DROP TABLE IF EXISTS `SaveMoneyBill`");
        g_2.R(connection, "DROP TABLE IF EXISTS `Installment`");
        g_2.R(connection, "DROP TABLE IF EXISTS `Rebate`");
    }

    @Override
    public void s(a_2 connection) {
    }

    // Turns on foreign key enforcement before handing the connection to the database.
    @Override
    public void t(a_2 connection) {
        g_2.R(connection, "PRAGMA foreign_keys = ON");
        database.r(connection);
    }

    @Override
    public void u(a_2 connection) {
    }

    @Override
    public void v(a_2 connection) {
        A_2.g(connection);
    }

    // Compares each expected table with the one found in the database.
    @Override
    public I_2 w(a_2 connection) {
        // The expected tables are checked in the same order in which a() creates them. The first
        // mismatch returns at once, so tables after it are not checked on that run.
        Map<String, i_2> _columnsLedger = new LinkedHashMap();
        // The values mirror the DDL. The first number is the column's position in the primary key
        // (1 for id, 0 for columns outside the key). The string before the boolean is the DEFAULT
        // text as written, or null when there is none. The boolean matches NOT NULL.
        _columnsLedger.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsLedger.put("isShow", new i_2(0, 1, "isShow", "INTEGER", null, true));
        _columnsLedger.put("showIndex", new i_2(0, 1, "showIndex", "INTEGER", null, true));
        _columnsLedger.put("deleted", new i_2(0, 1, "deleted", "INTEGER", "0", true));
        _columnsLedger.put("defNameResKey", new i_2(0, 1, "defNameResKey", "TEXT", null, true));
        _columnsLedger.put("customName", new i_2(0, 1, "customName", "TEXT", null, true));
        Set<j_2> _foreignKeysLedger = new LinkedHashSet();
        Set<k_2> _indicesLedger = new LinkedHashSet();
        l_2 _infoLedger = new l_2("Ledger", _columnsLedger, _foreignKeysLedger, _indicesLedger);
        l_2 _existingLedger = h.a_2.x(connection, "Ledger");
        if (!_infoLedger.equals(_existingLedger)) {
            // The failure text names the table and its entity class, then prints the expected and
            // the found layout one after the other so the differing column or index can be read
            // off directly.
            StringBuilder append = new StringBuilder().append("Ledger(com.daakledger.android.data.db.entity.Ledger).\n").append(" Expected:\n").append(_infoLedger).append("\n").append(" Found:\n");
            return new I_2(false, append.append(_existingLedger).toString());
        }
        Map<String, i_2> _columnsBill = new LinkedHashMap();
        _columnsBill.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsBill.put("template", new i_2(0, 1, "template", "INTEGER", null, true));
        _columnsBill.put("preOrder", new i_2(0, 1, "preOrder", "INTEGER", "0", true));
        _columnsBill.put("type", new i_2(0, 1, "type", "INTEGER", null, true));
        _columnsBill.put("time", new i_2(0, 1, "time", "INTEGER", null, true));
        _columnsBill.put("moneyNum", new i_2(0, 1, "moneyNum", "TEXT", null, true));
        // otherMoney is the nullable column in Bill besides images. Both are false here because
        // the DDL omits NOT NULL for them.
        _columnsBill.put("otherMoney", new i_2(0, 1, "otherMoney", "TEXT", null, false));
        _columnsBill.put("firstCategory", new i_2(0, 1, "firstCategory", "TEXT", null, true));
        _columnsBill.put("secondCategory", new i_2(0, 1, "secondCategory", "TEXT", null, true));
        _columnsBill.put("note", new i_2(0, 1, "note", "TEXT", null, true));
        _columnsBill.put("images", new i_2(0, 1, "images", "TEXT", null, false));
        _columnsBill.put("ledgerId", new i_2(0, 1, "ledgerId", "INTEGER", null, true));
        _columnsBill.put("accountId", new i_2(0, 1, "accountId", "INTEGER", null, true));
        _columnsBill.put("fromAccountId", new i_2(0, 1, "fromAccountId", "INTEGER", null, true));
        _columnsBill.put("toAccountId", new i_2(0, 1, "toAccountId", "INTEGER", null, true));
        _columnsBill.put("billLink", new i_2(0, 1, "billLink", "TEXT", null, true));
        _columnsBill.put("totalReturnMoneyNum", new i_2(0, 1, "totalReturnMoneyNum", "TEXT", null, true));
        _columnsBill.put("returnMoneyNum", new i_2(0, 1, "returnMoneyNum", "TEXT", null, true));
        _columnsBill.put("moreReturnMoneyNum", new i_2(0, 1, "moreReturnMoneyNum", "TEXT", null, true));
        _columnsBill.put("totalReturnOtherMoneyNum", new i_2(0, 1, "totalReturnOtherMoneyNum", "TEXT", null, true));
        _columnsBill.put("lendBorrowPeople", new i_2(0, 1, "lendBorrowPeople", "TEXT", null, true));
        _columnsBill.put("lendBorrowEnded", new i_2(0, 1, "lendBorrowEnded", "INTEGER", null, true));
        _columnsBill.put("includeBudget", new i_2(0, 1, "includeBudget", "INTEGER", null, true));
        _columnsBill.put("includeExpInc", new i_2(0, 1, "includeExpInc", "INTEGER", null, true));
        _columnsBill.put("claiming", new i_2(0, 1, "claiming", "INTEGER", null, true));
        _columnsBill.put("creditDuration", new i_2(0, 1, "creditDuration", "TEXT", null, true));
        _columnsBill.put("recurringTaskId", new i_2(0, 1, "recurringTaskId", "INTEGER", "0", true));
        _columnsBill.put("autoNewBill", new i_2(0, 1, "autoNewBill", "INTEGER", "0", true));
        _columnsBill.put("importKey", new i_2(0, 1, "importKey", "TEXT", "''", true));
        _columnsBill.put("saveMoneyId", new i_2(0, 1, "saveMoneyId", "INTEGER", "0", true));
        _columnsBill.put("rebateId", new i_2(0, 1, "rebateId", "INTEGER", "0", true));
        _columnsBill.put("rebateLink", new i_2(0, 1, "rebateLink", "TEXT", "''", true));
        _columnsBill.put("code", new i_2(0, 1, "code", "TEXT", null, true));
        _columnsBill.put("exchangeRate", new i_2(0, 1, "exchangeRate", "TEXT", null, true));
        _columnsBill.put("exchangeRatesHash", new i_2(0, 1, "exchangeRatesHash", "INTEGER", "0", true));
        _columnsBill.put("istlmt_installmentId", new i_2(0, 1, "istlmt_installmentId", "INTEGER", "0", true));
        _columnsBill.put("istlmt_totalCount", new i_2(0, 1, "istlmt_totalCount", "INTEGER", "0", true));
        _columnsBill.put("istlmt_count", new i_2(0, 1, "istlmt_count", "INTEGER", "0", true));
        _columnsBill.put("istlmt_futureIncludeExp", new i_2(0, 1, "istlmt_futureIncludeExp", "INTEGER", "1", true));
        _columnsBill.put("istlmt_futureIncludeAsset", new i_2(0, 1, "istlmt_futureIncludeAsset", "INTEGER", "1", true));
        Set<j_2> _foreignKeysBill = new LinkedHashSet();
        Set<k_2> _indicesBill = new LinkedHashSet();
        // The column list and the order list have the same length and pair up by position. Here
        // template and preOrder are both ASC, matching the index created in a().
        _indicesBill.add(new k_2("index_Bill_template_preOrder", false, f6.l_2.x(new String[]{"template", "preOrder"}), f6.l_2.x(new String[]{"ASC", "ASC"})));
        // A single-column index needs a one-element column list and a one-element order list.
        _indicesBill.add(new k_2("index_Bill_time", false, c_2.s("time"), c_2.s("ASC")));
        _indicesBill.add(new k_2("index_Bill_ledgerId", false, c_2.s("ledgerId"), c_2.s("ASC")));
        _indicesBill.add(new k_2("index_Bill_accountId", false, c_2.s("accountId"), c_2.s("ASC")));
        l_2 _infoBill = new l_2("Bill", _columnsBill, _foreignKeysBill, _indicesBill);
        l_2 _existingBill = h.a_2.x(connection, "Bill");
        if (!_infoBill.equals(_existingBill)) {
            StringBuilder append2 = new StringBuilder().append("Bill(com.daakledger.android.data.db.entity.Bill).\n").append(" Expected:\n").append(_infoBill).append("\n").append(" Found:\n");
            return new I_2(false, append2.append(_existingBill).toString());
        }
        Map<String, i_2> _columnsTag = new LinkedHashMap();
        // The Tag key is TEXT, so the type string here is "TEXT" even though the column is named
        // id like the INTEGER keys.
        _columnsTag.put("id", new i_2(1, 1, "id", "TEXT", null, true));
        _columnsTag.put("defNameResKey", new i_2(0, 1, "defNameResKey", "TEXT", null, true));
        _columnsTag.put("customName", new i_2(0, 1, "customName", "TEXT", null, true));
        Set<j_2> _foreignKeysTag = new LinkedHashSet();
        Set<k_2> _indicesTag = new LinkedHashSet();
        l_2 _infoTag = new l_2("Tag", _columnsTag, _foreignKeysTag, _indicesTag);
        l_2 _existingTag = h.a_2.x(connection, "Tag");
        if (!_infoTag.equals(_existingTag)) {
            StringBuilder append3 = new StringBuilder().append("Tag(com.daakledger.android.data.db.entity.Tag).\n").append(" Expected:\n").append(_infoTag).append("\n").append(" Found:\n");
            return new I_2(false, append3.append(_existingTag).toString());
        }
        Map<String, i_2> _columnsAccount = new LinkedHashMap();
        _columnsAccount.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsAccount.put("type", new i_2(0, 1, "type", "INTEGER", null, true));
        // groupId defaults to 0, and the expected default text "0" must match the DDL.
        _columnsAccount.put("groupId", new i_2(0, 1, "groupId", "INTEGER", "0", true));
        _columnsAccount.put("icResKey", new i_2(0, 1, "icResKey", "TEXT", null, true));
        _columnsAccount.put("icUri", new i_2(0, 1, "icUri", "TEXT", null, false));
        _columnsAccount.put("note", new i_2(0, 1, "note", "TEXT", null, false));
        _columnsAccount.put("showIndex", new i_2(0, 1, "showIndex", "INTEGER", null, true));
        _columnsAccount.put("includeAsset", new i_2(0, 1, "includeAsset", "INTEGER", null, true));
        _columnsAccount.put("deleted", new i_2(0, 1, "deleted", "INTEGER", "0", true));
        _columnsAccount.put("hidden", new i_2(0, 1, "hidden", "INTEGER", "0", true));
        _columnsAccount.put("defNameResKey", new i_2(0, 1, "defNameResKey", "TEXT", null, true));
        _columnsAccount.put("customName", new i_2(0, 1, "customName", "TEXT", null, true));
        _columnsAccount.put("limitMoneyNum", new i_2(0, 1, "limitMoneyNum", "TEXT", null, false));
        // The credit fields from billDay to firstShowRepayNum are nullable. Each is false here to
        // match the DDL, where they lack NOT NULL.
        _columnsAccount.put("billDay", new i_2(0, 1, "billDay", "INTEGER", null, false));
        _columnsAccount.put("billDayInclude", new i_2(0, 1, "billDayInclude", "INTEGER", null, false));
        _columnsAccount.put("repayDay", new i_2(0, 1, "repayDay", "INTEGER", null, false));
        _columnsAccount.put("repayDayAlert", new i_2(0, 1, "repayDayAlert", "INTEGER", null, false));
        _columnsAccount.put("showRepayNum", new i_2(0, 1, "showRepayNum", "INTEGER", null, false));
        _columnsAccount.put("firstShowRepayNum", new i_2(0, 1, "firstShowRepayNum", "INTEGER", null, false));
        _columnsAccount.put("shareLimitIds", new i_2(0, 1, "shareLimitIds", "TEXT", null, false));
        _columnsAccount.put("code", new i_2(0, 1, "code", "TEXT", null, true));
        _columnsAccount.put("exchangeRate", new i_2(0, 1, "exchangeRate", "TEXT", null, true));
        _columnsAccount.put("exchangeRatesHash", new i_2(0, 1, "exchangeRatesHash", "INTEGER", "0", true));
        Set<j_2> _foreignKeysAccount = new LinkedHashSet();
        Set<k_2> _indicesAccount = new LinkedHashSet();
        l_2 _infoAccount = new l_2("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        l_2 _existingAccount = h.a_2.x(connection, "Account");
        if (!_infoAccount.equals(_existingAccount)) {
            StringBuilder append4 = new StringBuilder().append("Account(com.daakledger.android.data.db.entity.Account).\n").append(" Expected:\n").append(_infoAccount).append("\n").append(" Found:\n");
            return new I_2(false, append4.append(_existingAccount).toString());
        }
        Map<String, i_2> _columnsBillTagCrossRef = new LinkedHashMap();
        // billId and tagId carry positions 1 and 2 because the DDL declares PRIMARY KEY(`billId`,
        // `tagId`) in that order. Swapping them in either place breaks the match.
        _columnsBillTagCrossRef.put("billId", new i_2(1, 1, "billId", "INTEGER", null, true));
        _columnsBillTagCrossRef.put("tagId", new i_2(2, 1, "tagId", "TEXT", null, true));
        _columnsBillTagCrossRef.put("showIndex", new i_2(0, 1, "showIndex", "INTEGER", "0", true));
        Set<j_2> _foreignKeysBillTagCrossRef = new LinkedHashSet();
        // The values follow the DDL's delete action CASCADE and update action NO ACTION, even
        // though the SQL text lists ON UPDATE first. The two strings must stay paired this way for
        // the check to pass.
        _foreignKeysBillTagCrossRef.add(new j_2("Bill", "CASCADE", "NO ACTION", c_2.s("billId"), c_2.s("id")));
        // The Tag reference uses the same rule: tagId points at Tag.id, with CASCADE on delete and
        // NO ACTION on update.
        _foreignKeysBillTagCrossRef.add(new j_2("Tag", "CASCADE", "NO ACTION", c_2.s("tagId"), c_2.s("id")));
        Set<k_2> _indicesBillTagCrossRef = new LinkedHashSet();
        // The expected set holds only the tagId index. The primary key on (billId, tagId) is not
        // listed as an index here.
        _indicesBillTagCrossRef.add(new k_2("index_BillTagCrossRef_tagId", false, c_2.s("tagId"), c_2.s("ASC")));
        l_2 _infoBillTagCrossRef = new l_2("BillTagCrossRef", _columnsBillTagCrossRef, _foreignKeysBillTagCrossRef, _indicesBillTagCrossRef);
        l_2 _existingBillTagCrossRef = h.a_2.x(connection, "BillTagCrossRef");
        if (!_infoBillTagCrossRef.equals(_existingBillTagCrossRef)) {
            StringBuilder append5 = new StringBuilder().append("BillTagCrossRef(com.daakledger.android.data.db.entity.BillTagCrossRef).\n").append(" Expected:\n").append(_infoBillTagCrossRef).append("\n").append(" Found:\n");
            return new I_2(false, append5.append(_existingBillTagCrossRef).toString());
        }
        Map<String, i_2> _columnsExchangeRateV2 = new LinkedHashMap();
        // currencyCode is key position 1 and ratesHash key position 2, matching PRIMARY
        // KEY(`currencyCode`, `ratesHash`) even though rate sits between them in the column order.
        _columnsExchangeRateV2.put("currencyCode", new i_2(1, 1, "currencyCode", "TEXT", null, true));
        _columnsExchangeRateV2.put("rate", new i_2(0, 1, "rate", "TEXT", null, true));
        // ratesHash is both part of the key and has a default of 0. The default text "0" must
        // match the DDL.
        _columnsExchangeRateV2.put("ratesHash", new i_2(2, 1, "ratesHash", "INTEGER", "0", true));
        Set<j_2> _foreignKeysExchangeRateV2 = new LinkedHashSet();
        Set<k_2> _indicesExchangeRateV2 = new LinkedHashSet();
        l_2 _infoExchangeRateV2 = new l_2("ExchangeRateV2", _columnsExchangeRateV2, _foreignKeysExchangeRateV2, _indicesExchangeRateV2);
        l_2 _existingExchangeRateV2 = h.a_2.x(connection, "ExchangeRateV2");
        if (!_infoExchangeRateV2.equals(_existingExchangeRateV2)) {
            StringBuilder append6 = new StringBuilder().append("ExchangeRateV2(com.daakledger.android.data.db.entity.ExchangeRateV2).\n").append(" Expected:\n").append(_infoExchangeRateV2).append("\n").append(" Found:\n");
            return new I_2(false, append6.append(_existingExchangeRateV2).toString());
        }
        Map<String, i_2> _columnsImagesPair = new LinkedHashMap();
        // privateUri is the sole key, so each private URI maps to at most one publicPath.
        // publicPath may be null.
        _columnsImagesPair.put("privateUri", new i_2(1, 1, "privateUri", "TEXT", null, true));
        _columnsImagesPair.put("publicPath", new i_2(0, 1, "publicPath", "TEXT", null, false));
        Set<j_2> _foreignKeysImagesPair = new LinkedHashSet();
        Set<k_2> _indicesImagesPair = new LinkedHashSet();
        l_2 _infoImagesPair = new l_2("ImagesPair", _columnsImagesPair, _foreignKeysImagesPair, _indicesImagesPair);
        l_2 _existingImagesPair = h.a_2.x(connection, "ImagesPair");
        if (!_infoImagesPair.equals(_existingImagesPair)) {
            StringBuilder append7 = new StringBuilder().append("ImagesPair(com.daakledger.android.data.db.entity.ImagesPair).\n").append(" Expected:\n").append(_infoImagesPair).append("\n").append(" Found:\n");
            return new I_2(false, append7.append(_existingImagesPair).toString());
        }
        Map<String, i_2> _columnsCard = new LinkedHashMap();
        _columnsCard.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsCard.put("type", new i_2(0, 1, "type", "INTEGER", null, true));
        _columnsCard.put("name", new i_2(0, 1, "name", "TEXT", null, true));
        _columnsCard.put("number", new i_2(0, 1, "number", "TEXT", null, true));
        _columnsCard.put("note", new i_2(0, 1, "note", "TEXT", null, true));
        Set<j_2> _foreignKeysCard = new LinkedHashSet();
        Set<k_2> _indicesCard = new LinkedHashSet();
        l_2 _infoCard = new l_2("Card", _columnsCard, _foreignKeysCard, _indicesCard);
        l_2 _existingCard = h.a_2.x(connection, "Card");
        if (!_infoCard.equals(_existingCard)) {
            StringBuilder append8 = new StringBuilder().append("Card(com.daakledger.android.data.db.entity.Card).\n").append(" Expected:\n").append(_infoCard).append("\n").append(" Found:\n");
            return new I_2(false, append8.append(_existingCard).toString());
        }
        Map<String, i_2> _columnsRecurringTask = new LinkedHashMap();
        _columnsRecurringTask.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsRecurringTask.put("ended", new i_2(0, 1, "ended", "INTEGER", null, true));
        _columnsRecurringTask.put("billId", new i_2(0, 1, "billId", "INTEGER", null, true));
        _columnsRecurringTask.put("timeType", new i_2(0, 1, "timeType", "INTEGER", null, true));
        _columnsRecurringTask.put("recurDays", new i_2(0, 1, "recurDays", "TEXT", null, true));
        _columnsRecurringTask.put("isLeapYear", new i_2(0, 1, "isLeapYear", "INTEGER", null, true));
        _columnsRecurringTask.put("beginDate", new i_2(0, 1, "beginDate", "INTEGER", null, true));
        // The default is the text "-1", exactly as written in the DDL, not a number.
        _columnsRecurringTask.put("maxEndDate", new i_2(0, 1, "maxEndDate", "INTEGER", "-1", true));
        _columnsRecurringTask.put("endDate", new i_2(0, 1, "endDate", "INTEGER", null, true));
        _columnsRecurringTask.put("executeCount", new i_2(0, 1, "executeCount", "INTEGER", null, true));
        _columnsRecurringTask.put("subs", new i_2(0, 1, "subs", "INTEGER", "0", true));
        Set<j_2> _foreignKeysRecurringTask = new LinkedHashSet();
        Set<k_2> _indicesRecurringTask = new LinkedHashSet();
        l_2 _infoRecurringTask = new l_2("RecurringTask", _columnsRecurringTask, _foreignKeysRecurringTask, _indicesRecurringTask);
        l_2 _existingRecurringTask = h.a_2.x(connection, "RecurringTask");
        if (!_infoRecurringTask.equals(_existingRecurringTask)) {
            StringBuilder append9 = new StringBuilder().append("RecurringTask(com.daakledger.android.data.db.entity.RecurringTask).\n").append(" Expected:\n").append(_infoRecurringTask).append("\n").append(" Found:\n");
            return new I_2(false, append9.append(_existingRecurringTask).toString());
        }
        Map<String, i_2> _columnsAccountGroup = new LinkedHashMap();
        _columnsAccountGroup.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsAccountGroup.put("showIndex", new i_2(0, 1, "showIndex", "INTEGER", null, true));
        _columnsAccountGroup.put("defNameResKey", new i_2(0, 1, "defNameResKey", "TEXT", null, true));
        _columnsAccountGroup.put("customName", new i_2(0, 1, "customName", "TEXT", null, true));
        Set<j_2> _foreignKeysAccountGroup = new LinkedHashSet();
        Set<k_2> _indicesAccountGroup = new LinkedHashSet();
        l_2 _infoAccountGroup = new l_2("AccountGroup", _columnsAccountGroup, _foreignKeysAccountGroup, _indicesAccountGroup);
        l_2 _existingAccountGroup = h.a_2.x(connection, "AccountGroup");
        if (!_infoAccountGroup.equals(_existingAccountGroup)) {
            StringBuilder append10 = new StringBuilder().append("AccountGroup(com.daakledger.android.data.db.entity.AccountGroup).\n").append(" Expected:\n").append(_infoAccountGroup).append("\n").append(" Found:\n");
            return new I_2(false, append10.append(_existingAccountGroup).toString());
        }
        Map<String, i_2> _columnsSaveMoney = new LinkedHashMap();
        _columnsSaveMoney.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsSaveMoney.put("name", new i_2(0, 1, "name", "TEXT", null, true));
        _columnsSaveMoney.put("icResKey", new i_2(0, 1, "icResKey", "TEXT", null, true));
        _columnsSaveMoney.put("targetMoneyNum", new i_2(0, 1, "targetMoneyNum", "TEXT", null, true));
        _columnsSaveMoney.put("startTime", new i_2(0, 1, "startTime", "INTEGER", null, true));
        _columnsSaveMoney.put("endTime", new i_2(0, 1, "endTime", "INTEGER", null, true));
        _columnsSaveMoney.put("code", new i_2(0, 1, "code", "TEXT", null, true));
        _columnsSaveMoney.put("exchangeRate", new i_2(0, 1, "exchangeRate", "TEXT", null, true));
        _columnsSaveMoney.put("exchangeRatesHash", new i_2(0, 1, "exchangeRatesHash", "INTEGER", "0", true));
        Set<j_2> _foreignKeysSaveMoney = new LinkedHashSet();
        Set<k_2> _indicesSaveMoney = new LinkedHashSet();
        l_2 _infoSaveMoney = new l_2("SaveMoney", _columnsSaveMoney, _foreignKeysSaveMoney, _indicesSaveMoney);
        l_2 _existingSaveMoney = h.a_2.x(connection, "SaveMoney");
        if (!_infoSaveMoney.equals(_existingSaveMoney)) {
            StringBuilder append11 = new StringBuilder().append("SaveMoney(com.daakledger.android.data.db.entity.SaveMoney).\n").append(" Expected:\n").append(_infoSaveMoney).append("\n").append(" Found:\n");
            return new I_2(false, append11.append(_existingSaveMoney).toString());
        }
        Map<String, i_2> _columnsSaveMoneyBill = new LinkedHashMap();
        _columnsSaveMoneyBill.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsSaveMoneyBill.put("type", new i_2(0, 1, "type", "INTEGER", null, true));
        _columnsSaveMoneyBill.put("time", new i_2(0, 1, "time", "INTEGER", null, true));
        _columnsSaveMoneyBill.put("moneyNum", new i_2(0, 1, "moneyNum", "TEXT", null, true));
        _columnsSaveMoneyBill.put("note", new i_2(0, 1, "note", "TEXT", null, true));
        _columnsSaveMoneyBill.put("saveMoneyId", new i_2(0, 1, "saveMoneyId", "INTEGER", null, true));
        _columnsSaveMoneyBill.put("code", new i_2(0, 1, "code", "TEXT", null, true));
        _columnsSaveMoneyBill.put("exchangeRate", new i_2(0, 1, "exchangeRate", "TEXT", null, true));
        _columnsSaveMoneyBill.put("exchangeRatesHash", new i_2(0, 1, "exchangeRatesHash", "INTEGER", "0", true));
        Set<j_2> _foreignKeysSaveMoneyBill = new LinkedHashSet();
        Set<k_2> _indicesSaveMoneyBill = new LinkedHashSet();
        l_2 _infoSaveMoneyBill = new l_2("SaveMoneyBill", _columnsSaveMoneyBill, _foreignKeysSaveMoneyBill, _indicesSaveMoneyBill);
        l_2 _existingSaveMoneyBill = h.a_2.x(connection, "SaveMoneyBill");
        if (!_infoSaveMoneyBill.equals(_existingSaveMoneyBill)) {
            StringBuilder append12 = new StringBuilder().append("SaveMoneyBill(com.daakledger.android.data.db.entity.SaveMoneyBill).\n").append(" Expected:\n").append(_infoSaveMoneyBill).append("\n").append(" Found:\n");
            return new I_2(false, append12.append(_existingSaveMoneyBill).toString());
        }
        Map<String, i_2> _columnsInstallment = new LinkedHashMap();
        _columnsInstallment.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsInstallment.put("totalCount", new i_2(0, 1, "totalCount", "INTEGER", null, true));
        _columnsInstallment.put("otherMoneyCalcType", new i_2(0, 1, "otherMoneyCalcType", "INTEGER", null, true));
        _columnsInstallment.put("moreNumCalcType", new i_2(0, 1, "moreNumCalcType", "INTEGER", null, true));
        _columnsInstallment.put("futureIncludeExp", new i_2(0, 1, "futureIncludeExp", "INTEGER", null, true));
        _columnsInstallment.put("futureIncludeAsset", new i_2(0, 1, "futureIncludeAsset", "INTEGER", null, true));
        Set<j_2> _foreignKeysInstallment = new LinkedHashSet();
        Set<k_2> _indicesInstallment = new LinkedHashSet();
        l_2 _infoInstallment = new l_2("Installment", _columnsInstallment, _foreignKeysInstallment, _indicesInstallment);
        l_2 _existingInstallment = h.a_2.x(connection, "Installment");
        if (!_infoInstallment.equals(_existingInstallment)) {
            StringBuilder append13 = new StringBuilder().append("Installment(com.daakledger.android.data.db.entity.Installment).\n").append(" Expected:\n").append(_infoInstallment).append("\n").append(" Found:\n");
            return new I_2(false, append13.append(_existingInstallment).toString());
        }
        Map<String, i_2> _columnsRebate = new LinkedHashMap();
        _columnsRebate.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        _columnsRebate.put("ended", new i_2(0, 1, "ended", "INTEGER", null, true));
        _columnsRebate.put("name", new i_2(0, 1, "name", "TEXT", null, true));
        _columnsRebate.put("targetMoneyNum", new i_2(0, 1, "targetMoneyNum", "TEXT", null, true));
        // The default for targetPointNum is written with its quote marks ("''"), because that is
        // how the DDL spells an empty string default.
        _columnsRebate.put("targetPointNum", new i_2(0, 1, "targetPointNum", "TEXT", "''", true));
        _columnsRebate.put("eachNumType", new i_2(0, 1, "eachNumType", "INTEGER", null, true));
        _columnsRebate.put("eachNum", new i_2(0, 1, "eachNum", "TEXT", null, true));
        _columnsRebate.put("startTime", new i_2(0, 1, "startTime", "INTEGER", null, true));
        _columnsRebate.put("endTime", new i_2(0, 1, "endTime", "INTEGER", null, true));
        _columnsRebate.put("allTime", new i_2(0, 1, "allTime", "INTEGER", null, true));
        _columnsRebate.put("futureIncludeExp", new i_2(0, 1, "futureIncludeExp", "INTEGER", null, true));
        _columnsRebate.put("futureIncludeAsset", new i_2(0, 1, "futureIncludeAsset", "INTEGER", null, true));
        _columnsRebate.put("note", new i_2(0, 1, "note", "TEXT", null, false));
        // showIndex defaults to -1 here, while Ledger and Account declare showIndex with no
        // default. The check follows each table's own DDL.
        _columnsRebate.put("showIndex", new i_2(0, 1, "showIndex", "INTEGER", "-1", true));
        _columnsRebate.put("itemOrientationDrag", new i_2(0, 1, "itemOrientationDrag", "INTEGER", null, true));
        _columnsRebate.put("code", new i_2(0, 1, "code", "TEXT", null, true));
        _columnsRebate.put("exchangeRate", new i_2(0, 1, "exchangeRate", "TEXT", null, true));
        _columnsRebate.put("exchangeRatesHash", new i_2(0, 1, "exchangeRatesHash", "INTEGER", "0", true));
        Set<j_2> _foreignKeysRebate = new LinkedHashSet();
        Set<k_2> _indicesRebate = new LinkedHashSet();
        l_2 _infoRebate = new l_2("Rebate", _columnsRebate, _foreignKeysRebate, _indicesRebate);
        l_2 _existingRebate = h.a_2.x(connection, "Rebate");
        if (!_infoRebate.equals(_existingRebate)) {
            StringBuilder append14 = new StringBuilder().append("Rebate(com.daakledger.android.data.db.entity.Rebate).\n").append(" Expected:\n").append(_infoRebate).append("\n").append(" Found:\n");
            return new I_2(false, append14.append(_existingRebate).toString());
        }
        // Reached only when all fourteen tables match, so a true result covers the whole schema.
        // room_master_table itself is not part of the check.
        return new I_2(true, null);
    }
}
