/*
 * Immutable wrapper around a non-null list of groups; equality and the hash code are those of the
 * list, so two instances with equal lists compare equal.
 */
package app.ledger.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillGroups {

    public final List groups;

    public BillGroups(List list) {
        // A null list throws at construction.
        Intrinsics.checkNotNullParameter(list, "groups");
        this.groups = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillGroups)) {
            return false;
        }
        BillGroups billGroups = (BillGroups) other;
        return Intrinsics.areEqual(this.groups, billGroups.groups);
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
