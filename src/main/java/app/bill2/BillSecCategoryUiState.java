/*
 * UI state of one secondary category: a name, an icon resource key, a selected flag and a
 * sortIndex exposed through getCount. The serializer builds instances with the no-arg constructor
 * and then assigns the fields; equality and hashing ignore sortIndex.
 */
package app.bill2;

import app.model.Countable;
import kotlin.jvm.internal.Intrinsics;

public final class BillSecCategoryUiState implements Countable {
    public static final BillSecCategoryUiStateCompanion Companion = new BillSecCategoryUiStateCompanion();
    public static final BillSecCategoryUiState EMPTY = new BillSecCategoryUiState("", "");
    public int sortIndex;
    public String name;
    public String icResKey;
    public boolean selected;

    /**
     * Leaves name and icResKey null until they are assigned, as the serializer does; name must be
     * set before hashCode is called.
     */
    public BillSecCategoryUiState() {
    }

    public BillSecCategoryUiState(String name, String icResKey) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(icResKey, "icResKey");
        this.name = name;
        this.icResKey = icResKey;
        this.selected = false;
    }

    @Override
    public final int getCount() {
        return this.sortIndex;
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final int hashCode() {
        // selected, icResKey and name feed the hash but sortIndex does not, matching equals.
        return Boolean.hashCode(this.selected) + helpers.EnumUtils.hashString(this.icResKey, this.name.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillSecCategoryUiState)) {
            return false;
        }
        BillSecCategoryUiState state = (BillSecCategoryUiState) other;
        if (!Intrinsics.areEqual(this.name, state.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icResKey, state.icResKey)) {
            return false;
        }
        return this.selected == state.selected;
    }
}
