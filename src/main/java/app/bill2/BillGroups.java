/*
 * Wraps a required list of groups in a value object whose equality and hash code come from that
 * list alone, so two wrappers of equal lists compare equal.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillGroups {

    public final List groups;

    public BillGroups(List groups) {
        // Null is rejected here, which lets hashCode call the list without a guard.
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.groups = groups;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BillGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, ((BillGroups) object).groups)) {
            return false;
        }
        return true;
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
