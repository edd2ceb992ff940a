/*
 * Holds one account's balance for display: an id, a name, a precision, an amount in a currency,
 * and percent and ratio fields that other code sets after construction. getAmountText and
 * getPercentText turn the amount and the percent into text through shared formatting helpers.
 * equals and hashCode use the five constructor fields, so changing percent or ratio never changes
 * equality or the hash.
 */
package app.bill2;

import app.account.Currency2;
import app.background.AppUtils;
import helpers.EnumUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AccountBalance {
    public final long id;
    public final String name;
    public final int precision;
    public final double amount;
    public final Currency2 currency;
    /**
     * percent holds a fraction: getPercentText multiplies it by 100, so 0.125 becomes 12.5 before
     * formatting.
     */
    public float percent;
    public float ratio;

    public AccountBalance(long id, String name, int precision, double amount, Currency2 currency) {
        this.id = id;
        this.name = name;
        this.precision = precision;
        this.amount = amount;
        this.currency = currency;
    }

    public String getAmountText() {
        // formatDouble with 2 turns the amount into text, and formatAmountWithSign receives that
        // text, not the double, together with the currency; the precision field plays no part
        // here.
        String roundedAmount = AppUtils.formatDouble(2, this.amount);
        return AppUtils.formatAmountWithSign(roundedAmount, false, this.currency, false,
                11
        );
    }

    public String getPercentText() {
        String percentText = AppUtils.formatFloat(100.0f * this.percent, 2);
        return EnumUtils.appendSuffix(percentText, "%");

    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountBalance)) return false;

        AccountBalance other = (AccountBalance) o;

        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.precision != other.precision) return false;
        // Double.compare, unlike ==, treats two NaN amounts as equal and tells 0.0 from -0.0,
        // which matches Double.hashCode in hashCode.
        if (Double.compare(this.amount, other.amount) != 0) return false;

        return Intrinsics.areEqual(this.currency, other.currency);
    }

    public int hashCode() {
        // Folds the same fields as equals, in the same order; currency is dereferenced directly,
        // so it must be non-null here.
        int result = Long.hashCode(this.id) * 31;
        result = EnumUtils.combineString(this.name, result, 31);
        result = EnumUtils.combineInt(this.precision, result, 31);
        result = (Double.hashCode(this.amount) + result) * 31;
        return result + this.currency.hashCode();
    }

    public String toString() {
        return "";
    }
}
