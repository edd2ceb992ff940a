/*
 * Wraps a required list of original bill items in a value object. equals and hashCode delegate to
 * the list, so wrappers compare by the list's contents rather than by identity.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillItemList {

    public final List oriBillItems;

    public BillItemList(List oriBillItems) {
        // Rejecting null here is what lets hashCode dereference the list unguarded.
        Intrinsics.checkNotNullParameter(oriBillItems, "oriBillItems");
        this.oriBillItems = oriBillItems;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BillItemList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oriBillItems, ((BillItemList) object).oriBillItems)) {
            return false;
        }
        return true;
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
