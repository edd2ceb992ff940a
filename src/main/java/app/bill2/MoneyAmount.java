/*
 * Holds one amount entry: an integer index with two required money strings, compared and hashed by
 * all three fields. Every field is final, and InstallmentBill keeps one of these as its optional
 * amount.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyAmount {

    public final int index;

    public final String oriMoneyNum;

    public final String otherMoneyNum;

    public MoneyAmount(int index, String oriMoneyNum, String otherMoneyNum) {
        // Only the strings are checked; the index is taken as given, negatives included.
        Intrinsics.checkNotNullParameter(oriMoneyNum, "oriMoneyNum");
        Intrinsics.checkNotNullParameter(otherMoneyNum, "otherMoneyNum");
        this.index = index;
        this.oriMoneyNum = oriMoneyNum;
        this.otherMoneyNum = otherMoneyNum;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MoneyAmount)) {
            return false;
        }
        MoneyAmount bookAmount = (MoneyAmount) object;
        if (this.index != bookAmount.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oriMoneyNum, bookAmount.oriMoneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherMoneyNum, bookAmount.otherMoneyNum)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the index, folds in oriMoneyNum with multiplier 31, then adds otherMoneyNum's
        // hash.
        return this.otherMoneyNum.hashCode() + helpers.EnumUtils.hashString(this.oriMoneyNum, Integer.hashCode(this.index) * 31, 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
