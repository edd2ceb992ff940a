/*
 * Immutable budget settings: an enabled flag, a timestamp, a BudgetSummary, a start day and a
 * custom average held as a string. copy$default builds a changed copy in which only enabled,
 * startDay and customDayAvgNum can be replaced; timestamp and budget always come from the source.
 * equals and hashCode cover all five fields.
 */
package app.bill2;

import app.backup.BudgetSummary;
import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

public final class BudgetSettingsState {
    public final boolean enabled;
    public final long timestamp;
    public final BudgetSummary budget;
    public final int startDay;
    public final String customDayAvgNum;

    /**
     * budget and customDayAvgNum must be non-null. enabled, timestamp and startDay are primitives
     * and are stored as given, with no range check on startDay.
     */
    public BudgetSettingsState(boolean enabled, long timestamp, BudgetSummary budget, int startDay, String customDayAvgNum) {
        Intrinsics.checkNotNullParameter(budget, "budget");
        Intrinsics.checkNotNullParameter(customDayAvgNum, "customDayAvgNum");
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.budget = budget;
        this.startDay = startDay;
        this.customDayAvgNum = customDayAvgNum;
    }

    // A set bit in mask keeps the current value instead of the given one.
    public static BudgetSettingsState copy$default(BudgetSettingsState budgetSettingsState,
            boolean enabled, int startDay, String customDayAvgNum, int mask) {
        // Mask bits 1, 8 and 16 match enabled, startDay and customDayAvgNum; bits 2 and 4 have no
        // parameter here. Example: mask 9 keeps enabled and startDay from the source and takes the
        // passed customDayAvgNum, which must then be non-null or the check below throws.
        boolean newEnabled = (mask & 1) != 0 ? budgetSettingsState.enabled : enabled;
        long timestamp = budgetSettingsState.timestamp;
        BudgetSummary budget = budgetSettingsState.budget;
        int newStartDay = (mask & 8) != 0 ? budgetSettingsState.startDay : startDay;
        String newCustomDayAvgNum = (mask & 16) != 0 ? budgetSettingsState.customDayAvgNum : customDayAvgNum;
        budgetSettingsState.getClass();
        Intrinsics.checkNotNullParameter(budget, "budget");
        Intrinsics.checkNotNullParameter(newCustomDayAvgNum, "customDayAvgNum");
        return new BudgetSettingsState(newEnabled, timestamp, budget, newStartDay, newCustomDayAvgNum);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BudgetSettingsState)) {
            return false;
        }
        BudgetSettingsState budgetSettingsState = (BudgetSettingsState) obj;
        if (this.enabled != budgetSettingsState.enabled) {
            return false;
        }
        if (this.timestamp != budgetSettingsState.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.budget, budgetSettingsState.budget)) {
            return false;
        }
        if (this.startDay != budgetSettingsState.startDay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customDayAvgNum, budgetSettingsState.customDayAvgNum)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds with Boolean.hashCode(enabled) times 31, then folds in timestamp, budget, startDay and
     * customDayAvgNum, in the same order equals checks them.
     */
    @Override
    public final int hashCode() {
        return this.customDayAvgNum.hashCode() + EnumUtils.addInt(this.startDay, (this.budget.hashCode() + EnumUtils.addLong(this.timestamp, Boolean.hashCode(this.enabled) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
