/*
 * Brings a Room SQLite database forward by one schema step, picking the SQL to run from an integer
 * id held by each migration instance. Room calls migrate with an open connection once the stored
 * version matches the start version given to the constructor. The switch then runs a fixed list of
 * statements for that id. Steps that add columns use ALTER TABLE. Steps that change existing
 * columns rebuild the table: they create a "_new_" copy, copy the rows over, drop the old table
 * and rename the copy.
 */
package app.database.migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.driver.SupportSQLiteConnection;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every instance shares the one migrate body. The id is the only per-instance state that changes
 * which statements run, so several start/end version pairs can reuse this class with different
 * ids.
 */
public final class DatabaseMigration extends Migration {
    /**
     * Chooses the switch case in migrate. Ids 0 to 17 each have their own case. Any other value,
     * negative or above 17, falls to the default branch, which adds Account.hidden.
     */
    public final int id;

    /**
     * The version pair goes to Room's Migration, which uses it to decide when this step applies.
     * For example, new DatabaseMigration(5, 6, 3) would run the case 3 statements when upgrading
     * from version 5 to 6.
     */
    public DatabaseMigration(int startVersion, int endVersion, int id) {
        super(startVersion, endVersion);
        this.id = id;
    }

    // Each id selects the schema changes for one version step.
    @Override
    public final void migrate(SQLiteConnection connection) {
        // Every case ends in return, so exactly one block of statements runs per call and no case
        // falls through into the next.
        switch (id) {
            case 0:
                // Throws NullPointerException naming "connection" if Room passed null. This
                // happens before any SQL runs, so a null connection changes nothing in the
                // database.
                Intrinsics.checkNotNull(connection, "connection");
                // SQLite lets ADD COLUMN with NOT NULL through only when a non-null default is
                // given. Every existing Bill row therefore receives saveMoneyId 0. Running this
                // again on a table that already has the column fails with a duplicate column
                // error.
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `saveMoneyId` INTEGER NOT NULL DEFAULT 0");
                // IF NOT EXISTS makes this statement a no-op when SaveMoney already exists. An
                // existing table is kept as it is and is not checked against this column list.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SaveMoney` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icResKey` TEXT NOT NULL, `targetMoneyNum` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                return;
            case 1:
                Intrinsics.checkNotNull(connection, "connection");
                // code and exchangeRate have no default here, so every insert into this table must
                // supply them. Only exchangeRatesHash falls back to 0.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SaveMoneyBill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `note` TEXT NOT NULL, `saveMoneyId` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                return;
            case 2:
                Intrinsics.checkNotNull(connection, "connection");
                // SQLite cannot change an existing column's constraints or defaults with ALTER
                // TABLE, so Bill is rebuilt. This creates the full target layout under a temporary
                // name, fills it from the old table, and only then swaps it in.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_Bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template` INTEGER NOT NULL, `preOrder` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `otherMoney` TEXT, `firstCategory` TEXT NOT NULL, `secondCategory` TEXT NOT NULL, `note` TEXT NOT NULL, `images` TEXT, `ledgerId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `fromAccountId` INTEGER NOT NULL, `toAccountId` INTEGER NOT NULL, `billLink` TEXT NOT NULL, `totalReturnMoneyNum` TEXT NOT NULL, `returnMoneyNum` TEXT NOT NULL, `moreReturnMoneyNum` TEXT NOT NULL, `totalReturnOtherMoneyNum` TEXT NOT NULL, `lendBorrowPeople` TEXT NOT NULL, `lendBorrowEnded` INTEGER NOT NULL, `includeBudget` INTEGER NOT NULL, `includeExpInc` INTEGER NOT NULL, `claiming` INTEGER NOT NULL, `creditDuration` TEXT NOT NULL, `recurringTaskId` INTEGER NOT NULL DEFAULT 0, `autoNewBill` INTEGER NOT NULL DEFAULT 0, `importKey` TEXT NOT NULL DEFAULT '', `saveMoneyId` INTEGER NOT NULL DEFAULT 0, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                // The column lists pair up by position, so each value lands in the same-named
                // column. Every listed source column must already exist in Bill, or the SELECT
                // fails. Row ids are copied explicitly, so links such as billLink values keep
                // pointing at the same ids.
                SQLite.execSQL(connection, "INSERT INTO `_new_Bill` (`id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`importKey`,`saveMoneyId`,`code`,`exchangeRate`,`exchangeRatesHash`) SELECT `id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`importKey`,`saveMoneyId`,`code`,`exchangeRate`,`exchangeRatesHash` FROM `Bill`");
                // The drop has to come after the copy, or the rows would be lost. The rename has
                // to come after the drop, because the name Bill is still taken until then.
                SQLite.execSQL(connection, "DROP TABLE `Bill`");
                SQLite.execSQL(connection, "ALTER TABLE `_new_Bill` RENAME TO `Bill`");
                // Indexes on the old Bill are dropped along with it, so each one is recreated on
                // the renamed table. IF NOT EXISTS keeps this harmless if an index with that name
                // is already present.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_template_preOrder` ON `Bill` (`template`, `preOrder`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_time` ON `Bill` (`time`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_ledgerId` ON `Bill` (`ledgerId`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_accountId` ON `Bill` (`accountId`)");
                return;
            case 3:
                Intrinsics.checkNotNull(connection, "connection");
                // The five istlmt_ columns are added one at a time because SQLite's ADD COLUMN
                // takes one column per statement. Existing bills get 0 for the id and both counts.
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `istlmt_installmentId` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `istlmt_totalCount` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `istlmt_count` INTEGER NOT NULL DEFAULT 0");
                // These two flags default to 1, unlike the other new columns, so every bill
                // already stored starts with both set to 1.
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `istlmt_futureIncludeExp` INTEGER NOT NULL DEFAULT 1");
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `istlmt_futureIncludeAsset` INTEGER NOT NULL DEFAULT 1");
                // Installment rows have no default for any column other than id. The Bill columns
                // added above carry copies of totalCount and the two future-include flags next to
                // istlmt_installmentId.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Installment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalCount` INTEGER NOT NULL, `otherMoneyCalcType` INTEGER NOT NULL, `moreNumCalcType` INTEGER NOT NULL, `futureIncludeExp` INTEGER NOT NULL, `futureIncludeAsset` INTEGER NOT NULL)");
                return;
            case 4:
                Intrinsics.checkNotNull(connection, "connection");
                // The column is nullable with a NULL default, so existing accounts simply get
                // NULL. No later value needs filling in.
                SQLite.execSQL(connection, "ALTER TABLE `Account` ADD COLUMN `shareLimitIds` TEXT DEFAULT NULL");
                return;
            case 5:
                Intrinsics.checkNotNull(connection, "connection");
                // Like every NOT NULL addition, existing Bill rows get the default: 0 for rebateId
                // and an empty string for rebateLink.
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `rebateId` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `rebateLink` TEXT NOT NULL DEFAULT ''");
                // Rebate is created without showIndex or targetPointNum. Those columns are added
                // by ids 6 and 8, and the id 9 rebuild expects both to be present.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Rebate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ended` INTEGER NOT NULL, `name` TEXT NOT NULL, `targetMoneyNum` TEXT NOT NULL, `eachNumType` INTEGER NOT NULL, `eachNum` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `allTime` INTEGER NOT NULL, `futureIncludeExp` INTEGER NOT NULL, `futureIncludeAsset` INTEGER NOT NULL, `note` TEXT, `itemOrientationDrag` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                return;
            case 6:
                Intrinsics.checkNotNull(connection, "connection");
                // Existing rebates get showIndex -1 rather than 0. The id 9 rebuild of Rebate
                // keeps the same -1 default.
                SQLite.execSQL(connection, "ALTER TABLE `Rebate` ADD COLUMN `showIndex` INTEGER NOT NULL DEFAULT -1");
                return;
            case 7:
                Intrinsics.checkNotNull(connection, "connection");
                // Adds the column to BillTagCrossRef, which none of the other cases in this switch
                // touch, so that table must already exist when this id runs.
                SQLite.execSQL(connection, "ALTER TABLE `BillTagCrossRef` ADD COLUMN `showIndex` INTEGER NOT NULL DEFAULT 0");
                return;
            case 8:
                Intrinsics.checkNotNull(connection, "connection");
                // maxEndDate starts at -1 for existing recurring tasks, and subs starts at 0.
                // RecurringTask must already exist, which is the table id 13 creates.
                SQLite.execSQL(connection, "ALTER TABLE `RecurringTask` ADD COLUMN `maxEndDate` INTEGER NOT NULL DEFAULT -1");
                SQLite.execSQL(connection, "ALTER TABLE `RecurringTask` ADD COLUMN `subs` INTEGER NOT NULL DEFAULT 0");
                // Adding targetPointNum here is what lets the id 9 copy of Rebate select that
                // column.
                SQLite.execSQL(connection, "ALTER TABLE `Rebate` ADD COLUMN `targetPointNum` TEXT NOT NULL DEFAULT ''");
                return;
            case 9:
                Intrinsics.checkNotNull(connection, "connection");
                // Ledger gains the three currency columns directly. Existing ledgers get code '',
                // exchangeRate '1.0' and exchangeRatesHash 0, the same defaults the rebuilt tables
                // below declare.
                SQLite.execSQL(connection, "ALTER TABLE `Ledger` ADD COLUMN `code` TEXT NOT NULL DEFAULT ''");
                SQLite.execSQL(connection, "ALTER TABLE `Ledger` ADD COLUMN `exchangeRate` TEXT NOT NULL DEFAULT '1.0'");
                SQLite.execSQL(connection, "ALTER TABLE `Ledger` ADD COLUMN `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0");
                // The new Bill layout differs from the id 2 layout by adding rebateId, rebateLink
                // and the istlmt_ columns, and by giving code and exchangeRate the defaults '' and
                // '1.0'.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_Bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template` INTEGER NOT NULL, `preOrder` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `otherMoney` TEXT, `firstCategory` TEXT NOT NULL, `secondCategory` TEXT NOT NULL, `note` TEXT NOT NULL, `images` TEXT, `ledgerId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `fromAccountId` INTEGER NOT NULL, `toAccountId` INTEGER NOT NULL, `billLink` TEXT NOT NULL, `totalReturnMoneyNum` TEXT NOT NULL, `returnMoneyNum` TEXT NOT NULL, `moreReturnMoneyNum` TEXT NOT NULL, `totalReturnOtherMoneyNum` TEXT NOT NULL, `lendBorrowPeople` TEXT NOT NULL, `lendBorrowEnded` INTEGER NOT NULL, `includeBudget` INTEGER NOT NULL, `includeExpInc` INTEGER NOT NULL, `claiming` INTEGER NOT NULL, `creditDuration` TEXT NOT NULL, `recurringTaskId` INTEGER NOT NULL DEFAULT 0, `autoNewBill` INTEGER NOT NULL DEFAULT 0, `importKey` TEXT NOT NULL DEFAULT '', `saveMoneyId` INTEGER NOT NULL DEFAULT 0, `rebateId` INTEGER NOT NULL DEFAULT 0, `rebateLink` TEXT NOT NULL DEFAULT '', `code` TEXT NOT NULL DEFAULT '', `exchangeRate` TEXT NOT NULL DEFAULT '1.0', `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0, `istlmt_installmentId` INTEGER NOT NULL DEFAULT 0, `istlmt_totalCount` INTEGER NOT NULL DEFAULT 0, `istlmt_count` INTEGER NOT NULL DEFAULT 0, `istlmt_futureIncludeExp` INTEGER NOT NULL DEFAULT 1, `istlmt_futureIncludeAsset` INTEGER NOT NULL DEFAULT 1)");
                // All forty listed columns must exist in the old Bill, including rebateId,
                // rebateLink and the five istlmt_ columns. Copied rows keep their stored code and
                // exchangeRate; the new defaults only apply to later inserts that leave those
                // columns out.
                SQLite.execSQL(connection, "INSERT INTO `_new_Bill` (`id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`importKey`,`saveMoneyId`,`rebateId`,`rebateLink`,`code`,`exchangeRate`,`exchangeRatesHash`,`istlmt_installmentId`,`istlmt_totalCount`,`istlmt_count`,`istlmt_futureIncludeExp`,`istlmt_futureIncludeAsset`) SELECT `id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`importKey`,`saveMoneyId`,`rebateId`,`rebateLink`,`code`,`exchangeRate`,`exchangeRatesHash`,`istlmt_installmentId`,`istlmt_totalCount`,`istlmt_count`,`istlmt_futureIncludeExp`,`istlmt_futureIncludeAsset` FROM `Bill`");
                SQLite.execSQL(connection, "DROP TABLE `Bill`");
                SQLite.execSQL(connection, "ALTER TABLE `_new_Bill` RENAME TO `Bill`");
                // The same four indexes as after the id 2 rebuild are recreated, because the drop
                // removed them.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_template_preOrder` ON `Bill` (`template`, `preOrder`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_time` ON `Bill` (`time`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_ledgerId` ON `Bill` (`ledgerId`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Bill_accountId` ON `Bill` (`accountId`)");
                // This Account rebuild only changes the code, exchangeRate and exchangeRatesHash
                // defaults. groupId, hidden, deleted and shareLimitIds keep their earlier
                // definitions.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_Account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `groupId` INTEGER NOT NULL DEFAULT 0, `icResKey` TEXT NOT NULL, `icUri` TEXT, `note` TEXT, `showIndex` INTEGER NOT NULL, `includeAsset` INTEGER NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, `hidden` INTEGER NOT NULL DEFAULT 0, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL, `limitMoneyNum` TEXT, `billDay` INTEGER, `billDayInclude` INTEGER, `repayDay` INTEGER, `repayDayAlert` INTEGER, `showRepayNum` INTEGER, `firstShowRepayNum` INTEGER, `shareLimitIds` TEXT, `code` TEXT NOT NULL DEFAULT '', `exchangeRate` TEXT NOT NULL DEFAULT '1.0', `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                // The SELECT reads groupId, hidden, deleted and shareLimitIds from the old
                // Account. If any of those columns has not been added yet, this statement fails.
                SQLite.execSQL(connection, "INSERT INTO `_new_Account` (`id`,`type`,`groupId`,`icResKey`,`icUri`,`note`,`showIndex`,`includeAsset`,`deleted`,`hidden`,`defNameResKey`,`customName`,`limitMoneyNum`,`billDay`,`billDayInclude`,`repayDay`,`repayDayAlert`,`showRepayNum`,`firstShowRepayNum`,`shareLimitIds`,`code`,`exchangeRate`,`exchangeRatesHash`) SELECT `id`,`type`,`groupId`,`icResKey`,`icUri`,`note`,`showIndex`,`includeAsset`,`deleted`,`hidden`,`defNameResKey`,`customName`,`limitMoneyNum`,`billDay`,`billDayInclude`,`repayDay`,`repayDayAlert`,`showRepayNum`,`firstShowRepayNum`,`shareLimitIds`,`code`,`exchangeRate`,`exchangeRatesHash` FROM `Account`");
                SQLite.execSQL(connection, "DROP TABLE `Account`");
                SQLite.execSQL(connection, "ALTER TABLE `_new_Account` RENAME TO `Account`");
                // SaveMoney goes through the same create, copy, drop and rename sequence. The only
                // change is the defaults on its three currency columns.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_SaveMoney` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icResKey` TEXT NOT NULL, `targetMoneyNum` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `code` TEXT NOT NULL DEFAULT '', `exchangeRate` TEXT NOT NULL DEFAULT '1.0', `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                SQLite.execSQL(connection, "INSERT INTO `_new_SaveMoney` (`id`,`name`,`icResKey`,`targetMoneyNum`,`startTime`,`endTime`,`code`,`exchangeRate`,`exchangeRatesHash`) SELECT `id`,`name`,`icResKey`,`targetMoneyNum`,`startTime`,`endTime`,`code`,`exchangeRate`,`exchangeRatesHash` FROM `SaveMoney`");
                SQLite.execSQL(connection, "DROP TABLE `SaveMoney`");
                SQLite.execSQL(connection, "ALTER TABLE `_new_SaveMoney` RENAME TO `SaveMoney`");
                // SaveMoneyBill is rebuilt to gain the same '' and '1.0' defaults. Its other
                // columns match the table created in case 1.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_SaveMoneyBill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `note` TEXT NOT NULL, `saveMoneyId` INTEGER NOT NULL, `code` TEXT NOT NULL DEFAULT '', `exchangeRate` TEXT NOT NULL DEFAULT '1.0', `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                SQLite.execSQL(connection, "INSERT INTO `_new_SaveMoneyBill` (`id`,`type`,`time`,`moneyNum`,`note`,`saveMoneyId`,`code`,`exchangeRate`,`exchangeRatesHash`) SELECT `id`,`type`,`time`,`moneyNum`,`note`,`saveMoneyId`,`code`,`exchangeRate`,`exchangeRatesHash` FROM `SaveMoneyBill`");
                SQLite.execSQL(connection, "DROP TABLE `SaveMoneyBill`");
                SQLite.execSQL(connection, "ALTER TABLE `_new_SaveMoneyBill` RENAME TO `SaveMoneyBill`");
                // In the rebuilt Rebate, targetPointNum is placed after targetMoneyNum and
                // showIndex after note. Because INSERT matches columns by name, this reordering
                // does not move any data.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_Rebate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ended` INTEGER NOT NULL, `name` TEXT NOT NULL, `targetMoneyNum` TEXT NOT NULL, `targetPointNum` TEXT NOT NULL DEFAULT '', `eachNumType` INTEGER NOT NULL, `eachNum` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `allTime` INTEGER NOT NULL, `futureIncludeExp` INTEGER NOT NULL, `futureIncludeAsset` INTEGER NOT NULL, `note` TEXT, `showIndex` INTEGER NOT NULL DEFAULT -1, `itemOrientationDrag` INTEGER NOT NULL, `code` TEXT NOT NULL DEFAULT '', `exchangeRate` TEXT NOT NULL DEFAULT '1.0', `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                SQLite.execSQL(connection, "INSERT INTO `_new_Rebate` (`id`,`ended`,`name`,`targetMoneyNum`,`targetPointNum`,`eachNumType`,`eachNum`,`startTime`,`endTime`,`allTime`,`futureIncludeExp`,`futureIncludeAsset`,`note`,`showIndex`,`itemOrientationDrag`,`code`,`exchangeRate`,`exchangeRatesHash`) SELECT `id`,`ended`,`name`,`targetMoneyNum`,`targetPointNum`,`eachNumType`,`eachNum`,`startTime`,`endTime`,`allTime`,`futureIncludeExp`,`futureIncludeAsset`,`note`,`showIndex`,`itemOrientationDrag`,`code`,`exchangeRate`,`exchangeRatesHash` FROM `Rebate`");
                SQLite.execSQL(connection, "DROP TABLE `Rebate`");
                SQLite.execSQL(connection, "ALTER TABLE `_new_Rebate` RENAME TO `Rebate`");
                return;
            case 10:
                Intrinsics.checkNotNull(connection, "connection");
                // Ledger and Account both get deleted with default 0, so every existing row starts
                // at 0. This ALTER fails if Account already has a deleted column.
                SQLite.execSQL(connection, "ALTER TABLE `Ledger` ADD COLUMN `deleted` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(connection, "ALTER TABLE `Account` ADD COLUMN `deleted` INTEGER NOT NULL DEFAULT 0");
                return;
            case 11:
                Intrinsics.checkNotNull(connection, "connection");
                // Keyed on privateUri alone, so a second row with the same privateUri is rejected.
                // publicPath may be NULL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImagesPair` (`privateUri` TEXT NOT NULL, `publicPath` TEXT, PRIMARY KEY(`privateUri`))");
                return;
            case 12:
                Intrinsics.checkNotNull(connection, "connection");
                // Bill gets preOrder with default 0. The rebuilt Bill layouts in cases 2 and 9
                // declare the same default.
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `preOrder` INTEGER NOT NULL DEFAULT 0");
                // Card has no defaults besides the autoincrement id, so every insert must give
                // type, name, number and note.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `note` TEXT NOT NULL)");
                return;
            case 13:
                Intrinsics.checkNotNull(connection, "connection");
                // Existing bills get recurringTaskId 0. RecurringTask is created in the next
                // statement with IF NOT EXISTS, so an existing table is kept as it is.
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `recurringTaskId` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecurringTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ended` INTEGER NOT NULL, `billId` INTEGER NOT NULL, `timeType` INTEGER NOT NULL, `recurDays` TEXT NOT NULL, `isLeapYear` INTEGER NOT NULL, `beginDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `executeCount` INTEGER NOT NULL)");
                return;
            case 14:
                Intrinsics.checkNotNull(connection, "connection");
                // A single NOT NULL column, filled with 0 on every existing bill.
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `autoNewBill` INTEGER NOT NULL DEFAULT 0");
                return;
            case 15:
                Intrinsics.checkNotNull(connection, "connection");
                // There is no IF EXISTS here, so ExchangeRate must already exist or this statement
                // throws and none of the later statements in this case run.
                SQLite.execSQL(connection, "DROP TABLE `ExchangeRate`");
                // These columns are added to the old Bill and Account before they are rebuilt. The
                // rebuilt tables declare them again with the same default of 0.
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(connection, "ALTER TABLE `Account` ADD COLUMN `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0");
                // The composite key allows one rate per currencyCode for each ratesHash. Inserting
                // the same pair twice is rejected.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ExchangeRateV2` (`currencyCode` TEXT NOT NULL, `rate` TEXT NOT NULL, `ratesHash` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`currencyCode`, `ratesHash`))");
                // In this layout, code and exchangeRate are NOT NULL with no default, and Bill has
                // no importKey or saveMoneyId yet. Those columns are added by ids 16 and 0.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_Bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template` INTEGER NOT NULL, `preOrder` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `moneyNum` TEXT NOT NULL, `otherMoney` TEXT, `firstCategory` TEXT NOT NULL, `secondCategory` TEXT NOT NULL, `note` TEXT NOT NULL, `images` TEXT, `ledgerId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `fromAccountId` INTEGER NOT NULL, `toAccountId` INTEGER NOT NULL, `billLink` TEXT NOT NULL, `totalReturnMoneyNum` TEXT NOT NULL, `returnMoneyNum` TEXT NOT NULL, `moreReturnMoneyNum` TEXT NOT NULL, `totalReturnOtherMoneyNum` TEXT NOT NULL, `lendBorrowPeople` TEXT NOT NULL, `lendBorrowEnded` INTEGER NOT NULL, `includeBudget` INTEGER NOT NULL, `includeExpInc` INTEGER NOT NULL, `claiming` INTEGER NOT NULL, `creditDuration` TEXT NOT NULL, `recurringTaskId` INTEGER NOT NULL DEFAULT 0, `autoNewBill` INTEGER NOT NULL DEFAULT 0, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                // exchangeRatesHash is not in the copy list, so every copied row gets the declared
                // default of 0 in the new table. Any value set on the old table is not carried
                // over.
                SQLite.execSQL(connection, "INSERT INTO `_new_Bill` (`id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`code`,`exchangeRate`) SELECT `id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`code`,`exchangeRate` FROM `Bill`");
                SQLite.execSQL(connection, "DROP TABLE `Bill`");
                SQLite.execSQL(connection, "ALTER TABLE `_new_Bill` RENAME TO `Bill`");
                // Account is rebuilt without groupId, hidden or shareLimitIds, but with deleted.
                // The old table must therefore already have deleted, which is what id 10 adds.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_Account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `icResKey` TEXT NOT NULL, `icUri` TEXT, `note` TEXT, `showIndex` INTEGER NOT NULL, `includeAsset` INTEGER NOT NULL, `deleted` INTEGER NOT NULL DEFAULT 0, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL, `limitMoneyNum` TEXT, `billDay` INTEGER, `billDayInclude` INTEGER, `repayDay` INTEGER, `repayDayAlert` INTEGER, `showRepayNum` INTEGER, `firstShowRepayNum` INTEGER, `code` TEXT NOT NULL, `exchangeRate` TEXT NOT NULL, `exchangeRatesHash` INTEGER NOT NULL DEFAULT 0)");
                // As with Bill, exchangeRatesHash is left out of the copy, so every account ends
                // up with 0.
                SQLite.execSQL(connection, "INSERT INTO `_new_Account` (`id`,`type`,`icResKey`,`icUri`,`note`,`showIndex`,`includeAsset`,`deleted`,`defNameResKey`,`customName`,`limitMoneyNum`,`billDay`,`billDayInclude`,`repayDay`,`repayDayAlert`,`showRepayNum`,`firstShowRepayNum`,`code`,`exchangeRate`) SELECT `id`,`type`,`icResKey`,`icUri`,`note`,`showIndex`,`includeAsset`,`deleted`,`defNameResKey`,`customName`,`limitMoneyNum`,`billDay`,`billDayInclude`,`repayDay`,`repayDayAlert`,`showRepayNum`,`firstShowRepayNum`,`code`,`exchangeRate` FROM `Account`");
                SQLite.execSQL(connection, "DROP TABLE `Account`");
                SQLite.execSQL(connection, "ALTER TABLE `_new_Account` RENAME TO `Account`");
                // Only the SupportSQLiteConnection wrapper exposes an underlying database. For
                // that wrapper, checkNotNull throws NullPointerException naming "db" if getDb()
                // returns null. Other connection types skip this check.
                if(connection instanceof SupportSQLiteConnection) {
                    Intrinsics.checkNotNull(((SupportSQLiteConnection)connection).getDb(), "db");
                }
                return;
            case 16:
                Intrinsics.checkNotNull(connection, "connection");
                // The empty-string default fills importKey on every existing bill. The rebuilt
                // Bill layouts in cases 2 and 9 declare the same default.
                SQLite.execSQL(connection, "ALTER TABLE `Bill` ADD COLUMN `importKey` TEXT NOT NULL DEFAULT ''");
                return;
            case 17:
                Intrinsics.checkNotNull(connection, "connection");
                // Existing accounts get groupId 0. AccountGroup is then created with no default on
                // showIndex or on either name column.
                SQLite.execSQL(connection, "ALTER TABLE `Account` ADD COLUMN `groupId` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AccountGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `showIndex` INTEGER NOT NULL, `defNameResKey` TEXT NOT NULL, `customName` TEXT NOT NULL)");
                return;
            default:
                // Reached for any id not covered above. It adds Account.hidden, so running it a
                // second time on the same database fails with a duplicate column error.
                Intrinsics.checkNotNull(connection, "connection");
                SQLite.execSQL(connection, "ALTER TABLE `Account` ADD COLUMN `hidden` INTEGER NOT NULL DEFAULT 0");
                return;
        }
    }

    /**
     * A fixed shortcut for the version 6 to 7 step. It sets id 15, so it runs the ExchangeRate
     * drop, the ExchangeRateV2 table and the Bill and Account rebuilds.
     */
    public DatabaseMigration() {
        super(6, 7);
        id = 15;
    }
}
