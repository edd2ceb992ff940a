/*
 * Immutable value holder for a ranked summary: an optional month, expense, income and balance
 * values as strings, a list of bill items and a list of rank details. The constructor rejects null
 * for everything but month. equals compares the six fields in declaration order and hashCode folds
 * the same six, so states built from equal arguments are equal and hash alike.
 */
package app.bill2;

import helpers.EnumUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RankSummaryState {
    /**
     * May be null; it is the only field the constructor does not check.
     */
    public final Integer month;
    public final String expenseSum;
    public final String incomeSum;
    public final String balance;
    public final List billItems;
    public final List rankDetails;

    /**
     * The three sums and two lists are checked first, and any null throws before a field is
     * assigned.
     */
    public RankSummaryState(Integer month, String expenseNumSum, String incomeNumSum, String balanceNum, List billItems,
            List rankDetails) {
        Intrinsics.checkNotNullParameter(expenseNumSum, "expenseNumSum");
        Intrinsics.checkNotNullParameter(incomeNumSum, "incomeNumSum");
        Intrinsics.checkNotNullParameter(balanceNum, "balanceNum");
        Intrinsics.checkNotNullParameter(billItems, "billItems");
        Intrinsics.checkNotNullParameter(rankDetails, "rankDetails");
        this.month = month;
        this.expenseSum = expenseNumSum;
        this.incomeSum = incomeNumSum;
        this.balance = balanceNum;
        this.billItems = billItems;
        this.rankDetails = rankDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankSummaryState)) {
            return false;
        }
        RankSummaryState rankSummaryState = (RankSummaryState) obj;
        if (!Intrinsics.areEqual(this.month, rankSummaryState.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expenseSum, rankSummaryState.expenseSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomeSum, rankSummaryState.incomeSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, rankSummaryState.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billItems, rankSummaryState.billItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rankDetails, rankSummaryState.rankDetails)) {
            return false;
        }
        return true;
    }

    /**
     * A null month seeds with 0. The sums and billItems are chained with multiplier 31, and
     * rankDetails.hashCode() is added at the end.
     */
    @Override
    public final int hashCode() {
        Integer month = this.month;
        return this.rankDetails.hashCode() + EnumUtils.addList(EnumUtils.addString(this.balance, EnumUtils.addString(this.incomeSum, EnumUtils.addString(this.expenseSum, (month == null ? 0 : month.hashCode()) * 31, 31), 31), 31), 31, this.billItems);
    }

    @Override
    public final String toString() {
        return "";
    }
}
