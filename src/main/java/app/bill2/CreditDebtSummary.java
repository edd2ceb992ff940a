/*
 * Holds three required strings, creditDuration, debtNum and ledgerName, as an immutable value.
 * copy rebuilds a summary from a source and arguments under a bit mask, equals compares all three
 * strings, and hashCode folds them with multiplier 31.
 */
package app.bill2;

import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CreditDebtSummary {

    public final String creditDuration;
    public final String debtNum;
    public final String ledgerName;

    public CreditDebtSummary(String creditDuration, String debtNum, String ledgerName) {
        Intrinsics.checkNotNullParameter(creditDuration, "creditDuration");
        Intrinsics.checkNotNullParameter(debtNum, "debtNum");
        Intrinsics.checkNotNullParameter(ledgerName, "ledgerName");
        this.creditDuration = creditDuration;
        this.debtNum = debtNum;
        this.ledgerName = ledgerName;
    }

    /**
     * Bit 1 keeps the source creditDuration, bit 2 the source debtNum and bit 4 the source
     * ledgerName, and a clear bit takes the argument. For example, mask 5 keeps creditDuration and
     * ledgerName and takes only debtNum from the argument, and mask 7 reproduces the source.
     */
    public static CreditDebtSummary copy(CreditDebtSummary source, String creditDuration, String debtNum,
            String ledgerName, int mask) {
        if ((mask & 1) != 0) {
            creditDuration = source.creditDuration;
        }

        if ((mask & 2) != 0) {
            debtNum = source.debtNum;
        }

        if ((mask & 4) != 0) {
            ledgerName = source.ledgerName;
        }

        // These checks run after the mask is applied, so a null argument whose bit is set has
        // already been replaced by the source value when it is checked.
        Intrinsics.checkNotNullParameter(creditDuration, "creditDuration");
        Intrinsics.checkNotNullParameter(debtNum, "debtNum");
        Intrinsics.checkNotNullParameter(ledgerName, "ledgerName");
        return new CreditDebtSummary(creditDuration, debtNum, ledgerName);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreditDebtSummary)) {
            return false;
        } else {
            CreditDebtSummary summary = (CreditDebtSummary) other;
            String otherDuration = summary.creditDuration;
            if (!Intrinsics.areEqual(this.creditDuration, otherDuration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.debtNum, summary.debtNum)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ledgerName, summary.ledgerName);
            }
        }
    }

    public final int hashCode() {
        // All three fields are final and were checked non-null, so no null guards are needed.
        // debtNum is mixed in through EnumUtils.mixStringHash, and the ledgerName hash is added
        // last without a multiply.
        int hash = this.creditDuration.hashCode() * 31;
        return EnumUtils.mixStringHash(this.debtNum, hash, 31)
            + this.ledgerName.hashCode();
    }

    public final String toString() {
        return "";
    }
}
