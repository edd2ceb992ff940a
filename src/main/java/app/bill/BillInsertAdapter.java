/*
 * Gives Room's EntityInsertAdapter the SQL text and the bindings for a Bill. createQuery and bind
 * must agree column for column: the nth name in the SQL column list receives the value bound at
 * index n. The first placeholder sits inside nullif(?, 0), so a Bill whose id is 0 writes NULL
 * into id rather than 0. Nested values are flattened into the row: accountRate fills three columns
 * and extra fills five istlmt_ columns.
 */
package app.bill;

import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import app.account.Bill;
import app.ui.BudgetWidgetRenderer;
import androidx.room.EntityInsertAdapter;

/**
 * Binds a Bill to the 40 placeholders of an INSERT into Bill. variant picks the statement: 0
 * gives INSERT OR REPLACE, and any other value gives a plain INSERT, which fails on a clashing key
 * instead of overwriting the row. Both variants bind identically.
 */
public final class BillInsertAdapter extends EntityInsertAdapter {
    /**
     * Read on every bind and createQuery call. BillDao builds one adapter with 0 and one with 1.
     */
    public final int variant;
    public final BillDao dao;

    public BillInsertAdapter(final BillDao dao, final int variant) {
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final void bind(final SQLiteStatement statement, final Object entity) {
        // Both branches bind the same values in the same order, so a column change must be made in
        // both, and in both SQL strings.
        switch (this.variant) {
            default: {
                final Bill bill = (Bill)entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                // Index 1 is the nullif(?, 0) slot, so an id of 0 is stored as NULL.
                statement.bindLong(1, bill.id);
                statement.bindLong(2, bill.template);
                // Booleans are stored as 1 or 0; the same holds at indexes 22 to 25, 39 and 40.
                statement.bindLong(3, (long)(bill.preOrder ? 1L : 0L));
                statement.bindLong(4, bill.type);
                statement.bindLong(5, bill.time);
                statement.bindText(6, bill.moneyNum);
                // otherMoney is stored as JSON text produced by BudgetWidgetRenderer.toJson.
                statement.bindText(7, BudgetWidgetRenderer.toJson(bill.otherMoney));
                statement.bindText(8, bill.firstCategory);
                statement.bindText(9, bill.secondCategory);
                statement.bindText(10, bill.note);
                // images is stored as JSON text through listToJson.
                statement.bindText(11, BudgetWidgetRenderer.listToJson(bill.images));
                statement.bindLong(12, bill.ledgerId);
                statement.bindLong(13, bill.accountId);
                statement.bindLong(14, bill.fromAccountId);
                statement.bindLong(15, bill.toAccountId);
                statement.bindText(16, bill.billLink);
                statement.bindText(17, bill.totalReturnMoneyNum);
                statement.bindText(18, bill.returnMoneyNum);
                statement.bindText(19, bill.moreReturnMoneyNum);
                statement.bindText(20, bill.totalReturnOtherMoneyNum);
                statement.bindText(21, bill.lendBorrowPeople);
                statement.bindLong(22, (long)(bill.lendBorrowEnded ? 1L : 0L));
                statement.bindLong(23, (long)(bill.includeBudget ? 1L : 0L));
                statement.bindLong(24, (long)(bill.includeExpInc ? 1L : 0L));
                statement.bindLong(25, (long)(bill.claiming ? 1L : 0L));
                statement.bindText(26, bill.creditDuration);
                statement.bindLong(27, bill.recurringTaskId);
                statement.bindLong(28, bill.autoNewBill);
                statement.bindText(29, bill.importKey);
                statement.bindLong(30, bill.saveMoneyId);
                statement.bindLong(31, bill.rebateId);
                statement.bindText(32, bill.rebateLink);
                // accountRate must be non-null, or reading code throws NullPointerException; its
                // three values fill the code, exchangeRate and exchangeRatesHash columns.
                statement.bindText(33, bill.accountRate.code);
                statement.bindText(34, bill.accountRate.exchangeRate);
                statement.bindLong(35, bill.accountRate.exchangeRatesHash);
                // extra must be non-null; it fills the istlmt_ columns at indexes 36 to 40.
                statement.bindLong(36, bill.extra.installmentId);
                statement.bindLong(37, bill.extra.totalCount);
                statement.bindLong(38, bill.extra.count);
                statement.bindLong(39, (long)(bill.extra.futureIncludeExp ? 1L : 0L));
                statement.bindLong(40, (long)(bill.extra.futureIncludeAsset ? 1L : 0L));
                return;
            }
            // This branch serves the INSERT OR REPLACE statement and must stay identical to the
            // default branch.
            case 0: {
                final Bill bill2 = (Bill)entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                // As in the other branch, an id of 0 becomes NULL through nullif.
                statement.bindLong(1, bill2.id);
                statement.bindLong(2, bill2.template);
                statement.bindLong(3, (long)(bill2.preOrder ? 1L : 0L));
                statement.bindLong(4, bill2.type);
                statement.bindLong(5, bill2.time);
                statement.bindText(6, bill2.moneyNum);
                statement.bindText(7, BudgetWidgetRenderer.toJson(bill2.otherMoney));
                statement.bindText(8, bill2.firstCategory);
                statement.bindText(9, bill2.secondCategory);
                statement.bindText(10, bill2.note);
                statement.bindText(11, BudgetWidgetRenderer.listToJson(bill2.images));
                statement.bindLong(12, bill2.ledgerId);
                statement.bindLong(13, bill2.accountId);
                statement.bindLong(14, bill2.fromAccountId);
                statement.bindLong(15, bill2.toAccountId);
                statement.bindText(16, bill2.billLink);
                statement.bindText(17, bill2.totalReturnMoneyNum);
                statement.bindText(18, bill2.returnMoneyNum);
                statement.bindText(19, bill2.moreReturnMoneyNum);
                statement.bindText(20, bill2.totalReturnOtherMoneyNum);
                statement.bindText(21, bill2.lendBorrowPeople);
                statement.bindLong(22, (long)(bill2.lendBorrowEnded ? 1L : 0L));
                statement.bindLong(23, (long)(bill2.includeBudget ? 1L : 0L));
                statement.bindLong(24, (long)(bill2.includeExpInc ? 1L : 0L));
                statement.bindLong(25, (long)(bill2.claiming ? 1L : 0L));
                statement.bindText(26, bill2.creditDuration);
                statement.bindLong(27, bill2.recurringTaskId);
                statement.bindLong(28, bill2.autoNewBill);
                statement.bindText(29, bill2.importKey);
                statement.bindLong(30, bill2.saveMoneyId);
                statement.bindLong(31, bill2.rebateId);
                statement.bindText(32, bill2.rebateLink);
                // accountRate is required to be non-null here too.
                statement.bindText(33, bill2.accountRate.code);
                statement.bindText(34, bill2.accountRate.exchangeRate);
                statement.bindLong(35, bill2.accountRate.exchangeRatesHash);
                // extra supplies indexes 36 to 40, in the same order as the istlmt_ columns.
                statement.bindLong(36, bill2.extra.installmentId);
                statement.bindLong(37, bill2.extra.totalCount);
                statement.bindLong(38, bill2.extra.count);
                statement.bindLong(39, (long)(bill2.extra.futureIncludeExp ? 1L : 0L));
                statement.bindLong(40, (long)(bill2.extra.futureIncludeAsset ? 1L : 0L));
                return;
            }
        }
    }

    /**
     * The statement text depends only on variant, so each adapter always returns the same string.
     */
    @Override
    public final String createQuery() {
        switch (this.variant) {
            default: {
                // There are 40 column names and 40 placeholders, and the first placeholder is
                // inside nullif; any added column needs a new name, a new ?, and a bind at the
                // matching index.
                return "INSERT INTO `Bill` (`id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`importKey`,`saveMoneyId`,`rebateId`,`rebateLink`,`code`,`exchangeRate`,`exchangeRatesHash`,`istlmt_installmentId`,`istlmt_totalCount`,`istlmt_count`,`istlmt_futureIncludeExp`,`istlmt_futureIncludeAsset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 0: {
                // Same columns and placeholders as the plain INSERT; the two strings differ only
                // in OR REPLACE.
                return "INSERT OR REPLACE INTO `Bill` (`id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`importKey`,`saveMoneyId`,`rebateId`,`rebateLink`,`code`,`exchangeRate`,`exchangeRatesHash`,`istlmt_installmentId`,`istlmt_totalCount`,`istlmt_count`,`istlmt_futureIncludeExp`,`istlmt_futureIncludeAsset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }
}
