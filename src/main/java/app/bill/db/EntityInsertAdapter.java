package app.bill.db;

import app.account.Account2;
import app.account.Currency2;
import app.account.LimitSettings;
import app.account.RecurringSchedule;
import app.background.AppUtils;
import app.converter.BillConverters;
import app.converter.ListConverters;
import app.db.schema.Name;
import java.util.Collection;

/**
 * Builds the INSERT for Account when kind is 0 and for RecurringTask for any other kind. owner is
 * the object the bind code casts to read converters.
 */
public final class EntityInsertAdapter extends G0.d_2 {
    // Selects the entity and statement this adapter handles.
    public final int kind;
    /**
     * Must be a DSBill when kind is 0 and a RecurringTaskDao otherwise, since each a() branch
     * casts it.
     */
    public final Object owner;

    public EntityInsertAdapter(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so 0 means "no id" rather than a stored
                // key. 23 placeholders match the 23 listed columns.
                return "INSERT INTO `Account` (`id`,`type`,`groupId`,`icResKey`,`icUri`,`note`,`showIndex`,`includeAsset`,`deleted`,`hidden`,`defNameResKey`,`customName`,`limitMoneyNum`,`billDay`,`billDayInclude`,`repayDay`,`repayDayAlert`,`showRepayNum`,`firstShowRepayNum`,`shareLimitIds`,`code`,`exchangeRate`,`exchangeRatesHash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `RecurringTask` (`id`,`ended`,`billId`,`timeType`,`recurDays`,`isLeapYear`,`beginDate`,`maxEndDate`,`endDate`,`executeCount`,`subs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void a(P0.c_2 sqlStatement, Object obj) {
        // Indexes follow the column list of the statement b() returns for the same kind.
        switch (this.kind) {
            case 0:
                Account2 account2 = (Account2) obj;
                sqlStatement.d(1, account2.getAccountId());
                sqlStatement.d(2, (long) account2.getType());
                sqlStatement.d(3, account2.getCreatedAt());
                sqlStatement.W(4, account2.getIconKey());
                String subtitle = account2.getSubtitle();
                // subtitle and code take a null branch. The name parts and currency fields do not.
                if (subtitle == null) {
                    sqlStatement.c(5);
                } else {
                    sqlStatement.W(5, subtitle);
                }
                String code = account2.getCode();
                if (code == null) {
                    sqlStatement.c(6);
                } else {
                    sqlStatement.W(6, code);
                }
                sqlStatement.d(7, account2.getUpdatedAt());
                sqlStatement.d(8, account2.getIncludeAsset() ? 1 : 0);
                sqlStatement.d(9, account2.getDeleted() ? 1 : 0);
                sqlStatement.d(10, account2.getHidden() ? 1 : 0);
                Name name = account2.getName();
                sqlStatement.W(11, name.getDefNameResKey());
                sqlStatement.W(12, name.getCustomName());
                // Columns 13–20 all come from LimitSettings. With no parent, all eight take the
                // null branch together, so they must stay in step.
                LimitSettings parent = account2.getParent();
                if (parent != null) {
                    sqlStatement.W(13, parent.getLimitMoneyNum());
                    sqlStatement.d(14, (long) parent.getLimitCount());
                    sqlStatement.d(15, parent.getEnabled() ? 1 : 0);
                    sqlStatement.d(16, (long) parent.getLimitPeriod());
                    sqlStatement.d(17, parent.getNotify() ? 1 : 0);
                    sqlStatement.d(18, parent.getActive() ? 1 : 0);
                    sqlStatement.d(19, parent.getPaused() ? 1 : 0);
                    Collection<Long> entries = parent.getEntries();
                    ListConverters listConverters = ((DSBill) this.owner).converters;
                    String str2;
                    // A null or empty collection becomes "" without calling the repository, so
                    // column 20 is "" here rather than taking the null branch.
                    if (entries == null || entries.isEmpty()) {
                        str2 = "";
                    } else {
                        Q6.c_2 repository2 = AppUtils.getRepository();
                        str2 = repository2.b(new P6.c_2(P6.l_2.a, 0), entries);
                    }
                    sqlStatement.W(20, str2);
                } else {
                    sqlStatement.c(13);
                    sqlStatement.c(14);
                    sqlStatement.c(15);
                    sqlStatement.c(16);
                    sqlStatement.c(17);
                    sqlStatement.c(18);
                    sqlStatement.c(19);
                    sqlStatement.c(20);
                }
                Currency2 mainCurrency = account2.getMainCurrency();
                sqlStatement.W(21, mainCurrency.getCode());
                sqlStatement.W(22, mainCurrency.getExchangeRate());
                sqlStatement.d(23, mainCurrency.getExchangeRatesHash());
                return;
            default:
                RecurringSchedule recurringSchedule = (RecurringSchedule) obj;
                sqlStatement.d(1, recurringSchedule.getId());
                sqlStatement.d(2, recurringSchedule.getPaused() ? 1 : 0);
                sqlStatement.d(3, recurringSchedule.getStartMillis());
                sqlStatement.d(4, recurringSchedule.getFrequency());
                BillConverters billConverters = ((RecurringTaskDao) this.owner).converters;
                Collection recurDays = recurringSchedule.getRecurDays();
                String str;
                // As with the Account entries, a null or empty recurDays gives "" and skips the
                // repository.
                if (recurDays == null || recurDays.isEmpty()) {
                    str = "";
                } else {
                    Q6.c_2 repository = AppUtils.getRepository();
                    str = repository.b(new P6.c_2(P6.i_2.a, 0), recurDays);
                }
                sqlStatement.W(5, str);
                sqlStatement.d(6, recurringSchedule.getReminder() ? 1 : 0);
                sqlStatement.d(7, recurringSchedule.getEndMillis());
                sqlStatement.d(8, recurringSchedule.getNextRunMillis());
                sqlStatement.d(9, recurringSchedule.getLastRunMillis());
                sqlStatement.d(10, recurringSchedule.getCount());
                sqlStatement.d(11, recurringSchedule.getAutoRenew() ? 1 : 0);
                return;
        }
    }
}
