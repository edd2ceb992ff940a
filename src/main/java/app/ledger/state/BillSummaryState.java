/*
 * Holds an immutable snapshot of bill totals for one budget: expense, income and balance figures
 * as preformatted strings plus two lists. Every field except budgetId is checked non-null at
 * construction, and budgetId may be null. equals and hashCode compare and fold in every field in
 * declaration order, so observers can tell when a new snapshot differs.
 */
package app.ledger.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillSummaryState {
    public final Integer budgetId;
    public final String expenseNumSum;
    public final String incomeNumSum;
    public final String balanceNum;
    public final List billItems;
    public final List bills;
    /**
     * Fails on a null for any argument but budgetId before any field is assigned, so no half-built
     * instance can exist.
     */
    public BillSummaryState(Integer budgetId, String expenseNumSum, String incomeNumSum, String balanceNum, List billItems, List bills) {
        Intrinsics.checkNotNullParameter(expenseNumSum, "expenseNumSum");
        Intrinsics.checkNotNullParameter(incomeNumSum, "incomeNumSum");
        Intrinsics.checkNotNullParameter(balanceNum, "balanceNum");
        Intrinsics.checkNotNullParameter(billItems, "billItems");
        Intrinsics.checkNotNullParameter(bills, "bills");
        this.budgetId = budgetId;
        this.expenseNumSum = expenseNumSum;
        this.incomeNumSum = incomeNumSum;
        this.balanceNum = balanceNum;
        this.billItems = billItems;
        this.bills = bills;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillSummaryState)) return false;
        BillSummaryState billSummaryState = (BillSummaryState) other;
        if (!Intrinsics.areEqual(budgetId, billSummaryState.budgetId)) return false;
        if (!Intrinsics.areEqual(expenseNumSum, billSummaryState.expenseNumSum)) return false;
        if (!Intrinsics.areEqual(incomeNumSum, billSummaryState.incomeNumSum)) return false;
        if (!Intrinsics.areEqual(balanceNum, billSummaryState.balanceNum)) return false;
        if (!Intrinsics.areEqual(billItems, billSummaryState.billItems)) return false;
        if (!Intrinsics.areEqual(bills, billSummaryState.bills)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null budgetId contributes 0. Each later field is folded in as result*31+hash, so the
        // same values placed in different fields give a different hash, which matches the
        // field-by-field equals above.
        int result = budgetId == null ? 0 : budgetId.hashCode();
        result = result * 31 + expenseNumSum.hashCode();
        result = result * 31 + incomeNumSum.hashCode();
        result = result * 31 + balanceNum.hashCode();
        result = result * 31 + billItems.hashCode();
        return result * 31 + bills.hashCode();
    }

    public String toString() {
        return "";
    }
}
