/*
 * Immutable wrapper around a non-null list of original bill items, whose equality and hash code
 * are exactly those of the wrapped list.
 */
package app.ledger.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalBillItems {

    public final List oriBillItems;

    public OriginalBillItems(List list) {
        // Null is rejected at construction, so equals and hashCode use the list without a null
        // check.
        Intrinsics.checkNotNullParameter(list, "oriBillItems");
        this.oriBillItems = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OriginalBillItems)) {
            return false;
        }
        OriginalBillItems originalBillItems = (OriginalBillItems) other;
        return Intrinsics.areEqual(this.oriBillItems, originalBillItems.oriBillItems);
    }

    @Override
    public final int hashCode() {
        return this.oriBillItems.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
