/*
 * Immutable wrapper around a non-null list of categories; its equality and hash are exactly those
 * of the list.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListState {
    public final List categories;

    public CategoryListState(List categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryListState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, ((CategoryListState) obj).categories)) {
            return false;
        }
        return true;
    }

    /**
     * Per the java.util.List contract, an empty list hashes to 1, so two states with empty lists
     * are equal and both hash to 1.
     */
    @Override
    public final int hashCode() {
        return this.categories.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
