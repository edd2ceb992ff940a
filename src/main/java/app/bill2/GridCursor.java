/*
 * Bundles three ints (section, row, column) and a mutable expanded flag into a value whose equals
 * and hashCode cover all four.
 */
package app.bill2;

import helpers.EnumUtils;

public final class GridCursor {

    public final int section;
    public final int row;
    public final int column;
    /**
     * expanded is the only mutable field. Because equals and hashCode include it, changing it
     * changes the cursor's hash while the cursor sits in a hash-based collection.
     */
    public boolean expanded;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GridCursor)) {
            return false;
        } else {
            GridCursor cursor = (GridCursor) other;
            int otherSection = cursor.section;
            if (this.section != otherSection) {
                return false;
            } else if (this.row != cursor.row) {
                return false;
            } else if (this.column != cursor.column) {
                return false;
            } else {
                return this.expanded == cursor.expanded;
            }
        }
    }

    @Override
    public final int hashCode() {
        // section seeds the hash, row and column are mixed in with multiplier 31, and the expanded
        // flag is added last.
        int hash = Integer.hashCode(this.section) * 31;
        int rowHash = EnumUtils.mixInt(this.row, hash, 31);
        return Boolean.hashCode(this.expanded) + EnumUtils.mixInt(this.column, rowHash, 31);
    }

    @Override
    public final String toString() {
        return "";
    }

    public GridCursor(int section, int row, int column, boolean expanded) {
        this.section = section;
        this.row = row;
        this.column = column;
        this.expanded = expanded;
    }
}
