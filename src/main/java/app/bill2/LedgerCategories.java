/*
 * Holds a ledger's name together with its category list, both required to be non-null, and
 * compares as a value over those two fields.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LedgerCategories {

    public final List categories;

    public final String ledgerName;

    public LedgerCategories(String ledgerName, List categories) {
        Intrinsics.checkNotNullParameter(ledgerName, "ledgerName");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.ledgerName = ledgerName;
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LedgerCategories)) {
            return false;
        }
        LedgerCategories ledgerCategories = (LedgerCategories) obj;
        if (!Intrinsics.areEqual(this.ledgerName, ledgerCategories.ledgerName)) {
            return false;
        }
        return Intrinsics.areEqual(this.categories, ledgerCategories.categories);
    }

    @Override
    public final int hashCode() {
        // Weighting the name by 31 keeps the result from being symmetric in the two hashes, so a
        // name and a list with swapped hash values do not collide.
        return this.categories.hashCode() + (this.ledgerName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
