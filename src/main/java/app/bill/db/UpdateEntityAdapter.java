/*
 * Room update adapter for three tables, chosen by kind: kind 0 updates Account, kind 1 updates
 * Bill, and any other kind updates RecurringTask. createQuery returns an UPDATE that sets every
 * column, id included, and matches the row on id. bind fills those placeholders in order and then
 * binds the id once more for the WHERE clause. owner must be of the DAO class that the chosen case
 * casts it to: LedgerDatabaseDao, BillDao or RecurringTaskDao. A wrong owner fails only when that
 * cast first runs, which for kind 0 happens only when limit settings are present. List fields are
 * stored as text, with a null or empty list stored as an empty string.
 */
package app.bill.db;

import app.account.Account2;
import app.account.Bill;
import app.account.Currency2;
import app.account.LimitSettings;
import app.account.LiteInstallment;
import app.account.RecurringSchedule;
import app.background.AppUtils;
import app.db.schema.Name;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import converters.BillConverters;

import java.util.Collection;

public final class UpdateEntityAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    /**
     * 0 for Account, 1 for Bill, and any other value for RecurringTask; fixed per instance.
     */
    public final int kind;
    /**
     * Held as Object, and each case casts it to its own DAO class.
     */
    public final Object owner;

    public UpdateEntityAdapter(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void bind(SQLiteStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                Account2 account2 = (Account2) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(account2, "entity");
                // Held in j because the id is bound twice, as the new id in slot 1 and as the
                // WHERE key in slot 24, so the row keeps its id.
                long j = account2.accountId;
                sqlStatement.bindLong(1, j);
                sqlStatement.bindLong(2, account2.type);
                sqlStatement.bindLong(3, account2.createdAt);
                sqlStatement.bindText(4, account2.icResKey);
                // Nullable text gets an explicit bindNull; slots 5 and 6 are the only such checks
                // before the limit block.
                String str = account2.subtitle;
                if (str == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, str);
                }
                String str2 = account2.code;
                if (str2 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, str2);
                }
                sqlStatement.bindLong(7, account2.updatedAt);
                sqlStatement.bindLong(8, account2.archived ? 1L : 0L);
                sqlStatement.bindLong(9, account2.hidden ? 1L : 0L);
                sqlStatement.bindLong(10, account2.deleted ? 1L : 0L);
                Name name = account2.name;
                sqlStatement.bindText(11, name.defNameResKey);
                sqlStatement.bindText(12, name.customName);
                LimitSettings limitSettings = account2.parent;
                // Either all eight limit slots, 13 to 20, are filled or all are NULL; readAccounts
                // in LedgerDatabaseDao reads an all-NULL row back as a null parent, so a null
                // parent survives a save and reload.
                if (limitSettings != null) {
                    sqlStatement.bindText(13, limitSettings.limitMoneyNum);
                    sqlStatement.bindLong(14, limitSettings.limitCount);
                    sqlStatement.bindLong(15, limitSettings.enabled ? 1L : 0L);
                    sqlStatement.bindLong(16, limitSettings.limitPeriod);
                    sqlStatement.bindLong(17, limitSettings.notify ? 1L : 0L);
                    sqlStatement.bindLong(18, limitSettings.active ? 1L : 0L);
                    sqlStatement.bindLong(19, limitSettings.paused ? 1L : 0L);
                    Collection collection = limitSettings.entries;
                    BillConverters sizedCache = ((LedgerDatabaseDao) this.owner).cache;
                    // An empty or missing list is stored as an empty string, otherwise as JSON
                    String encode = (collection == null || collection.isEmpty()) ? "" : AppUtils.getRepository().encodeToString(new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.LongSerializer.INSTANCE), collection);
                    // A null list and an empty list both store an empty string, so after saving
                    // the two look the same.
                    sqlStatement.bindText(20, encode);
                } else {
                    sqlStatement.bindNull(13);
                    sqlStatement.bindNull(14);
                    sqlStatement.bindNull(15);
                    sqlStatement.bindNull(16);
                    sqlStatement.bindNull(17);
                    sqlStatement.bindNull(18);
                    sqlStatement.bindNull(19);
                    sqlStatement.bindNull(20);
                }
                Currency2 currency2 = account2.mainCurrency;
                sqlStatement.bindText(21, currency2.code);
                sqlStatement.bindText(22, currency2.exchangeRate);
                sqlStatement.bindLong(23, currency2.exchangeRatesHash);
                // Slot 24 is the WHERE id: the 23 SET columns in createQuery plus one.
                sqlStatement.bindLong(24, j);
                break;
            case 1:
                Bill bill = (Bill) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(bill, "entity");
                // Kind 1 has forty SET slots plus the WHERE id in slot 41, with billId bound in
                // both slot 1 and slot 41.
                sqlStatement.bindLong(1, bill.billId);
                sqlStatement.bindLong(2, bill.sourceType);
                sqlStatement.bindLong(3, bill.includedInStats ? 1L : 0L);
                sqlStatement.bindLong(4, bill.billType);
                sqlStatement.bindLong(5, bill.createdAt);
                sqlStatement.bindText(6, bill.moneyNum);
                BillConverters converters = ((BillDao) this.owner).typeConverters;
                // The fee rule and the tags are turned into text by the static BillConverters
                // helpers before binding.
                sqlStatement.bindText(7, BillConverters.encodeFeeRule(bill.feeRule));
                sqlStatement.bindText(8, bill.firstCategory);
                sqlStatement.bindText(9, bill.secondCategory);
                sqlStatement.bindText(10, bill.note);
                sqlStatement.bindText(11, BillConverters.encodeTags(bill.tags));
                sqlStatement.bindLong(12, bill.totalAmount);
                sqlStatement.bindLong(13, bill.paidAmount);
                sqlStatement.bindLong(14, bill.dueAmount);
                sqlStatement.bindLong(15, bill.expectedAmount);
                sqlStatement.bindText(16, bill.billLink);
                sqlStatement.bindText(17, bill.totalReturnMoneyNum);
                sqlStatement.bindText(18, bill.returnMoneyNum);
                sqlStatement.bindText(19, bill.moreReturnMoneyNum);
                sqlStatement.bindText(20, bill.totalReturnOtherMoneyNum);
                sqlStatement.bindText(21, bill.lendBorrowPeople);
                sqlStatement.bindLong(22, bill.hasRepaid ? 1L : 0L);
                sqlStatement.bindLong(23, bill.repayAlert ? 1L : 0L);
                sqlStatement.bindLong(24, bill.billDayInclude ? 1L : 0L);
                sqlStatement.bindLong(25, bill.repayDayInclude ? 1L : 0L);
                sqlStatement.bindText(26, bill.creditDuration);
                sqlStatement.bindLong(27, bill.dueTime);
                sqlStatement.bindLong(28, bill.status);
                sqlStatement.bindText(29, bill.importKey);
                sqlStatement.bindLong(30, bill.updatedAt);
                sqlStatement.bindLong(31, bill.rebateAmount);
                sqlStatement.bindText(32, bill.rebateLink);
                Currency2 currency22 = bill.currency;
                sqlStatement.bindText(33, currency22.code);
                sqlStatement.bindText(34, currency22.exchangeRate);
                sqlStatement.bindLong(35, currency22.exchangeRatesHash);
                // The installment is flattened into the five istlmt_ columns and read directly, so
                // every bill passed here must carry a liteInstallment.
                LiteInstallment liteInstallment = bill.liteInstallment;
                sqlStatement.bindLong(36, liteInstallment.installmentId);
                sqlStatement.bindLong(37, liteInstallment.totalCount);
                sqlStatement.bindLong(38, liteInstallment.count);
                sqlStatement.bindLong(39, liteInstallment.futureIncludeExp ? 1L : 0L);
                sqlStatement.bindLong(40, liteInstallment.futureIncludeAsset ? 1L : 0L);
                // Same id as in slot 1, so the WHERE clause matches the row being rewritten.
                sqlStatement.bindLong(41, bill.billId);
                break;
            default:
                RecurringSchedule recurringSchedule = (RecurringSchedule) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(recurringSchedule, "entity");
                // Default kind: a RecurringSchedule, whose id is held in j2 for slots 1 and 12.
                long j2 = recurringSchedule.id;
                sqlStatement.bindLong(1, j2);
                sqlStatement.bindLong(2, recurringSchedule.paused ? 1L : 0L);
                sqlStatement.bindLong(3, recurringSchedule.startMillis);
                sqlStatement.bindLong(4, recurringSchedule.frequency);
                BillConverters billConverters = ((RecurringTaskDao) this.owner).converters;
                Collection collection2 = recurringSchedule.recurDays;
                // recurDays follows the same rule as the account limit list, an empty string for
                // null or empty and serializer text otherwise, but with an int serializer.
                String encode2 = (collection2 == null || collection2.isEmpty()) ? "" : AppUtils.getRepository().encodeToString(new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE), collection2);
                sqlStatement.bindText(5, encode2);
                sqlStatement.bindLong(6, recurringSchedule.reminder ? 1L : 0L);
                sqlStatement.bindLong(7, recurringSchedule.endMillis);
                sqlStatement.bindLong(8, recurringSchedule.nextRunMillis);
                sqlStatement.bindLong(9, recurringSchedule.lastRunMillis);
                sqlStatement.bindLong(10, recurringSchedule.count);
                sqlStatement.bindLong(11, recurringSchedule.autoRenew ? 1L : 0L);
                sqlStatement.bindLong(12, j2);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Setting id to the same value the WHERE clause matches leaves the key unchanged;
                // bind must follow this column order exactly.
                return "UPDATE `Account` SET `id` = ?,`type` = ?,`groupId` = ?,`icResKey` = ?,`icUri` = ?,`note` = ?,`showIndex` = ?,`includeAsset` = ?,`deleted` = ?,`hidden` = ?,`defNameResKey` = ?,`customName` = ?,`limitMoneyNum` = ?,`billDay` = ?,`billDayInclude` = ?,`repayDay` = ?,`repayDayAlert` = ?,`showRepayNum` = ?,`firstShowRepayNum` = ?,`shareLimitIds` = ?,`code` = ?,`exchangeRate` = ?,`exchangeRatesHash` = ? WHERE `id` = ?";
            case 1:
                // Forty SET columns plus the WHERE id, matching the 41 binds in kind 1.
                return "UPDATE `Bill` SET `id` = ?,`template` = ?,`preOrder` = ?,`type` = ?,`time` = ?,`moneyNum` = ?,`otherMoney` = ?,`firstCategory` = ?,`secondCategory` = ?,`note` = ?,`images` = ?,`ledgerId` = ?,`accountId` = ?,`fromAccountId` = ?,`toAccountId` = ?,`billLink` = ?,`totalReturnMoneyNum` = ?,`returnMoneyNum` = ?,`moreReturnMoneyNum` = ?,`totalReturnOtherMoneyNum` = ?,`lendBorrowPeople` = ?,`lendBorrowEnded` = ?,`includeBudget` = ?,`includeExpInc` = ?,`claiming` = ?,`creditDuration` = ?,`recurringTaskId` = ?,`autoNewBill` = ?,`importKey` = ?,`saveMoneyId` = ?,`rebateId` = ?,`rebateLink` = ?,`code` = ?,`exchangeRate` = ?,`exchangeRatesHash` = ?,`istlmt_installmentId` = ?,`istlmt_totalCount` = ?,`istlmt_count` = ?,`istlmt_futureIncludeExp` = ?,`istlmt_futureIncludeAsset` = ? WHERE `id` = ?";
            default:
                // Eleven SET columns plus the WHERE id, matching the twelve binds in the default
                // case.
                return "UPDATE `RecurringTask` SET `id` = ?,`ended` = ?,`billId` = ?,`timeType` = ?,`recurDays` = ?,`isLeapYear` = ?,`beginDate` = ?,`maxEndDate` = ?,`endDate` = ?,`executeCount` = ?,`subs` = ? WHERE `id` = ?";
        }
    }
}
