/*
 * Describes one selectable entry with a count and a label; equality and hashing cover the selected
 * flag, the count and the label.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

public final class ItemSummary  {
    public final boolean isSelected;
    public final int count;
    public final String label;

    /**
     * label is not null-checked, yet hashCode calls label.hashCode(), so a label must be given
     * before the summary is hashed; equals accepts a null label.
     */
    public ItemSummary(int count, String label, boolean isSelected) {
        this.isSelected = isSelected;
        this.count = count;
        this.label = label;
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode() + EnumUtils.combineInt(this.count, Boolean.hashCode(this.isSelected) * 31, 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSummary)) {
            return false;
        }
        ItemSummary summary = (ItemSummary) other;
        if (this.isSelected != summary.isSelected) {
            return false;
        }
        if (this.count != summary.count) {
            return false;
        }
        return Intrinsics.areEqual(this.label, summary.label);
    }
}
