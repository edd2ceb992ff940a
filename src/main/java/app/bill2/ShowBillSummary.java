/*
 * Carries what a bill summary view shows: a title, a duration string, the sum text, an item count
 * and the bill items. All fields are fixed at construction and take part in equals and hashCode.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

public final class ShowBillSummary {

    public final List billItems;

    public final int count;

    public final CharSequence numSums;

    public final String showDuration;

    public final String showTitle;

    /**
     * Every reference argument must be non-null or the constructor throws; count is stored without
     * a range check.
     */
    public ShowBillSummary(String showTitle, String showDuration, CharSequence numSums, int count, List billItems) {
        Intrinsics.checkNotNullParameter(showTitle, "showTitle");
        Intrinsics.checkNotNullParameter(showDuration, "showDuration");
        Intrinsics.checkNotNullParameter(numSums, "numSums");
        Intrinsics.checkNotNullParameter(billItems, "billItems");
        this.showTitle = showTitle;
        this.showDuration = showDuration;
        this.numSums = numSums;
        this.count = count;
        this.billItems = billItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowBillSummary)) {
            return false;
        }
        ShowBillSummary showBillSummary = (ShowBillSummary) obj;
        if (!Intrinsics.areEqual(this.showTitle, showBillSummary.showTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showDuration, showBillSummary.showDuration)) {
            return false;
        }
        // numSums is a CharSequence compared with its own equals, so a String and a different
        // CharSequence holding the same text may not be equal.
        if (!Intrinsics.areEqual(this.numSums, showBillSummary.numSums)) {
            return false;
        }
        if (this.count != showBillSummary.count) {
            return false;
        }
        return Intrinsics.areEqual(this.billItems, showBillSummary.billItems);
    }

    @Override
    public final int hashCode() {
        // Covers all five fields in declaration order, matching equals.
        return this.billItems.hashCode() + EnumUtils.combineInt(this.count, (this.numSums.hashCode() + helpers.EnumUtils.hashString(this.showDuration, this.showTitle.hashCode() * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
