package app.bill2;

import android.os.SystemClock;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Holds a map of scheme dates stamped with the elapsed-realtime milliseconds at construction. The
 * stamp is compared in equals and mixed into hashCode, so two instances with equal maps still
 * differ when built at different milliseconds.
 */
public final class SchemeDateList {
    public final long timestamp;
    public final Map newSchemeDates;

    // Bit 2 of mask replaces the dates with an empty map.
    public SchemeDateList(int mask, Map newSchemeDates) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Only bit 2 is tested; without it the passed map is stored as given, and other bits have
        // no effect.
        if ((mask & 2) != 0) {
            newSchemeDates = MapsKt.emptyMap();
        }
        this.timestamp = elapsedRealtime;
        this.newSchemeDates = newSchemeDates;
    }


    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SchemeDateList)) return false;

        SchemeDateList other = (SchemeDateList) o;

        if (this.timestamp != other.timestamp) return false;

        return Intrinsics.areEqual(this.newSchemeDates, other.newSchemeDates);
    }

    public int hashCode() {
        int result = Long.hashCode(this.timestamp);
        return result * 31 + this.newSchemeDates.hashCode();
    }

    public String toString() {
        return "";
    }
}
