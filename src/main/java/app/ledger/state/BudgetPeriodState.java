/*
 * Carries one budget period's display state: a date string, an offset, the period summary and an
 * expanded flag, stamped with the elapsed-realtime clock when built. The constructor takes a bit
 * mask that lets callers fall back to a default for any of the four inputs before the non-null
 * checks run.
 */
package app.ledger.state;

import android.os.SystemClock;
import app.budget.PeriodSummary;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetPeriodState {
    /**
     * Milliseconds since boot, read at construction. It takes part in equals and hashCode, so two
     * states built in different milliseconds never compare equal, even with identical other
     * fields.
     */
    public final long createdAt = SystemClock.elapsedRealtime();
    public final String dateTime;
    public final long offset;
    public final PeriodSummary budget;
    public final boolean expanded;

    // Bits 2, 4, 8 and 16 of mask replace the matching argument with its default value.
    public BudgetPeriodState(String dateTime, long offset, PeriodSummary period, boolean expanded, int mask) {
        // Example: mask 6 sets dateTime to "" and offset to 0, while period and expanded come from
        // the arguments.
        dateTime = (mask & 2) != 0 ? "" : dateTime;
        offset = (mask & 4) != 0 ? 0L : offset;
        if ((mask & 8) != 0) {
            period = new PeriodSummary(0L, null, null, 15);
        }
        boolean isExpanded = (mask & 16) != 0 ? false : expanded;
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(period, "budget");
        this.dateTime = dateTime;
        this.offset = offset;
        this.budget = period;
        this.expanded = isExpanded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BudgetPeriodState)) return false;
        BudgetPeriodState state = (BudgetPeriodState) other;
        if (createdAt != state.createdAt) return false;
        return Intrinsics.areEqual(dateTime, state.dateTime) && offset == state.offset &&
                Intrinsics.areEqual(budget, state.budget) && expanded == state.expanded;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(createdAt);
        result = result * 31 + dateTime.hashCode();
        result = result * 31 + Long.hashCode(offset);
        result = result * 31 + budget.hashCode();
        return result * 31 + Boolean.hashCode(expanded);
    }

    @Override
    public String toString() {
        return "";
    }
}
