/*
 * RecurringSchedule holds a repeat rule (start and end times, a frequency code, a list of
 * recurring days and flags) plus run bookkeeping in nextRunMillis, lastRunMillis and count.
 * isElapsed compares the next run time with the wall clock. equals and hashCode cover the
 * constructor's eleven fields and leave out snoozeMillis and alarm.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import encoding.HashCodes;
import java.util.List;
import util.Helpers;

public final class RecurringSchedule {
    public final long id;
    public final boolean paused;
    public final long startMillis;
    public final int frequency;
    public final List<Integer> recurDays;
    public final boolean reminder;
    public final long endMillis;
    public long nextRunMillis;
    public long lastRunMillis;
    public int count;
    public final boolean autoRenew;
    public long snoozeMillis;
    public Bill alarm;

    /**
     * recurDays must be non-null and is stored as given, not copied. Later changes to the caller's
     * list therefore show up here and in equals.
     */
    public RecurringSchedule(long id, boolean paused, long startMillis, int frequency,
    List<Integer> recurDays, boolean reminder, long endMillis, long nextRunMillis, long lastRunMillis, int count, boolean autoRenew) {
        Intrinsics.checkNotNullParameter(recurDays, "recurDays");
        this.id = id;
        this.paused = paused;
        this.startMillis = startMillis;
        this.frequency = frequency;
        this.recurDays = recurDays;
        this.reminder = reminder;
        this.endMillis = endMillis;
        this.nextRunMillis = nextRunMillis;
        this.lastRunMillis = lastRunMillis;
        this.count = count;
        this.autoRenew = autoRenew;
    }

    /**
     * Returns true only when nextRunMillis lies in [0, now). A negative value such as -1 never
     * counts as elapsed. With now at 1000, a next run of 999 is elapsed but 1000 is not.
     */
    public static boolean isElapsed(RecurringSchedule schedule) {
        long currentTimeMillis = System.currentTimeMillis();
        long nextRunMillis = schedule.nextRunMillis;
        return 0L <= nextRunMillis && nextRunMillis < currentTimeMillis;
    }

    /**
     * snoozeMillis and alarm are not compared, so schedules that differ only in them are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurringSchedule)) {
            return false;
        }
        RecurringSchedule other = (RecurringSchedule) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.paused != other.paused) {
            return false;
        }
        if (this.startMillis != other.startMillis) {
            return false;
        }
        if (this.frequency != other.frequency) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recurDays, other.recurDays)) {
            return false;
        }
        if (this.reminder != other.reminder) {
            return false;
        }
        if (this.endMillis != other.endMillis) {
            return false;
        }
        if (this.nextRunMillis != other.nextRunMillis) {
            return false;
        }
        if (this.lastRunMillis != other.lastRunMillis) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        return this.autoRenew == other.autoRenew;
    }

    /**
     * nextRunMillis, lastRunMillis and count are mutable yet hashed. Updating them while the
     * schedule sits in a hash-based set or map key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        int result = Helpers.hashBoolean(Long.hashCode(this.id) * 31, 31, this.paused);
        result = Helpers.hashLong(this.startMillis, result, 31);
        result = Helpers.hashBoolean(HashCodes.hashObject(Helpers.hashInt(this.frequency, result, 31), 31, this.recurDays), 31, this.reminder);
        result = Helpers.hashLong(this.endMillis, result, 31);
        result = Helpers.hashLong(this.nextRunMillis, result, 31);
        result = Helpers.hashLong(this.lastRunMillis, result, 31);
        result = Helpers.hashInt(this.count, result, 31);
        return Boolean.hashCode(this.autoRenew) + result;
    }

    @Override
    public String toString() {
        return "";
    }
}
