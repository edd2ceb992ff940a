/*
 * Wraps a list of durations so that two wrappers compare and hash by the list's contents; hashCode
 * needs the list to be non-null.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DurationList {
    public final List durations;

    public DurationList(List durations) {
        this.durations = durations;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DurationList)) return false;

        return Intrinsics.areEqual(this.durations, ((DurationList) o).durations);
    }

    public int hashCode() {
        return this.durations.hashCode();
    }

    public String toString() {
        return "";
    }
}
