/*
 * Holds a ledger's name, a money amount as text and a list of categories, and compares and hashes
 * by all three. copy rebuilds an instance from a source plus replacement values, taking a field
 * from the source when its mask bit is set.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LedgerSummary {

    public final String moneyNum;

    public final List categories;

    public final String ledgerName;

    // Each set bit in mask keeps the matching value of the source instance.
    public static LedgerSummary copy(LedgerSummary ledgerSummary, String moneyNum, List categories, String ledgerName, int mask) {
        // Bits: 1 moneyNum, 2 categories, 4 ledgerName; mask 6 keeps categories and ledgerName and
        // takes the new moneyNum.
        if ((mask & 1) != 0) {
            moneyNum = ledgerSummary.moneyNum;
        }
        if ((mask & 2) != 0) {
            categories = ledgerSummary.categories;
        }
        if ((mask & 4) != 0) {
            ledgerName = ledgerSummary.ledgerName;
        }
        // Dereferences the source, so a null source fails even when mask 0 takes nothing from it.
        ledgerSummary.getClass();
        Intrinsics.checkNotNullParameter(moneyNum, "moneyNum");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(ledgerName, "ledgerName");
        // The constructor takes ledgerName before categories, the reverse of copy's parameter
        // order, so the two arguments are swapped here.
        return new LedgerSummary(moneyNum, ledgerName, categories);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LedgerSummary)) {
            return false;
        }
        LedgerSummary billPeriodSummary = (LedgerSummary) object;
        if (!Intrinsics.areEqual(this.moneyNum, billPeriodSummary.moneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, billPeriodSummary.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ledgerName, billPeriodSummary.ledgerName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds moneyNum and the categories list with multiplier 31, then adds ledgerName's hash.
        return this.ledgerName.hashCode() + helpers.EnumUtils.addList(this.moneyNum.hashCode() * 31, 31, this.categories);
    }

    @Override
    public final String toString() {
        return "";
    }

    public LedgerSummary(String moneyNum, String ledgerName, List categories) {
        Intrinsics.checkNotNullParameter(moneyNum, "moneyNum");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(ledgerName, "ledgerName");
        this.moneyNum = moneyNum;
        this.categories = categories;
        this.ledgerName = ledgerName;
    }
}
