/*
 * Wraps the list of pre-orders as a single value; a null list is rejected in the constructor, and
 * equality and hashing come straight from the list's own equals and hashCode.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PreOrderList {

    public final List preOrders;

    public PreOrderList(List preOrders) {
        Intrinsics.checkNotNullParameter(preOrders, "preOrders");
        this.preOrders = preOrders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreOrderList)) {
            return false;
        }
        return Intrinsics.areEqual(this.preOrders, ((PreOrderList) obj).preOrders);
    }

    @Override
    public final int hashCode() {
        return this.preOrders.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
