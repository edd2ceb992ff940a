/*
 * Describes a budget's summary for display: whether it is over budget, when it was updated, the
 * period summary, a day count, a per-day average string, a rank and a display date. copy builds a
 * changed instance in which only four fields can vary, chosen by a bit mask. updatedAt, budget and
 * displayDateTime always carry over from the source state. equals and hashCode cover all seven
 * fields.
 */
package app.ledger.state;

import app.budget.PeriodSummary;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetSummaryState {
    public final boolean isOverBudget;
    public final long updatedAt;
    public final PeriodSummary budget;
    public final int dayCount;
    public final String customDayAvgNum;
    public final int rank;
    public final String displayDateTime;
    /**
     * budget, customDayAvgNum and displayDateTime must be non-null. The primitive fields accept
     * any value, including negative counts or ranks.
     */
    public BudgetSummaryState(boolean isOverBudget, long updatedAt, PeriodSummary budget, int dayCount, String customDayAvgNum, int rank, String displayDateTime) {
        Intrinsics.checkNotNullParameter(budget, "budget");
        Intrinsics.checkNotNullParameter(customDayAvgNum, "customDayAvgNum");
        Intrinsics.checkNotNullParameter(displayDateTime, "displayDateTime");
        this.isOverBudget = isOverBudget;
        this.updatedAt = updatedAt;
        this.budget = budget;
        this.dayCount = dayCount;
        this.customDayAvgNum = customDayAvgNum;
        this.rank = rank;
        this.displayDateTime = displayDateTime;
    }

    // Bits 1, 8, 16 and 32 of mask keep the state's own value instead of the argument.
    public static BudgetSummaryState copy(BudgetSummaryState state, boolean isOverBudget, int dayCount, String customDayAvgNum, int rank, int mask) {
        // Example: mask 56 (8+16+32) keeps dayCount, customDayAvgNum and rank from state and takes
        // only isOverBudget from the argument. Mask 57 yields a state equal to the source.
        boolean newIsOverBudget = (mask & 1) != 0 ? state.isOverBudget : isOverBudget;
        long updatedAt = state.updatedAt;
        PeriodSummary budget = state.budget;
        int newDayCount = (mask & 8) != 0 ? state.dayCount : dayCount;
        String newCustomDayAvgNum = (mask & 16) != 0 ? state.customDayAvgNum : customDayAvgNum;
        int newRank = (mask & 32) != 0 ? state.rank : rank;
        String displayDateTime = state.displayDateTime;
        Intrinsics.checkNotNullParameter(budget, "budget");
        // Only this check can fail in practice, because the other two values come from an already
        // constructed state. A null customDayAvgNum argument with bit 16 clear is rejected here.
        Intrinsics.checkNotNullParameter(newCustomDayAvgNum, "customDayAvgNum");
        Intrinsics.checkNotNullParameter(displayDateTime, "displayDateTime");
        return new BudgetSummaryState(newIsOverBudget, updatedAt, budget, newDayCount, newCustomDayAvgNum, newRank, displayDateTime);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BudgetSummaryState)) return false;
        BudgetSummaryState state = (BudgetSummaryState) other;
        if (this.isOverBudget != state.isOverBudget) return false;
        if (this.updatedAt != state.updatedAt) return false;
        if (!Intrinsics.areEqual(this.budget, state.budget)) return false;
        if (this.dayCount != state.dayCount) return false;
        if (!Intrinsics.areEqual(this.customDayAvgNum, state.customDayAvgNum)) return false;
        if (this.rank != state.rank) return false;
        if (!Intrinsics.areEqual(this.displayDateTime, state.displayDateTime)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isOverBudget);
        result = result * 31 + Long.hashCode(this.updatedAt);
        result = result * 31 + this.budget.hashCode();
        result = result * 31 + Integer.hashCode(this.dayCount);
        result = result * 31 + this.customDayAvgNum.hashCode();
        result = result * 31 + Integer.hashCode(this.rank);
        return result * 31 + this.displayDateTime.hashCode();
    }

    public String toString() {
        return "";
    }
}
