package app.bill2;

import java.util.List;

import app.account.SavingGoal;
import app.util.StringFormat;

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

    /**
     * progress is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
     * Float.hashCode in hashCode agrees with both.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavingsSummary)) return false;
        SavingsSummary o = (SavingsSummary) other;
        return t6.h_2.a(item, o.item) &&
                t6.h_2.a(saveMoneySavedNum, o.saveMoneySavedNum) &&
                t6.h_2.a(saveMoneyInNum, o.saveMoneyInNum) &&
                t6.h_2.a(saveMoneyOutNum, o.saveMoneyOutNum) &&
                Float.compare(progress, o.progress) == 0 &&
                t6.h_2.a(records, o.records);
    }

    /**
     * item and records must be non-null here, since their hashCode is called directly. The fold
     * order is item, the three amount strings, progress, then records.
     */
    @Override
    public final int hashCode() {
        return records.hashCode() +
                ((Float.hashCode(progress) +
                        StringFormat.hashString(
                                saveMoneyOutNum,
                                StringFormat.hashString(
                                        saveMoneyInNum,
                                        StringFormat.hashString(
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
