/*
 * Wraps the list of rebates as one value object; the constructor rejects null, and equals and
 * hashCode defer entirely to the wrapped list, which is kept without copying.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RebateList {

    public final List rebates;

    public RebateList(List rebates) {
        Intrinsics.checkNotNullParameter(rebates, "rebates");
        this.rebates = rebates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RebateList)) {
            return false;
        }
        return Intrinsics.areEqual(this.rebates, ((RebateList) obj).rebates);
    }

    @Override
    public final int hashCode() {
        return this.rebates.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
