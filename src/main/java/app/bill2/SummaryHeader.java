package app.bill2;

import app.account.Currency2;
import helpers.EnumUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the header row of a summary: the main currency, a date-time text, formatted expense and
 * repayment sums, an income-visibility flag and a mutable collapsed flag. Every field, collapsed
 * included, takes part in equals and hashCode.
 */
public final class SummaryHeader {
    public final Currency2 mainCurrency;
    public final String dateTime;
    public final String expenseNumSum;
    public final String repayNumSum;
    public final boolean showIncome;
    /**
     * The only field that can change; because equals and hashCode use it, toggling it changes
     * equality and the hash, including for an instance already held in a hash-based collection.
     */
    public boolean collapsed;

    public SummaryHeader(Currency2 mainCurrency, String dateTime, String expenseNumSum,
                         String repayNumSum, boolean showIncome, boolean collapsed) {
        this.mainCurrency = mainCurrency;
        this.dateTime = dateTime;
        this.expenseNumSum = expenseNumSum;
        this.repayNumSum = repayNumSum;
        this.showIncome = showIncome;
        this.collapsed = collapsed;
    }


    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SummaryHeader)) return false;

        SummaryHeader other = (SummaryHeader) o;

        if (!Intrinsics.areEqual(this.mainCurrency, other.mainCurrency)) return false;
        if (!Intrinsics.areEqual(this.dateTime, other.dateTime)) return false;
        if (!Intrinsics.areEqual(this.expenseNumSum, other.expenseNumSum)) return false;
        if (!Intrinsics.areEqual(this.repayNumSum, other.repayNumSum)) return false;
        if (this.showIncome != other.showIncome) return false;

        return this.collapsed == other.collapsed;
    }

    public int hashCode() {
        // mainCurrency is dereferenced directly, so it must be non-null when hashing, while equals
        // compares it null-safely.
        int result = this.mainCurrency.hashCode() * 31;
        result = EnumUtils.combineString(this.dateTime, result, 31);
        result = EnumUtils.combineString(this.expenseNumSum, result, 31);
        result = EnumUtils.combineString(this.repayNumSum, result, 31);
        result = EnumUtils.combineBoolean(result, 31, this.showIncome);

        return Boolean.hashCode(this.collapsed) + result;
    }

    public String toString() {
        return "";
    }
}
