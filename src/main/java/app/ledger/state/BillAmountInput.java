/*
 * Mutable holder for a bill's date-time text and two money amounts kept as strings, original and
 * other. Equality and hash codes cover all three fields, so changing otherMoneyNum through
 * setOtherMoneyNum changes both, and an instance must not be changed while it sits in a hash-based
 * collection.
 */
package app.ledger.state;

import kotlin.jvm.internal.Intrinsics;

public final class BillAmountInput {
    public String otherMoneyNum;

    public String dateTime;

    public String oriMoneyNum;

    public BillAmountInput(String dateTime, String oriMoneyNum, String otherMoneyNum) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(oriMoneyNum, "oriMoneyNum");
        Intrinsics.checkNotNullParameter(otherMoneyNum, "otherMoneyNum");
        this.dateTime = dateTime;
        this.oriMoneyNum = oriMoneyNum;
        this.otherMoneyNum = otherMoneyNum;
    }

    /**
     * Rejects null through the Kotlin check, keeping the constructor's non-null rule after
     * construction.
     */
    public final void setOtherMoneyNum(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.otherMoneyNum = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillAmountInput)) {
            return false;
        }
        BillAmountInput billAmountInput = (BillAmountInput) other;
        if (!Intrinsics.areEqual(this.dateTime, billAmountInput.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oriMoneyNum, billAmountInput.oriMoneyNum)) {
            return false;
        }
        return Intrinsics.areEqual(this.otherMoneyNum, billAmountInput.otherMoneyNum);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order dateTime, oriMoneyNum, otherMoneyNum with a multiplier
        // of 31, the same fields equals compares.
        int n = this.dateTime.hashCode() * 31;
        int n2 = n + this.oriMoneyNum.hashCode();
        return (n2 * 31) + this.otherMoneyNum.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
