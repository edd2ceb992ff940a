/*
 * Holds one budget report: the budget amount, formatted budget and remaining strings, a display
 * time and a percent, plus mutable display and navigation fields. Only the five constructor values
 * take part in equals and hashCode, so note, isExpanded, timestamp, the index pair, ledgerId and
 * dateTime can change without altering either.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;

public final class BudgetSummary {
    public final float budget;
    public final String budgetNum;
    public final String remainNum;
    public final String showTime;
    public final int percent;
    public String note;
    public boolean isExpanded;
    public long timestamp;
    public int startIndex;
    public int endIndex;
    /** The ledger and the month period ("yyyy-MM") of the budget this summary reports; its page opens that budget. */
    public long ledgerId;
    public String dateTime = "";

    // Set bits in mask replace the matching argument with its default value.
    public BudgetSummary(float budget, String budgetNum, String remainNum, String showTime, int percent, int mask) {
        // The three strings have no default, so they must be non-null whatever the mask.
        Intrinsics.checkNotNullParameter(budgetNum, "budgetNum");
        Intrinsics.checkNotNullParameter(remainNum, "remainNum");
        Intrinsics.checkNotNullParameter(showTime, "showTime");
        // Bit 1 replaces budget with -1.0F and bit 0x10 replaces percent with -1; mask 0x11 gives
        // budget -1.0 and percent -1 and keeps the strings.
        float resolvedBudget = (mask & 1) != 0 ? -1.0F : budget;
        int resolvedPercent = (mask & 0x10) != 0 ? -1 : percent;
        this.budget = resolvedBudget;
        this.budgetNum = budgetNum;
        this.remainNum = remainNum;
        this.showTime = showTime;
        this.percent = resolvedPercent;
        this.note = "";
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final int hashCode() {
        // The 31-step chain runs budget, budgetNum, remainNum and showTime, then adds percent, in
        // the order equals compares them.
        return Integer.hashCode(this.percent) + helpers.EnumUtils.hashString(this.showTime,
                helpers.EnumUtils.hashString(this.remainNum, helpers.EnumUtils.hashString(this.budgetNum, Float.hashCode(this.budget) * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BudgetSummary)) {
            return false;
        }
        BudgetSummary budgetSummary = (BudgetSummary) obj;
        float otherBudget = budgetSummary.budget;
        String otherBudgetNum = budgetSummary.budgetNum;
        String otherRemainNum = budgetSummary.remainNum;
        String otherShowTime = budgetSummary.showTime;
        int otherPercent = budgetSummary.percent;

        // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, in line with
        // the Float.hashCode used in hashCode.
        if (Float.compare(this.budget, otherBudget) != 0) {
            return false;
        } else if (!Intrinsics.areEqual(this.budgetNum, otherBudgetNum)) {
            return false;
        } else if (!Intrinsics.areEqual(this.remainNum, otherRemainNum)) {
            return false;
        } else if (!Intrinsics.areEqual(this.showTime, otherShowTime)) {
            return false;
        } else if (this.percent != otherPercent) {
            return false;
        }

        return true;
    }
}
