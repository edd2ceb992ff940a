/*
 * Bundles the figures behind a bill summary: a rebate Budget with its enabled flag, an item count,
 * display text for the sum, a long total and the bill items themselves. All fields are final and
 * set once in the constructor, and equality and hashing cover all six.
 */
package app.bill2;

import app.account.Budget;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

public final class BillSummary2 {

    public final List billItems;

    public final int count;

    public final boolean enabled;

    public final Budget rebate;

    public final CharSequence showBillSum;

    public final long total;

    /**
     * rebate, showBillSum and billItems must be non-null or the constructor throws; count and
     * total are taken as given, with no range check.
     */
    public BillSummary2(Budget rebate, boolean enabled, int count, CharSequence showBillSum, long total, List billItems) {
        Intrinsics.checkNotNullParameter(rebate, "rebate");
        Intrinsics.checkNotNullParameter(showBillSum, "showBillSum");
        Intrinsics.checkNotNullParameter(billItems, "billItems");
        this.rebate = rebate;
        this.enabled = enabled;
        this.count = count;
        this.showBillSum = showBillSum;
        this.total = total;
        this.billItems = billItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillSummary2)) {
            return false;
        }
        BillSummary2 billSummary2 = (BillSummary2) obj;
        if (!Intrinsics.areEqual(this.rebate, billSummary2.rebate)) {
            return false;
        }
        if (this.enabled != billSummary2.enabled) {
            return false;
        }
        if (this.count != billSummary2.count) {
            return false;
        }
        // showBillSum is compared with its own equals, so a String and another CharSequence with
        // the same characters may count as different.
        if (!Intrinsics.areEqual(this.showBillSum, billSummary2.showBillSum)) {
            return false;
        }
        if (this.total != billSummary2.total) {
            return false;
        }
        return Intrinsics.areEqual(this.billItems, billSummary2.billItems);
    }

    @Override
    public final int hashCode() {
        // Folds in all six fields, matching the fields equals compares.
        return this.billItems.hashCode() + EnumUtils.combineLong(this.total, (this.showBillSum.hashCode() + EnumUtils.combineInt(this.count, EnumUtils.combineBoolean(this.rebate.hashCode() * 31, 31, this.enabled), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
