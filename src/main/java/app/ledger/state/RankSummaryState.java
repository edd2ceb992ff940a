/*
 * Holds an immutable snapshot of ranking totals for one budget: expense, income and balance as
 * preformatted strings, the bill items and the rank details. Only budgetId may be null, and all
 * other arguments are checked before any field is set. equals and hashCode compare every field in
 * declaration order.
 */
package app.ledger.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RankSummaryState {
    public final Integer budgetId;
    public final String expenseNumSum;
    public final String incomeNumSum;
    public final String balanceNum;
    public final List billItems;
    public final List rankDetails;
    public RankSummaryState(Integer budgetId, String expenseNumSum, String incomeNumSum, String balanceNum, List billItems, List rankDetails) {
        Intrinsics.checkNotNullParameter(expenseNumSum, "expenseNumSum");
        Intrinsics.checkNotNullParameter(incomeNumSum, "incomeNumSum");
        Intrinsics.checkNotNullParameter(balanceNum, "balanceNum");
        Intrinsics.checkNotNullParameter(billItems, "billItems");
        Intrinsics.checkNotNullParameter(rankDetails, "rankDetails");
        this.budgetId = budgetId;
        this.expenseNumSum = expenseNumSum;
        this.incomeNumSum = incomeNumSum;
        this.balanceNum = balanceNum;
        this.billItems = billItems;
        this.rankDetails = rankDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RankSummaryState)) return false;
        RankSummaryState rankSummaryState = (RankSummaryState) other;
        // Intrinsics.areEqual treats two null budgetIds as equal and a null against a number as
        // unequal, without throwing.
        if (!Intrinsics.areEqual(budgetId, rankSummaryState.budgetId)) return false;
        if (!Intrinsics.areEqual(expenseNumSum, rankSummaryState.expenseNumSum)) return false;
        if (!Intrinsics.areEqual(incomeNumSum, rankSummaryState.incomeNumSum)) return false;
        if (!Intrinsics.areEqual(balanceNum, rankSummaryState.balanceNum)) return false;
        if (!Intrinsics.areEqual(billItems, rankSummaryState.billItems)) return false;
        if (!Intrinsics.areEqual(rankDetails, rankSummaryState.rankDetails)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null budgetId starts the hash at 0, so the result is 31^4·h(expenseNumSum) +
        // 31^3·h(incomeNumSum) + 31^2·h(balanceNum) + 31·h(billItems) + h(rankDetails), in int
        // arithmetic that wraps on overflow.
        int result = budgetId == null ? 0 : budgetId.hashCode();
        result = result * 31 + expenseNumSum.hashCode();
        result = result * 31 + incomeNumSum.hashCode();
        result = result * 31 + balanceNum.hashCode();
        result = result * 31 + billItems.hashCode();
        return result * 31 + rankDetails.hashCode();
    }

    public String toString() {
        return "";
    }
}
