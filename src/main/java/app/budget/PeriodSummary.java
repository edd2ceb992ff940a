/*
 * Holds the budget summary for one period: a timestamp, date text, total budget kept as text, a
 * list of BudgetFirstCategory, last-modified and last-synced times, and an offset. The bit-mask
 * constructor fills every field whose bit is clear with its default, and serializers supplies the
 * list serializer at index 3. copy and the masked four-argument constructor build new summaries,
 * choosing by mask between given values and existing or default ones. usagePercent gives the share
 * of the total left after the offset. equals and hashCode use only the timestamp, date text, total
 * and categories.
 */
package app.budget;

import java.util.ArrayList;
import java.util.List;

import app.common.StringHashing;
import app.account.Currency2;
import app.sync.LedgerCache;
import app.background.AppUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodSummary {
    public static final ParentFragment Companion = new ParentFragment();
    /**
     * Seven slots, one per constructor field; only slot 3, the list of BudgetFirstCategory, needs
     * a serializer here.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = {null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(BudgetFirstCategorySerializer.instance), null, null, null};
    public final long timestamp;
    public final String dateTime;
    public String totalNum;
    public List categories;
    public long lastModified;
    public long lastSynced;
    /**
     * Subtracted from the total in usagePercent; not part of equals or hashCode.
     */
    public double offset;

    // A clear bit in bitMask means the field was absent and takes its default.
    public PeriodSummary(int bitMask, long timestamp, String dateTime, String totalNum, List categories, long lastModified, long lastSynced, double offset) {
        // Bits: 1 timestamp, 2 dateTime, 4 totalNum, 8 categories, 16 lastModified, 32 lastSynced,
        // 64 offset. For example, mask 9 keeps the given timestamp and categories, and all other
        // fields take defaults.
        if((bitMask & 1) == 0) {
            this.timestamp = 0L;
        }
        else {
            this.timestamp = timestamp;
        }
        if((bitMask & 2) == 0) {
            this.dateTime = "";
        }
        else {
            this.dateTime = dateTime;
        }
        if((bitMask & 4) == 0) {
            this.totalNum = "";
        }
        else {
            this.totalNum = totalNum;
        }
        if((bitMask & 8) == 0) {
            this.categories = EmptyList.INSTANCE;
        }
        else {
            this.categories = categories;
        }
        if((bitMask & 16) == 0) {
            this.lastModified = 0L;
        }
        else {
            this.lastModified = lastModified;
        }
        if((bitMask & 32) == 0) {
            this.lastSynced = 0L;
        }
        else {
            this.lastSynced = lastSynced;
        }
        if((bitMask & 64) == 0) {
            this.offset = 0.0;
        }
        else {
            this.offset = offset;
        }
    }

    // Set bits 2 and 8 of mask keep the summary's own dateTime and categories.
    public static PeriodSummary copy(PeriodSummary summary, String dateTime, ArrayList categories, int mask) {
        // The timestamp and total are always taken from summary. lastModified, lastSynced and
        // offset are not carried over and come out as 0.
        long timestamp = summary.timestamp;
        String newDateTime;
        // mask 2 keeps summary.dateTime and takes the categories argument; mask 10 keeps both of
        // the summary's own values and ignores both arguments.
        if((mask & 2) != 0) {
            newDateTime = summary.dateTime;
        }
        else {
            newDateTime = dateTime;
        }
        String periodTotal = summary.totalNum;
        List newCategories;
        if((mask & 8) != 0) {
            newCategories = summary.categories;
        }
        else {
            newCategories = categories;
        }
        summary.getClass();
        // Throws if the value chosen for a field is null, for example when mask 0 is passed
        // together with a null dateTime.
        Intrinsics.checkNotNullParameter(newDateTime, "dateTime");
        Intrinsics.checkNotNullParameter(periodTotal, "totalNum");
        Intrinsics.checkNotNullParameter(newCategories, "categories");
        return new PeriodSummary(timestamp, newDateTime, periodTotal, newCategories);
    }

    /**
     * Returns what LedgerCache.getLedgerConfig gives for this summary's timestamp.
     */
    public final Currency2 toDate() {
        LedgerCache cache = LedgerCache.INSTANCE;
        return LedgerCache.getLedgerConfig(this.timestamp);
    }

    /**
     * Returns the percentage of the total left after subtracting offset, with a floor of 0. Total
     * "1000" and offset 400 give (1000 − 400) × 100 / 1000 = 60.0, and an offset above the total
     * gives 0.
     */
    public final float usagePercent() {
        double remaining = AppUtils.toDouble(this.totalNum) - this.offset;
        Number total = AppUtils.toDouble(this.totalNum);
        double totalValue = total.doubleValue();
        double percent = 0.0;
        // A total of zero or below yields 0.0 instead of a division by it.
        if(!(totalValue > 0.0)) {
            total = null;
        }
        if(total != null) {
            percent = Math.max(remaining, 0.0) * 100.0 / total.doubleValue();
        }
        return (float)percent;
    }

    /**
     * lastModified, lastSynced and offset do not take part in equality.
     */
    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof PeriodSummary)) {
            return false;
        }
        PeriodSummary obj = (PeriodSummary)object;
        if(this.timestamp != obj.timestamp) {
            return false;
        }
        if(!Intrinsics.areEqual(this.dateTime, obj.dateTime)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.totalNum, obj.totalNum)) {
            return false;
        }
        return Intrinsics.areEqual(this.categories, obj.categories);
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, each folded in with multiplier 31.
        int result = Long.hashCode(this.timestamp) * 31;
        result = StringHashing.combine(this.dateTime, result, 31);
        result = StringHashing.combine(this.totalNum, result, 31);
        return this.categories.hashCode() + result;
    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * Throws if dateTime, totalNum or categories is null. lastModified, lastSynced and offset keep
     * Java's default of 0.
     */
    public PeriodSummary(long timestamp, String dateTime, String totalNum, List categories) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(totalNum, "totalNum");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.timestamp = timestamp;
        this.dateTime = dateTime;
        this.totalNum = totalNum;
        this.categories = categories;
    }

    public PeriodSummary(long timestamp, String dateTime, List categories, int mask) {
        // Set bits 1, 2 and 8 of mask replace the timestamp, date text and categories with 0, ""
        // and an empty list, and the total is always "". For example, mask 8 keeps the timestamp
        // and date but drops the categories.
        this((mask & 1) != 0 ? 0L : timestamp, (mask & 2) != 0 ? "" : dateTime, "", (mask & 8) != 0 ? EmptyList.INSTANCE : categories);
    }
}
