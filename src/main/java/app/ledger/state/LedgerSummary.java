/*
 * Immutable summary of one ledger: its name, an amount string and a list of categories, all
 * non-null, with equality and hashing over the three. copy$default returns a new instance with
 * chosen fields replaced.
 */
package app.ledger.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LedgerSummary {

    public final List categories;

    public final String ledgerName;

    public final String moneyNum;

    public static LedgerSummary copy$default(LedgerSummary ledgerSummary, String moneyNum, List categories, String ledgerName, int mask) {
        // Mask bits 1, 2 and 4 keep the source's moneyNum, categories and ledgerName; a clear bit
        // takes the argument. Example: mask 6 replaces only moneyNum.
        if ((mask & 1) != 0) {
            moneyNum = ledgerSummary.moneyNum;
        }
        if ((mask & 2) != 0) {
            categories = ledgerSummary.categories;
        }
        if ((mask & 4) != 0) {
            ledgerName = ledgerSummary.ledgerName;
        }
        Intrinsics.checkNotNullParameter(moneyNum, "moneyNum");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(ledgerName, "ledgerName");
        // The copy takes moneyNum, categories, ledgerName but the constructor takes moneyNum,
        // ledgerName, categories, so the arguments are reordered here.
        return new LedgerSummary(moneyNum, ledgerName, categories);
    }

    public LedgerSummary(String moneyNum, String ledgerName, List categories) {
        Intrinsics.checkNotNullParameter(moneyNum, "moneyNum");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(ledgerName, "ledgerName");
        this.moneyNum = moneyNum;
        this.categories = categories;
        this.ledgerName = ledgerName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LedgerSummary)) {
            return false;
        }
        LedgerSummary ledgerSummary = (LedgerSummary) other;
        if (!Intrinsics.areEqual(this.moneyNum, ledgerSummary.moneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, ledgerSummary.categories)) {
            return false;
        }
        return Intrinsics.areEqual(this.ledgerName, ledgerSummary.ledgerName);
    }

    @Override
    public final int hashCode() {
        // Hash order is moneyNum, categories, ledgerName, the same order equals compares them.
        int n = this.moneyNum.hashCode() * 31;
        int n2 = n + this.categories.hashCode();
        return (n2 * 31) + this.ledgerName.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
