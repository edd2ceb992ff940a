/*
 * Binds every field of a Bill into an insert on the Bill table, with variant choosing only the
 * SQL: 0 gives INSERT OR REPLACE and any other value gives a plain INSERT. Room prepares the
 * statement from createQuery and calls bind once per entity. bind fills positions 1 to 40 in the
 * order of createQuery's column list, writes booleans as 1 or 0, and turns the fee rule and tags
 * into text through BillConverters. Adding or moving a column therefore means editing both bind
 * branches and both queries together.
 */
package app.bill.db;

import app.account.Bill;
import kotlin.jvm.internal.Intrinsics;
import converters.BillConverters;
import androidx.sqlite.SQLiteStatement;

public final class BillInsertAdapter extends androidx.room.EntityInsertAdapter {
    /**
     * 0 selects the replacing insert. Any other value selects the plain insert, which BillDao
     * pairs with an update adapter for upserts.
     */
    public final int variant;
    public final BillDao dao;

    public BillInsertAdapter(BillDao dao, int variant) {
        super();
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        // Both branches bind exactly the same values in the same order; the branches differ only
        // in the SQL that createQuery returns.
        switch (this.variant) {
            case 0:
                Bill bill = (Bill) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                // Position 1 feeds nullif(?, 0), so an id of 0 is written as NULL rather than 0.
                statement.bindLong(1, bill.billId);
                // Columns are matched by position, not by name. Here sourceType fills the template
                // column, and slot 12 (totalAmount) fills ledgerId.
                statement.bindLong(2, bill.sourceType);
                // Booleans are stored as 1 for true and 0 for false.
                statement.bindLong(3, bill.includedInStats ? 1L : 0L);
                statement.bindLong(4, bill.billType);
                statement.bindLong(5, bill.createdAt);
                statement.bindText(6, bill.moneyNum);
                BillConverters converters = this.dao.typeConverters;
                // The fee rule and, at slot 11, the tags are stored as text produced by
                // BillConverters' static encoders.
                statement.bindText(7, BillConverters.encodeFeeRule(bill.feeRule));
                statement.bindText(8, bill.firstCategory);
                statement.bindText(9, bill.secondCategory);
                statement.bindText(10, bill.note);
                statement.bindText(11, BillConverters.encodeTags(bill.tags));
                statement.bindLong(12, bill.totalAmount);
                statement.bindLong(13, bill.paidAmount);
                statement.bindLong(14, bill.dueAmount);
                statement.bindLong(15, bill.expectedAmount);
                statement.bindText(16, bill.billLink);
                // Slots 17 to 20 are the four return-money texts, in the order of their four
                // column names.
                statement.bindText(17, bill.totalReturnMoneyNum);
                statement.bindText(18, bill.returnMoneyNum);
                statement.bindText(19, bill.moreReturnMoneyNum);
                statement.bindText(20, bill.totalReturnOtherMoneyNum);
                statement.bindText(21, bill.lendBorrowPeople);
                statement.bindLong(22, bill.hasRepaid ? 1L : 0L);
                statement.bindLong(23, bill.repayAlert ? 1L : 0L);
                statement.bindLong(24, bill.billDayInclude ? 1L : 0L);
                statement.bindLong(25, bill.repayDayInclude ? 1L : 0L);
                statement.bindText(26, bill.creditDuration);
                statement.bindLong(27, bill.dueTime);
                statement.bindLong(28, bill.status);
                statement.bindText(29, bill.importKey);
                statement.bindLong(30, bill.updatedAt);
                statement.bindLong(31, bill.rebateAmount);
                statement.bindText(32, bill.rebateLink);
                // currency's fields are read directly, so a Bill with a null currency throws
                // NullPointerException here before anything is executed.
                statement.bindText(33, bill.currency.code);
                statement.bindText(34, bill.currency.exchangeRate);
                statement.bindLong(35, bill.currency.exchangeRatesHash);
                // Slots 36 to 40 flatten the installment into the istlmt_ columns. liteInstallment
                // must likewise be non-null.
                statement.bindLong(36, bill.liteInstallment.installmentId);
                statement.bindLong(37, bill.liteInstallment.totalCount);
                statement.bindLong(38, bill.liteInstallment.count);
                statement.bindLong(39, bill.liteInstallment.futureIncludeExp ? 1L : 0L);
                statement.bindLong(40, bill.liteInstallment.futureIncludeAsset ? 1L : 0L);
                return;
            default:
                // Identical to variant 0, so any change to the column order must be made in both
                // branches.
                Bill bill2 = (Bill) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, bill2.billId);
                statement.bindLong(2, bill2.sourceType);
                statement.bindLong(3, bill2.includedInStats ? 1L : 0L);
                statement.bindLong(4, bill2.billType);
                statement.bindLong(5, bill2.createdAt);
                statement.bindText(6, bill2.moneyNum);
                BillConverters converters2 = this.dao.typeConverters;
                statement.bindText(7, BillConverters.encodeFeeRule(bill2.feeRule));
                statement.bindText(8, bill2.firstCategory);
                statement.bindText(9, bill2.secondCategory);
                statement.bindText(10, bill2.note);
                statement.bindText(11, BillConverters.encodeTags(bill2.tags));
                statement.bindLong(12, bill2.totalAmount);
                statement.bindLong(13, bill2.paidAmount);
                statement.bindLong(14, bill2.dueAmount);
                statement.bindLong(15, bill2.expectedAmount);
                statement.bindText(16, bill2.billLink);
                statement.bindText(17, bill2.totalReturnMoneyNum);
                statement.bindText(18, bill2.returnMoneyNum);
                statement.bindText(19, bill2.moreReturnMoneyNum);
                statement.bindText(20, bill2.totalReturnOtherMoneyNum);
                statement.bindText(21, bill2.lendBorrowPeople);
                statement.bindLong(22, bill2.hasRepaid ? 1L : 0L);
                statement.bindLong(23, bill2.repayAlert ? 1L : 0L);
                statement.bindLong(24, bill2.billDayInclude ? 1L : 0L);
                statement.bindLong(25, bill2.repayDayInclude ? 1L : 0L);
                statement.bindText(26, bill2.creditDuration);
                statement.bindLong(27, bill2.dueTime);
                statement.bindLong(28, bill2.status);
                statement.bindText(29, bill2.importKey);
                statement.bindLong(30, bill2.updatedAt);
                statement.bindLong(31, bill2.rebateAmount);
                statement.bindText(32, bill2.rebateLink);
                statement.bindText(33, bill2.currency.code);
                statement.bindText(34, bill2.currency.exchangeRate);
                statement.bindLong(35, bill2.currency.exchangeRatesHash);
                statement.bindLong(36, bill2.liteInstallment.installmentId);
                statement.bindLong(37, bill2.liteInstallment.totalCount);
                statement.bindLong(38, bill2.liteInstallment.count);
                statement.bindLong(39, bill2.liteInstallment.futureIncludeExp ? 1L : 0L);
                statement.bindLong(40, bill2.liteInstallment.futureIncludeAsset ? 1L : 0L);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // REPLACE removes any existing row that clashes on a unique key and writes this
                // one in its place.
                return "INSERT OR REPLACE INTO `Bill` (`id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`importKey`,`saveMoneyId`,`rebateId`,`rebateLink`,`code`,`exchangeRate`,`exchangeRatesHash`,`istlmt_installmentId`,`istlmt_totalCount`,`istlmt_count`,`istlmt_futureIncludeExp`,`istlmt_futureIncludeAsset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // A plain INSERT raises a constraint error on a key clash instead of overwriting
                // the row.
                return "INSERT INTO `Bill` (`id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`importKey`,`saveMoneyId`,`rebateId`,`rebateLink`,`code`,`exchangeRate`,`exchangeRatesHash`,`istlmt_installmentId`,`istlmt_totalCount`,`istlmt_count`,`istlmt_futureIncludeExp`,`istlmt_futureIncludeAsset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
