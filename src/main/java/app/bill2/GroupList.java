package app.bill2;

import android.os.SystemClock;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds a list of groups stamped with the elapsed-realtime milliseconds at which it was built.
 * Because the stamp is part of equals and hashCode, two instances with equal groups still differ
 * when built at different milliseconds. hashCode needs the list to be non-null.
 */
public final class GroupList {
    public final long timestamp;
    public final List groups;

    // Bit 2 of mask replaces the groups with an empty list.
    public GroupList(int mask, List groups) {
        // The clock is read before the mask is checked, and it counts milliseconds since boot, not
        // wall-clock time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if ((mask & 2) != 0) {
            groups = EmptyList.INSTANCE;
        }
        this.timestamp = elapsedRealtime;
        this.groups = groups;
    }


    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupList)) return false;

        GroupList other = (GroupList) o;

        if (this.timestamp != other.timestamp) return false;

        return Intrinsics.areEqual(this.groups, other.groups);
    }

    public int hashCode() {
        int result = Long.hashCode(this.timestamp);
        return result * 31 + this.groups.hashCode();
    }

    public String toString() {
        return "";
    }
}
