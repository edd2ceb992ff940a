/*
 * Holds a category's id and name as strings and is serialized through the Companion's
 * ItemStateSerializer. The two-argument constructor requires both values. The mask constructor is
 * the one deserialization calls, and it fills any field that was not read with an empty string.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryEditItem {
    public static final ItemStateCompanion Companion = new ItemStateCompanion();

    public final String id;

    public final String name;

    // Fields whose bit is missing from readMask fall back to "".
    public CategoryEditItem(int readMask, String id, String name) {
        // Bit 1 marks id as read and bit 2 marks name; readMask 2 yields id "" together with the
        // decoded name.
        if ((readMask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((readMask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategoryEditItem)) {
            return false;
        }
        CategoryEditItem categoryEditItem = (CategoryEditItem) object;
        if (!Intrinsics.areEqual(this.id, categoryEditItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, categoryEditItem.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "";
    }

    public CategoryEditItem(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }
}
