package app.bill2;

import android.os.SystemClock;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

import java.util.List;

/**
 * Holds a summary report as two lists, header sums and account groups, stamped with
 * elapsed-realtime milliseconds at construction. The mask constructor can replace either list with
 * an empty one. The stamp is part of equals and hashCode, so reports built at different
 * milliseconds never compare equal.
 */
public final class SummaryReport {
    public final long timestamp;
    public final List headerSums;
    public final List accountGroups;

    // Bits 2 and 4 of mask replace the matching list with an empty one.
    public SummaryReport(int mask, List headerSums, List accountGroups) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if ((mask & 2) != 0) {
            headerSums = EmptyList.INSTANCE;
        }
        // For example, mask 6 gives two empty lists, and mask 0 stores both passed lists.
        if ((mask & 4) != 0) {
            accountGroups = EmptyList.INSTANCE;
        }
        this.timestamp = elapsedRealtime;
        this.headerSums = headerSums;
        this.accountGroups = accountGroups;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SummaryReport)) return false;
        SummaryReport other = (SummaryReport) o;

        if (this.timestamp != other.timestamp) return false;
        if (!Intrinsics.areEqual(this.headerSums, other.headerSums)) return false;
        return Intrinsics.areEqual(this.accountGroups, other.accountGroups);
    }

    public int hashCode() {
        int result = Long.hashCode(this.timestamp);
        result = EnumUtils.combineList(result * 31, 31, this.headerSums);
        // accountGroups is dereferenced directly, so it must be non-null when hashing.
        return result + this.accountGroups.hashCode();
    }

    public String toString() {
        return "";
    }
}
