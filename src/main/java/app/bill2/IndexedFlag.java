/*
 * Pairs a fixed position index with an on/off flag that can be toggled in place.
 */
package app.bill2;

public final class IndexedFlag {

    /**
     * Mutable and part of equals and hashCode, so toggling it changes both; for example, index 2
     * hashes to 62 + 1231 = 1293 when enabled and 62 + 1237 = 1299 when not.
     */
    public boolean enabled;

    public final int index;

    public IndexedFlag(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedFlag)) {
            return false;
        }
        IndexedFlag indexedFlag = (IndexedFlag) obj;
        if (this.index != indexedFlag.index) {
            return false;
        }
        return this.enabled == indexedFlag.enabled;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.index) * 31;
        return Boolean.hashCode(this.enabled) + iHashCode;
    }

    @Override
    public final String toString() {
        return "";
    }
}
