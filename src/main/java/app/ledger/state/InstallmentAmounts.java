/*
 * Immutable triple of an installment period count and two money amounts held as strings, original
 * and other, with value equality over all three.
 */
package app.ledger.state;

import kotlin.jvm.internal.Intrinsics;

public final class InstallmentAmounts {
    public final int periods;

    public final String oriMoneyNum;

    public final String otherMoneyNum;

    public InstallmentAmounts(int periods, String oriMoneyNum, String otherMoneyNum) {
        Intrinsics.checkNotNullParameter(oriMoneyNum, "oriMoneyNum");
        // periods has no range check, so zero or negative counts are accepted.
        Intrinsics.checkNotNullParameter(otherMoneyNum, "otherMoneyNum");
        this.periods = periods;
        this.oriMoneyNum = oriMoneyNum;
        this.otherMoneyNum = otherMoneyNum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallmentAmounts)) {
            return false;
        }
        InstallmentAmounts installmentAmounts = (InstallmentAmounts) other;
        if (this.periods != installmentAmounts.periods) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oriMoneyNum, installmentAmounts.oriMoneyNum)) {
            return false;
        }
        return Intrinsics.areEqual(this.otherMoneyNum, installmentAmounts.otherMoneyNum);
    }

    @Override
    public final int hashCode() {
        // Example: periods 2 with string hashes 3 and 4 gives (2 * 31 + 3) * 31 + 4 = 2019.
        int n = Integer.hashCode(this.periods) * 31;
        int n2 = n + this.oriMoneyNum.hashCode();
        return (n2 * 31) + this.otherMoneyNum.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
