/*
 * Immutable snapshot of a summary for a date-time text: ledger name, expense and income totals,
 * balance, the bills and the main currency, with amounts kept as strings. Every field but
 * ledgerName is checked for null at construction, so ledgerName is the only one that may be
 * absent. Equality compares all seven fields and hashCode folds them with a multiplier of 31,
 * counting a null ledgerName as 0.
 */
package app.ledger.state;


import app.account.Currency2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillsSummaryState {

    public final String balanceNum;

    public final List bills;

    public final String dateTime;

    public final String expenseNumSum;

    public final String incomeNumSum;

    public final String ledgerName;

    public final Currency2 mainCurrency;

    public BillsSummaryState(String dateTime, String ledgerName, String expenseNumSum, String incomeNumSum, String balanceNum, List bills, Currency2 mainCurrency) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(expenseNumSum, "expenseNumSum");
        Intrinsics.checkNotNullParameter(incomeNumSum, "incomeNumSum");
        Intrinsics.checkNotNullParameter(balanceNum, "balanceNum");
        Intrinsics.checkNotNullParameter(bills, "bills");
        Intrinsics.checkNotNullParameter(mainCurrency, "mainCurrency");
        this.dateTime = dateTime;
        // No null check here; equals and hashCode both handle a null ledgerName.
        this.ledgerName = ledgerName;
        this.expenseNumSum = expenseNumSum;
        this.incomeNumSum = incomeNumSum;
        this.balanceNum = balanceNum;
        this.bills = bills;
        this.mainCurrency = mainCurrency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillsSummaryState)) {
            return false;
        }
        BillsSummaryState billsSummaryState = (BillsSummaryState) other;
        if (!Intrinsics.areEqual(this.dateTime, billsSummaryState.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ledgerName, billsSummaryState.ledgerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expenseNumSum, billsSummaryState.expenseNumSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomeNumSum, billsSummaryState.incomeNumSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceNum, billsSummaryState.balanceNum)) {
            return false;
        }
        // The bill lists compare element by element in order, as the List equality contract
        // requires.
        if (!Intrinsics.areEqual(this.bills, billsSummaryState.bills)) {
            return false;
        }
        return Intrinsics.areEqual(this.mainCurrency, billsSummaryState.mainCurrency);
    }

    @Override
    public final int hashCode() {
        // Example with field hashes dateTime 1, ledgerName null, then 2, 3, 4, 5, 6 for the rest:
        // 31, 963, 29856, 925540, 28691745, and finally 889444101.
        int n = this.dateTime.hashCode() * 31;
        int n2 = n + (this.ledgerName == null ? 0 : this.ledgerName.hashCode());
        int n3 = (n2 * 31) + this.expenseNumSum.hashCode();
        int n4 = (n3 * 31) + this.incomeNumSum.hashCode();
        int n5 = (n4 * 31) + this.balanceNum.hashCode();
        int n6 = (n5 * 31) + this.bills.hashCode();
        return (n6 * 31) + this.mainCurrency.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
