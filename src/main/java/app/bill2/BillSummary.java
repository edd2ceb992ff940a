/*
 * Carries one period's summary: its date text, an optional label, the expense, income and balance
 * amounts as strings, and the bills it covers. The constructor null-checks everything except
 * label. equals and hashCode combine all six fields in the same order.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillSummary {

    public final String dateTime;

    /**
     * The only field the constructor lets through as null; equals compares it null-safely through
     * Intrinsics.areEqual.
     */
    public final String label;

    public final String expenseNumSum;

    public final String incomeNumSum;

    public final String balanceNum;

    /**
     * The covered bills; equality compares the whole list, so two summaries with the same totals
     * but different bills are unequal.
     */
    public final List bills;

    public BillSummary(String dateTime, String label, String expenseNumSum, String incomeNumSum, String balanceNum, List bills) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(expenseNumSum, "expenseNumSum");
        Intrinsics.checkNotNullParameter(incomeNumSum, "incomeNumSum");
        Intrinsics.checkNotNullParameter(balanceNum, "balanceNum");
        Intrinsics.checkNotNullParameter(bills, "bills");
        this.dateTime = dateTime;
        this.label = label;
        this.expenseNumSum = expenseNumSum;
        this.incomeNumSum = incomeNumSum;
        this.balanceNum = balanceNum;
        this.bills = bills;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BillSummary)) {
            return false;
        }
        BillSummary billSummary = (BillSummary) object;
        if (!Intrinsics.areEqual(this.dateTime, billSummary.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, billSummary.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expenseNumSum, billSummary.expenseNumSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomeNumSum, billSummary.incomeNumSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceNum, billSummary.balanceNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bills, billSummary.bills)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds dateTime, label, expenseNumSum, incomeNumSum and balanceNum through hashString
        // with multiplier 31, then adds the bills' list hash last.
        return this.bills.hashCode() + helpers.EnumUtils.hashString(this.balanceNum, helpers.EnumUtils.hashString(this.incomeNumSum, helpers.EnumUtils.hashString(this.expenseNumSum, helpers.EnumUtils.hashString(this.label, this.dateTime.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
