/*
 * Wraps a non-null category list, so two states are equal, and hash alike, exactly when their
 * lists are equal under the list's own equals.
 */
package app.ledger.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListState {
    public final List categories;

    public CategoryListState(List categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryListState)) return false;
        return Intrinsics.areEqual(categories, ((CategoryListState) other).categories);
    }

    @Override
    public int hashCode() {
        // Delegating keeps hashCode consistent with equals, which compares only the list.
        return categories.hashCode();
    }

    public String toString() {
        return "";
    }
}
