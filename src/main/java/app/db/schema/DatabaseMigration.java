/*
 * Applies one step of the SQLite schema upgrade for a Room database. The variant passed at
 * construction picks the SQL, and the version range passed to Room's Migration decides when the
 * step runs. Most variants add columns or create tables. Variants 2 and 14 rebuild Bill, and 14
 * also rebuilds Account, by creating a replacement table, copying rows, dropping the old table and
 * renaming. Several variants rely on tables or columns that other variants add, so the registered
 * version ranges must run them in a matching order.
 */
package app.db.schema;

import androidx.sqlite.SQLite;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseMigration extends Migration {
    // Selects which schema change migrate() applies
    public final int variant;

    /**
     * start and end are the schema versions Room matches against. variant is independent of them
     * and only selects the SQL in migrate().
     */
    public DatabaseMigration(int start, int end, int variant) {
        super(start, end);
        this.variant = variant;
    }

    /**
     * Shortcut for the version 6 to 7 step, which runs the variant 14 exchange-rate change. For
     * example, new DatabaseMigration() behaves like new DatabaseMigration(6, 7, 14).
     */
    public DatabaseMigration() {
        super(6, 7);
        this.variant = 14;
    }

    @Override
    public final void migrate(SQLiteConnection sqlConnection) {
        // Every branch first rejects a null connection, so no SQL runs for null input. This method
        // opens no transaction of its own, and statements execute one by one, so a failure partway
        // leaves the earlier statements of that branch applied unless the caller wraps the call.
        switch (variant) {
            case 4:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // A nullable column can be added without a default, so existing accounts simply
                // read NULL.
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Account` ADD COLUMN `shareLimitIds` TEXT DEFAULT NULL");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // SQLite refuses to add a NOT NULL column without a non-null default, which is why
                // every NOT NULL column added by ALTER TABLE here carries one. Existing bills get
                // rebateId 0 and an empty rebateLink.
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `rebateId` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `rebateLink` TEXT NOT NULL DEFAULT ''");
                // IF NOT EXISTS leaves an existing Rebate table untouched, even if its columns
                // differ from this definition.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `Rebate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ended` INTEGER NOT NULL, `name` TEXT NOT NULL, `targetMoneyNum` TEXT NOT NULL, `eachNumType` INTEGER NOT NULL, `eachNum` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `allTime` INTEGER NOT NULL, `futureIncludeExp` INTEGER NOT NULL, `futureIncludeAsset` INTEGER NOT NULL, `note` TEXT, `itemOrientationDrag` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `BillTagCrossRef` ADD COLUMN `showIndex` INTEGER NOT NULL DEFAULT 0");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // privateUri is the primary key, so each private URI maps to at most one row.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `ImagesPair` (`privateUri` TEXT NOT NULL, `publicPath` TEXT, PRIMARY KEY(`privateUri`))");
                return;
            case 13:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `autoNewBill` INTEGER NOT NULL DEFAULT 0");
                return;
            case 15:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `importKey` TEXT NOT NULL DEFAULT ''");
                return;
            case 16:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // Existing accounts get groupId 0, and this step inserts no AccountGroup rows.
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Account` ADD COLUMN `groupId` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `AccountGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `showIndex` INTEGER NOT NULL, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL)");
                return;
            default:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // Any variant not listed, for example 17 or a negative value, lands here and adds
                // the hidden flag to Account, defaulting to 0 for existing rows.
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Account` ADD COLUMN `hidden` INTEGER NOT NULL DEFAULT 0");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // Table rebuild: this replacement defines the full target column set, and any
                // column of the current Bill not named here is lost when the old table is dropped.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `_new_Bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template` INTEGER NOT NULL, `preOrder` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `otherMoney` TEXT, `firstCategory` TEXT NOT NULL, `secondCategory` TEXT NOT NULL, `note` TEXT NOT NULL, `images` TEXT, `ledgerId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `fromAccountId` INTEGER NOT NULL, `toAccountId` INTEGER NOT NULL, `billLink` TEXT NOT NULL, `totalReturnMoneyNum` TEXT NOT NULL, `returnMoneyNum` TEXT NOT NULL, `moreReturnMoneyNum` TEXT NOT NULL, `totalReturnOtherMoneyNum` TEXT NOT NULL, `lendBorrowPeople` TEXT NOT NULL, `lendBorrowEnded` INTEGER NOT NULL, `includeBudget` INTEGER NOT NULL, `includeExpInc` INTEGER NOT NULL, `claiming` INTEGER NOT NULL, `creditDuration` TEXT NOT NULL, `recurringTaskId` INTEGER NOT NULL DEFAULT 0, `autoNewBill` INTEGER NOT NULL DEFAULT 0, `importKey` TEXT NOT NULL DEFAULT '', `saveMoneyId` INTEGER NOT NULL DEFAULT 0, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                // The SELECT names preOrder, recurringTaskId, autoNewBill, importKey, saveMoneyId
                // and exchangeRatesHash, so Bill must already have them (variants 11, 12, 13, 15,
                // 0 and 14 add them); a missing column makes this statement fail. Ids are copied,
                // so existing keys keep their values.
                SQLite.execSQL(sqlConnection, "INSERT INTO `_new_Bill` (`id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`importKey`,`saveMoneyId`,`code`,`exchangeRate`,`exchangeRatesHash`) SELECT `id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`importKey`,`saveMoneyId`,`code`,`exchangeRate`,`exchangeRatesHash` FROM `Bill`");
                SQLite.execSQL(sqlConnection, "DROP TABLE `Bill`");
                // The rename can only follow the drop, because the name Bill stays taken until
                // then.
                SQLite.execSQL(sqlConnection, "ALTER TABLE `_new_Bill` RENAME TO `Bill`");
                // Dropping Bill also dropped its indexes, which is why all four are recreated on
                // the renamed table.
                SQLite.execSQL(sqlConnection, "CREATE INDEX IF NOT EXISTS `index_Bill_template_preOrder` ON `Bill` (`template`, `preOrder`)");
                SQLite.execSQL(sqlConnection, "CREATE INDEX IF NOT EXISTS `index_Bill_time` ON `Bill` (`time`)");
                SQLite.execSQL(sqlConnection, "CREATE INDEX IF NOT EXISTS `index_Bill_ledgerId` ON `Bill` (`ledgerId`)");
                SQLite.execSQL(sqlConnection, "CREATE INDEX IF NOT EXISTS `index_Bill_accountId` ON `Bill` (`accountId`)");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // Existing bills get installment id and counts of 0 and both future-include flags
                // set to 1.
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `istlmt_installmentId` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `istlmt_totalCount` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `istlmt_count` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `istlmt_futureIncludeExp` INTEGER NOT NULL DEFAULT 1");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `istlmt_futureIncludeAsset` INTEGER NOT NULL DEFAULT 1");
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `Installment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalCount` INTEGER NOT NULL, `otherMoneyCalcType` INTEGER NOT NULL, `moreNumCalcType` INTEGER NOT NULL, `futureIncludeExp` INTEGER NOT NULL, `futureIncludeAsset` INTEGER NOT NULL)");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `preOrder` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `Card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `note` TEXT NOT NULL)");
                return;
            case 12:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `recurringTaskId` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `RecurringTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ended` INTEGER NOT NULL, `billId` INTEGER NOT NULL, `timeType` INTEGER NOT NULL, `recurDays` TEXT NOT NULL, `isLeapYear` INTEGER NOT NULL, `beginDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `executeCount` INTEGER NOT NULL)");
                return;
            case 14:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // A plain DROP TABLE, without IF EXISTS, makes this step fail if ExchangeRate is
                // absent.
                SQLite.execSQL(sqlConnection, "DROP TABLE `ExchangeRate`");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Account` ADD COLUMN `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0");
                // Rates are keyed by currency code and ratesHash together, so one currency can
                // hold one rate per hash value.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `ExchangeRateV2` (`currencyCode` TEXT NOT NULL, `rate` TEXT NOT NULL, `ratesHash` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`currencyCode`, `ratesHash`))");
                // This column list has no importKey or saveMoneyId. The copy below needs preOrder,
                // recurringTaskId, autoNewBill, code and exchangeRate already present in Bill.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `_new_Bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template` INTEGER NOT NULL, `preOrder` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `otherMoney` TEXT, `firstCategory` TEXT NOT NULL, `secondCategory` TEXT NOT NULL, `note` TEXT NOT NULL, `images` TEXT, `ledgerId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `fromAccountId` INTEGER NOT NULL, `toAccountId` INTEGER NOT NULL, `billLink` TEXT NOT NULL, `totalReturnMoneyNum` TEXT NOT NULL, `returnMoneyNum` TEXT NOT NULL, `moreReturnMoneyNum` TEXT NOT NULL, `totalReturnOtherMoneyNum` TEXT NOT NULL, `lendBorrowPeople` TEXT NOT NULL, `lendBorrowEnded` INTEGER NOT NULL, `includeBudget` INTEGER NOT NULL, `includeExpInc` INTEGER NOT NULL, `claiming` INTEGER NOT NULL, `creditDuration` TEXT NOT NULL, `recurringTaskId` INTEGER NOT NULL DEFAULT 0, `autoNewBill` INTEGER NOT NULL DEFAULT 0, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                // exchangeRatesHash is left out of the copy, so every copied bill gets its DEFAULT
                // 0, the same value the column added above held.
                SQLite.execSQL(sqlConnection, "INSERT INTO `_new_Bill` (`id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`code`,`exchangeRate`) SELECT `id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`code`,`exchangeRate` FROM `Bill`");
                SQLite.execSQL(sqlConnection, "DROP TABLE `Bill`");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `_new_Bill` RENAME TO `Bill`");
                // Account is rebuilt the same way. The copy needs the deleted column (added by
                // variant 9) to exist, and exchangeRatesHash again takes its default 0 for every
                // row.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `_new_Account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `icResKey` TEXT NOT NULL, `icUri` TEXT, `note` TEXT, `showIndex` INTEGER NOT NULL, `includeAsset` INTEGER NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL, `limitMoneyNum` TEXT, `billDay` INTEGER, `billDayInclude` INTEGER, `repayDay` INTEGER, `repayDayAlert` INTEGER, `showRepayNum` INTEGER, `firstShowRepayNum` INTEGER, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                SQLite.execSQL(sqlConnection, "INSERT INTO `_new_Account` (`id`,`type`,`icResKey`,`icUri`,`note`,`showIndex`,`includeAsset`,`deleted`,`defNameResKey`,`customName`,`limitMoneyNum`,`billDay`,`billDayInclude`,`repayDay`,`repayDayAlert`,`showRepayNum`,`firstShowRepayNum`,`code`,`exchangeRate`) SELECT `id`,`type`,`icResKey`,`icUri`,`note`,`showIndex`,`includeAsset`,`deleted`,`defNameResKey`,`customName`,`limitMoneyNum`,`billDay`,`billDayInclude`,`repayDay`,`repayDayAlert`,`showRepayNum`,`firstShowRepayNum`,`code`,`exchangeRate` FROM `Account`");
                SQLite.execSQL(sqlConnection, "DROP TABLE `Account`");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `_new_Account` RENAME TO `Account`");
                if (sqlConnection instanceof androidx.sqlite.driver.SupportSQLiteConnection) {
                    Intrinsics.checkNotNullParameter(((androidx.sqlite.driver.SupportSQLiteConnection) sqlConnection).getDb(), "db");
                    return;
                }
                return;
            case 0:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // Existing bills get saveMoneyId 0, and the SaveMoney table starts empty.
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Bill` ADD COLUMN `saveMoneyId` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `SaveMoney` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icResKey` TEXT NOT NULL, `targetMoneyNum` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // saveMoneyId carries no REFERENCES clause, so SQLite enforces no link to
                // SaveMoney rows.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `SaveMoneyBill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `note` TEXT NOT NULL, `saveMoneyId` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // This needs the Rebate table created by variant 5. Existing rebates get showIndex
                // -1.
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Rebate` ADD COLUMN `showIndex` INTEGER NOT NULL DEFAULT -1");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // This needs RecurringTask (variant 12) and Rebate (variant 5). Existing tasks get
                // maxEndDate -1 and subs 0, and existing rebates get an empty targetPointNum.
                SQLite.execSQL(sqlConnection, "ALTER TABLE `RecurringTask` ADD COLUMN `maxEndDate` INTEGER NOT NULL DEFAULT -1");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `RecurringTask` ADD COLUMN `subs` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Rebate` ADD COLUMN `targetPointNum` TEXT NOT NULL DEFAULT ''");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // Both Ledger and Account must exist. Each existing row gets deleted set to 0.
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Ledger` ADD COLUMN `deleted` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(sqlConnection, "ALTER TABLE `Account` ADD COLUMN `deleted` INTEGER NOT NULL DEFAULT 0");
                return;
        }
    }
}
