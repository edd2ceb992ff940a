/*
 * Immutable record pairing a date-time string, a long amount and a BudgetSummary with the
 * SystemClock.elapsedRealtime() reading taken when it was built. Because that reading is part of
 * equals and hashCode, two records built from the same arguments at different moments are not
 * equal.
 */
package app.bill2;

import android.os.SystemClock;
import app.backup.BudgetSummary;

import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

public final class BudgetRecord {
    public final long elapsedRealtime;
    public final String dateTime;
    public final long amount;
    public final BudgetSummary budget;

    // Set bits in defaults replace the matching argument with its default value.
    public BudgetRecord(String dateTime, long amount, BudgetSummary budget, int defaults) {
        // Read before the defaults are handled, so elapsedRealtime always marks construction time
        // and cannot be supplied by the caller.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        dateTime = (defaults & 2) != 0 ? "" : dateTime;
        if ((defaults & 4) != 0) {amount = 0;}
        if ((defaults & 8) != 0) {budget = new BudgetSummary(0L, null, null, 15);}
        // The null checks run after defaults are applied, so a null dateTime or budget passes when
        // bit 2 or bit 8 is set. For example, defaults = 10 (bits 2 and 8) yields an empty
        // dateTime and a fresh BudgetSummary while keeping the given amount.
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(budget, "budget");
        this.elapsedRealtime = elapsedRealtime;
        this.dateTime = dateTime;
        this.amount = amount;
        this.budget = budget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BudgetRecord)) {
            return false;
        }
        BudgetRecord budgetRecord = (BudgetRecord) obj;
        long otherElapsedRealtime = budgetRecord.elapsedRealtime;
        if (this.elapsedRealtime != otherElapsedRealtime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, budgetRecord.dateTime)) {
            return false;
        }
        if (this.amount != budgetRecord.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.budget, budgetRecord.budget)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.budget.hashCode() + EnumUtils.addLong(this.amount, helpers.EnumUtils.addString(this.dateTime, Long.hashCode(this.elapsedRealtime) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
