/*
 * Immutable value holder for one summary view: an optional month, three sums kept as strings, and
 * two raw lists. The constructor rejects null for every argument except month. equals compares all
 * six fields in declaration order and hashCode folds the same six through EnumUtils helpers, so
 * two instances built from equal arguments are equal and hash alike.
 */
package app.bill2;

import helpers.EnumUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillSummaryState {
    /**
     * Nullable, because it is the only constructor argument left unchecked; equals and hashCode
     * treat null as a valid value.
     */
    public final Integer month;
    public final String expenseSum;
    public final String incomeSum;
    public final String balance;
    public final List billItems;
    public final List bills;

    /**
     * Each non-month argument goes through Intrinsics.checkNotNullParameter, which throws before
     * any field is set, so no instance ever holds a null sum or list.
     */
    public BillSummaryState(Integer month, String expenseNumSum, String incomeNumSum, String balanceNum, List billItems,
            List bills) {
        Intrinsics.checkNotNullParameter(expenseNumSum, "expenseNumSum");
        Intrinsics.checkNotNullParameter(incomeNumSum, "incomeNumSum");
        Intrinsics.checkNotNullParameter(balanceNum, "balanceNum");
        Intrinsics.checkNotNullParameter(billItems, "billItems");
        Intrinsics.checkNotNullParameter(bills, "bills");
        this.month = month;
        this.expenseSum = expenseNumSum;
        this.incomeSum = incomeNumSum;
        this.balance = balanceNum;
        this.billItems = billItems;
        this.bills = bills;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillSummaryState)) {
            return false;
        }
        BillSummaryState billSummaryState = (BillSummaryState) obj;
        if (!Intrinsics.areEqual(this.month, billSummaryState.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expenseSum, billSummaryState.expenseSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomeSum, billSummaryState.incomeSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, billSummaryState.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billItems, billSummaryState.billItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bills, billSummaryState.bills)) {
            return false;
        }
        return true;
    }

    /**
     * A null month seeds with 0. month, expenseSum, incomeSum, balance and billItems are chained
     * with multiplier 31, and bills.hashCode() is added last, so the same fields as in equals feed
     * the hash.
     */
    @Override
    public final int hashCode() {
        Integer month = this.month;
        return this.bills.hashCode() + EnumUtils.addList(EnumUtils.addString(this
                .balance, EnumUtils.addString(this.incomeSum, EnumUtils.addString(this.expenseSum, (month == null ? 0 : month.hashCode()) * 31,
                        31), 31), 31), 31, this.billItems);
    }

    @Override
    public final String toString() {
        return "";
    }
}
