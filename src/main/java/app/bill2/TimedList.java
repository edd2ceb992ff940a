/*
 * Holds a slice of items with start and end indices, row and column counts, and the
 * SystemClock.elapsedRealtime() reading taken when it was built. That reading is part of equals
 * and hashCode, so two lists built from the same arguments at different milliseconds are not
 * equal.
 */
package app.bill2;

import android.os.SystemClock;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

public final class TimedList {
    public final long createdAtMillis;
    public final int startIndex;
    public final int endIndex;
    public final int rowCount;
    public final int columnCount;
    public final List items;

    // Set bits in mask replace the matching argument with its default value.
    public TimedList(int startIndex, int endIndex, int rowCount, int columnCount, List items, int mask) {
        // Milliseconds since boot, read once per construction; the value is not affected by
        // changes to the wall clock.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Bits 2, 4, 8 and 0x10 zero startIndex, endIndex, rowCount and columnCount, and 0x20
        // gives items the empty list; bit 1 changes nothing. Mask 0x3E sets every argument to its
        // default.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            endIndex = 0;
        }
        if ((mask & 8) != 0) {
            rowCount = 0;
        }
        if ((mask & 0x10) != 0) {
            columnCount = 0;
        }
        if ((mask & 0x20) != 0) {
            items = EmptyList.INSTANCE;
        }
        // The check follows the default, so a null items argument passes only when bit 0x20 is
        // set.
        Intrinsics.checkNotNullParameter(items, "items");
        this.createdAtMillis = elapsedRealtime;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.items = items;
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() + EnumUtils.combineInt(this.columnCount, EnumUtils.combineInt(this.rowCount,
                        EnumUtils.combineInt(this.endIndex, EnumUtils.combineInt(this.startIndex, Long.hashCode(this.createdAtMillis) * 31, 31), 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedList)) {
            return false;
        }
        TimedList timedList = (TimedList) obj;
        long createdAtMillis = timedList.createdAtMillis;
        if (this.createdAtMillis != createdAtMillis) {
            return false;
        }
        if (this.startIndex != timedList.startIndex) {
            return false;
        }
        if (this.endIndex != timedList.endIndex) {
            return false;
        }
        if (this.rowCount != timedList.rowCount) {
            return false;
        }
        if (this.columnCount != timedList.columnCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, timedList.items)) {
            return false;
        }
        return true;
    }
}
