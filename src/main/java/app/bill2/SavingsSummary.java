/*
 * Bundles one saving goal with three amount strings, a progress fraction and a list of records,
 * with value-based equals and hashCode over all six fields. equals uses Intrinsics.areEqual for
 * the references, which accepts nulls, and Float.compare for progress, so NaN matches NaN while
 * 0.0 and -0.0 differ. hashCode calls item.hashCode() and records.hashCode() directly, so both
 * must be non-null for hashing to work.
 */
package app.bill2;

import java.util.List;

import app.account.SavingGoal;
import helpers.EnumUtils;

public final class SavingsSummary {
    public final SavingGoal item;
    public final String saveMoneySavedNum;
    public final String saveMoneyInNum;
    public final String saveMoneyOutNum;
    public final float progress;
    public final List records;

    public SavingsSummary(
            SavingGoal item,
            String saveMoneySavedNum,
            String saveMoneyInNum,
            String saveMoneyOutNum,
            float progress,
            List records
    ) {
        this.item = item;
        this.saveMoneySavedNum = saveMoneySavedNum;
        this.saveMoneyInNum = saveMoneyInNum;
        this.saveMoneyOutNum = saveMoneyOutNum;
        this.progress = progress;
        this.records = records;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavingsSummary)) return false;
        SavingsSummary o = (SavingsSummary) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(item, o.item) &&
                kotlin.jvm.internal.Intrinsics.areEqual(saveMoneySavedNum, o.saveMoneySavedNum) &&
                kotlin.jvm.internal.Intrinsics.areEqual(saveMoneyInNum, o.saveMoneyInNum) &&
                kotlin.jvm.internal.Intrinsics.areEqual(saveMoneyOutNum, o.saveMoneyOutNum) &&
                Float.compare(progress, o.progress) == 0 &&
                kotlin.jvm.internal.Intrinsics.areEqual(records, o.records);
    }

    @Override
    public final int hashCode() {
        // Mixes item, then the saved, in and out strings, then progress, each step multiplied by
        // 31, and finally adds the records' hash.
        return records.hashCode() +
                ((Float.hashCode(progress) +
                        EnumUtils.hashString(
                                saveMoneyOutNum,
                                EnumUtils.hashString(
                                        saveMoneyInNum,
                                        EnumUtils.hashString(
                                                saveMoneySavedNum,
                                                item.hashCode() * 31,
                                                31
                                        ),
                                        31
                                ),
                                31
                        )) * 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
