/*
 * Wraps a list of claim refunds in a value whose equals and hashCode pass straight to the list, so
 * two wrappers are equal when their lists hold equal elements in the same order.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimRefundList {
    public final List claimRefunds;

    public ClaimRefundList(List claimRefunds) {
        this.claimRefunds = claimRefunds;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClaimRefundList)) return false;
        ClaimRefundList other = (ClaimRefundList) o;

        return Intrinsics.areEqual(this.claimRefunds, other.claimRefunds);
    }

    public int hashCode() {
        return this.claimRefunds.hashCode();
    }

    public String toString() {
        return "";
    }
}
