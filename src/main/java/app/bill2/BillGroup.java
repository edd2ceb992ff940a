/*
 * Pairs a text of summed numbers with the bill items behind it, as an immutable value whose equals
 * and hashCode use both fields. hashCode calls hashCode on each field, so neither may be null
 * there, while equals compares them null-safely.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillGroup {
    public final String numSums;
    public final List billItems;

    public BillGroup(String numSums, List billItems) {
        this.numSums = numSums;
        this.billItems = billItems;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillGroup)) return false;
        BillGroup other = (BillGroup) o;

        if (!Intrinsics.areEqual(this.numSums, other.numSums)) return false;
        return Intrinsics.areEqual(this.billItems, other.billItems);
    }

    public int hashCode() {
        int result = this.numSums.hashCode() * 31;
        return result + this.billItems.hashCode();
    }

    public String toString() {
        return "";
    }
}
