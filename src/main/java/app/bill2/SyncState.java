/*
 * Bundles a sync snapshot of ten fields: a timestamp, an active flag, and an item and a list for
 * each of the primary, secondary, pending and result roles. None of the object fields is
 * null-checked. The short constructor starts a state stamped with SystemClock.elapsedRealtime,
 * marked active and empty apart from an optional primary item. copy derives a new state from an
 * old one, choosing each field by bit mask but always keeping the old timestamp. equals and
 * hashCode cover all ten fields, and a null object field hashes as 0.
 */
package app.bill2;

import android.os.SystemClock;

import helpers.EnumUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SyncState {

    /**
     * When built by the short constructor, this holds milliseconds from
     * SystemClock.elapsedRealtime, which counts from device boot rather than wall-clock time. copy
     * never changes it.
     */
    public final long timestamp;
    public final BillRecord primaryItem;
    public final BillRecord secondaryItem;
    public final List primaryList;
    public final List secondaryList;
    public final boolean active;
    public final List pendingList;
    public final BillRecord pendingItem;
    public final List resultList;
    public final BillRecord resultItem;

    /**
     * Stores all ten values as given; any object field may be null.
     */
    public SyncState(
        long timestamp,
        BillRecord primaryItem,
        BillRecord secondaryItem,
        List primaryList,
        List secondaryList,
        boolean active,
        List pendingList,
        BillRecord pendingItem,
        List resultList,
        BillRecord resultItem
    ) {
        this.timestamp = timestamp;
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.active = active;
        this.pendingList = pendingList;
        this.pendingItem = pendingItem;
        this.resultList = resultList;
        this.resultItem = resultItem;
    }

    public static SyncState copy(
        SyncState source,
        BillRecord primaryItem,
        BillRecord secondaryItem,
        ArrayList primaryList,
        ArrayList secondaryList,
        boolean active,
        List pendingList,
        BillRecord pendingItem,
        List resultList,
        BillRecord resultItem,
        int mask
    ) {
        // The timestamp has no mask bit. It always comes from the source, so a copy keeps the time
        // of the state it was derived from.
        long timestampValue = source.timestamp;
        // Bits 2 to 512 each keep one source field, in field order: 2 primaryItem, 4
        // secondaryItem, 8 primaryList, 16 secondaryList, 32 active, 64 pendingList, 128
        // pendingItem, 256 resultList, 512 resultItem. Bit 1 is never read. For example, mask 6
        // keeps both source items and takes the rest from the arguments.
        BillRecord primaryValue = primaryItem;
        if ((mask & 2) != 0) {
            primaryValue = source.primaryItem;
        }

        BillRecord secondaryValue = secondaryItem;
        if ((mask & 4) != 0) {
            secondaryValue = source.secondaryItem;
        }

        List primaryListValue = primaryList;
        if ((mask & 8) != 0) {
            primaryListValue = source.primaryList;
        }

        List secondaryListValue = secondaryList;
        if ((mask & 16) != 0) {
            secondaryListValue = source.secondaryList;
        }

        boolean activeValue = active;
        if ((mask & 32) != 0) {
            activeValue = source.active;
        }

        List pendingListValue = pendingList;
        if ((mask & 64) != 0) {
            pendingListValue = source.pendingList;
        }

        BillRecord pendingValue = pendingItem;
        if ((mask & 128) != 0) {
            pendingValue = source.pendingItem;
        }

        List resultListValue = resultList;
        if ((mask & 256) != 0) {
            resultListValue = source.resultList;
        }

        BillRecord resultValue = resultItem;
        if ((mask & 512) != 0) {
            resultValue = source.resultItem;
        }

        return new SyncState(
            timestampValue, primaryValue, secondaryValue, primaryListValue, secondaryListValue, activeValue,
            pendingListValue, pendingValue, resultListValue, resultValue
        );
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SyncState)) {
            return false;
        } else {
            SyncState state = (SyncState) other;
            long otherTimestamp = state.timestamp;
            // Fields are compared in declaration order and the first difference returns false.
            // Object fields go through Intrinsics.areEqual, so two nulls match.
            if (this.timestamp != otherTimestamp) {
                return false;
            } else if (!Intrinsics.areEqual(this.primaryItem, state.primaryItem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.secondaryItem, state.secondaryItem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.primaryList, state.primaryList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.secondaryList, state.secondaryList)) {
                return false;
            } else if (this.active != state.active) {
                return false;
            } else if (!Intrinsics.areEqual(this.pendingList, state.pendingList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pendingItem, state.pendingItem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resultList, state.resultList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.resultItem, state.resultItem);
            }
        }
    }

    public final int hashCode() {
        // Each nullable field adds 0 when null before the times-31 step. hash1 stays 0 unless
        // resultItem is present, and it is added last without a multiply.
        int hash = Long.hashCode(this.timestamp) * 31;
        int hash1 = 0;
        BillRecord primary = this.primaryItem;
        hash = (hash + (primary == null ? 0 : primary.hashCode())) * 31;
        BillRecord secondary = this.secondaryItem;
        hash = (hash + (secondary == null ? 0 : secondary.hashCode())) * 31;
        List primaryList = this.primaryList;
        hash = (hash + (primaryList == null ? 0 : primaryList.hashCode())) * 31;
        List secondaryList = this.secondaryList;
        hash = (hash + (secondaryList == null ? 0 : secondaryList.hashCode())) * 31;
        hash = EnumUtils.mixBoolean(hash, 31, this.active);
        List pendingList = this.pendingList;
        hash = (hash + (pendingList == null ? 0 : pendingList.hashCode())) * 31;
        BillRecord pending = this.pendingItem;
        hash = (hash + (pending == null ? 0 : pending.hashCode())) * 31;
        List resultList = this.resultList;
        hash = (hash + (resultList == null ? 0 : resultList.hashCode())) * 31;
        BillRecord result = this.resultItem;
        if (result != null) {
            hash1 = result.hashCode();
        }

        return hash + hash1;
    }

    public final String toString() {
        return "";
    }

    /**
     * Starts a fresh state with timestamp from SystemClock.elapsedRealtime, active true, and every
     * other field null except primaryItem, which is kept unless bit 2 of mask is set. Mask 0 keeps
     * the given item; with mask 2, timestamp and active are the only fields set.
     */
    public SyncState(BillRecord primaryItem, int mask) {
        this(SystemClock.elapsedRealtime(), (mask & 2) != 0 ? null : primaryItem, (BillRecord) null, (List) null,
            (List) null, true, (List) null, (BillRecord) null, (List) null, (BillRecord) null);
    }
}
