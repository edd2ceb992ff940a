/*
 * Builds the Room insert statement for either Account or RecurringTask and binds one entity into
 * it per call. createQuery() and bind() both switch on kind: 0 means an Account row from an
 * Account2, and any other value means a RecurringTask row from a RecurringSchedule. Nullable
 * nested values become SQL NULL. List fields are turned into JSON text with the Json instance from
 * AppUtils before binding.
 */
package app.bill.db;

import app.account.Account2;
import app.account.Currency2;
import app.account.LimitSettings;
import app.account.RecurringSchedule;
import app.background.AppUtils;
import converters.BillConverters;

import app.db.schema.Name;
import java.util.Collection;

public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
    // Selects the entity and statement this adapter handles.
    public final int kind;
    /**
     * Must be a LedgerDatabaseDao when kind is 0 and a RecurringTaskDao otherwise, since each bind() branch
     * casts it.
     */
    public final Object owner;

    public EntityInsertAdapter(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted
                // without an explicit key and SQLite assigns one when id is an INTEGER PRIMARY
                // KEY; any nonzero id is inserted as given.
                return "INSERT INTO `Account` (`id`,`type`,`groupId`,`icResKey`,`icUri`,`note`,`showIndex`,`includeAsset`,`deleted`,`hidden`,`defNameResKey`,`customName`,`limitMoneyNum`,`billDay`,`billDayInclude`,`repayDay`,`repayDayAlert`,`showRepayNum`,`firstShowRepayNum`,`shareLimitIds`,`code`,`exchangeRate`,`exchangeRatesHash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `RecurringTask` (`id`,`ended`,`billId`,`timeType`,`recurDays`,`isLeapYear`,`beginDate`,`maxEndDate`,`endDate`,`executeCount`,`subs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement sqlStatement, Object obj) {
        // Indexes follow the column list of the statement createQuery() returns for the same kind.
        switch (this.kind) {
            case 0:
                Account2 account2 = (Account2) obj;
                sqlStatement.bindLong(1, account2.accountId);
                sqlStatement.bindLong(2, (long) account2.type);
                sqlStatement.bindLong(3, account2.createdAt);
                sqlStatement.bindText(4, account2.icResKey);
                String subtitle = account2.subtitle;
                // subtitle and code are nullable and fill icUri and note; NULL is bound in their
                // place instead of passing null to bindText.
                if (subtitle == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, subtitle);
                }
                String code = account2.code;
                if (code == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, code);
                }
                sqlStatement.bindLong(7, account2.updatedAt);
                sqlStatement.bindLong(8, account2.archived ? 1 : 0);
                sqlStatement.bindLong(9, account2.hidden ? 1 : 0);
                sqlStatement.bindLong(10, account2.deleted ? 1 : 0);
                Name name = account2.name;
                sqlStatement.bindText(11, name.defNameResKey);
                sqlStatement.bindText(12, name.customName);
                // With a null parent, all eight limit columns from 13 to 20 are bound as NULL, so
                // every placeholder is still set.
                LimitSettings parent = account2.parent;
                if (parent != null) {
                    sqlStatement.bindText(13, parent.limitMoneyNum);
                    sqlStatement.bindLong(14, (long) parent.limitCount);
                    sqlStatement.bindLong(15, parent.enabled ? 1 : 0);
                    sqlStatement.bindLong(16, (long) parent.limitPeriod);
                    sqlStatement.bindLong(17, parent.notify ? 1 : 0);
                    sqlStatement.bindLong(18, parent.active ? 1 : 0);
                    sqlStatement.bindLong(19, parent.paused ? 1 : 0);
                    Collection<Long> entries = parent.entries;
                    BillConverters listConverters = ((LedgerDatabaseDao) this.owner).cache;
                    String str2;
                    // A null or empty list is stored as an empty string rather than as JSON:
                    // entries [3, 5] are written as [3,5], while an empty list gives an empty
                    // string, not [].
                    if (entries == null || entries.isEmpty()) {
                        str2 = "";
                    } else {
                        kotlinx.serialization.json.Json repository2 = AppUtils.getRepository();
                        str2 = repository2.encodeToString(new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.LongSerializer.INSTANCE), entries);
                    }
                    sqlStatement.bindText(20, str2);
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
                Currency2 mainCurrency = account2.mainCurrency;
                // mainCurrency must be non-null; its three parts fill the last three columns, 21
                // to 23.
                sqlStatement.bindText(21, mainCurrency.code);
                sqlStatement.bindText(22, mainCurrency.exchangeRate);
                sqlStatement.bindLong(23, mainCurrency.exchangeRatesHash);
                return;
            default:
                RecurringSchedule recurringSchedule = (RecurringSchedule) obj;
                sqlStatement.bindLong(1, recurringSchedule.id);
                // paused fills the ended column as 1 or 0; the remaining fields map by position,
                // so startMillis goes to billId and frequency goes to timeType.
                sqlStatement.bindLong(2, recurringSchedule.paused ? 1 : 0);
                sqlStatement.bindLong(3, recurringSchedule.startMillis);
                sqlStatement.bindLong(4, recurringSchedule.frequency);
                BillConverters billConverters = ((RecurringTaskDao) this.owner).converters;
                Collection recurDays = recurringSchedule.recurDays;
                String str;
                // recurDays follows the same rule as entries in kind 0 but with Int elements: [1,
                // 15] becomes [1,15], and null or empty becomes an empty string.
                if (recurDays == null || recurDays.isEmpty()) {
                    str = "";
                } else {
                    kotlinx.serialization.json.Json repository = AppUtils.getRepository();
                    str = repository.encodeToString(new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE), recurDays);
                }
                sqlStatement.bindText(5, str);
                sqlStatement.bindLong(6, recurringSchedule.reminder ? 1 : 0);
                sqlStatement.bindLong(7, recurringSchedule.endMillis);
                sqlStatement.bindLong(8, recurringSchedule.nextRunMillis);
                sqlStatement.bindLong(9, recurringSchedule.lastRunMillis);
                sqlStatement.bindLong(10, recurringSchedule.count);
                sqlStatement.bindLong(11, recurringSchedule.autoRenew ? 1 : 0);
                return;
        }
    }
}
