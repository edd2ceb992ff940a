/*
 * Pairs a ledger id and name with a required list of categories. equals compares name, categories
 * and id, and hashCode folds them in that order.
 */
package app.bill2;

import helpers.EnumUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LedgerSummary2 {

    public final String ledgerName;
    public final List categories;
    public final int ledgerId;

    /**
     * The parameter order (id, name, categories) differs from the field order.
     */
    public LedgerSummary2(int ledgerId, String ledgerName, List categories) {
        Intrinsics.checkNotNullParameter(ledgerName, "ledgerName");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.ledgerName = ledgerName;
        this.categories = categories;
        this.ledgerId = ledgerId;
    }

    /**
     * ledgerName always comes from the source and categories always from the argument. Only bit 4
     * is read, and it keeps the source ledgerId: mask 4 changes just the categories, while mask 0
     * also takes the argument's ledgerId.
     */
    public static LedgerSummary2 copy(
        LedgerSummary2 source,
        List categories,
        int ledgerId,
        int mask
    ) {
        String ledgerName = source.ledgerName;
        if ((mask & 4) != 0) {
            ledgerId = source.ledgerId;
        }

        Intrinsics.checkNotNullParameter(ledgerName, "ledgerName");
        Intrinsics.checkNotNullParameter(categories, "categories");
        return new LedgerSummary2(ledgerId, ledgerName, categories);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LedgerSummary2)) {
            return false;
        } else {
            LedgerSummary2 summary = (LedgerSummary2) other;
            String otherName = summary.ledgerName;
            if (!Intrinsics.areEqual(this.ledgerName, otherName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categories, summary.categories)) {
                return false;
            } else {
                return this.ledgerId == summary.ledgerId;
            }
        }
    }

    public final int hashCode() {
        // The name seeds the hash, categories are mixed in with multiplier 31, and the id is added
        // last.
        return EnumUtils.mixHash(this.ledgerName.hashCode() * 31, 31, this.categories)
            + Integer.hashCode(this.ledgerId);
    }

    public final String toString() {
        return "";
    }
}
