/*
 * Holds the state of a category filter as three lists: the selected categories, the full set and
 * an extra list. Instances never change; copy and copy$default build new ones with some of the
 * lists replaced. equals compares all three lists, and hashCode counts a null extraCategories as 0
 * but needs the other two to be non-null.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilter {
    public final List selectedCategories;

    public final List allCategories;

    public final List extraCategories;

    public CategoryFilter(List selectedCategories, List allCategories,
                          List extraCategories) {
        this.selectedCategories = selectedCategories;
        this.allCategories = allCategories;
        this.extraCategories = extraCategories;
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static CategoryFilter copy$default(CategoryFilter categoryFilter,
                                              List selectedCategories, List allCategories, List extraCategories,
                                              int mask) {
        // For example, mask 5 (bits 1 and 4) keeps the current selected and extra lists and takes
        // only the allCategories passed in.
        if ((mask & 1) != 0) {
            selectedCategories = categoryFilter.selectedCategories;
        }

        if ((mask & 2) != 0) {
            allCategories = categoryFilter.allCategories;
        }

        if ((mask & 4) != 0) {
            extraCategories = categoryFilter.extraCategories;
        }

        return new CategoryFilter(selectedCategories, allCategories, extraCategories);
    }


    /** The same filter with new selected and full lists (the search result kept). */
    public final CategoryFilter copy(List selectedCategories, List allCategories) {
        // Gives the same result as copy$default with mask 4, which keeps only extraCategories.
        return new CategoryFilter(selectedCategories, allCategories, this.extraCategories);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryFilter)) return false;

        CategoryFilter other = (CategoryFilter) o;

        if (!Intrinsics.areEqual(this.selectedCategories, other.selectedCategories)) return false;
        if (!Intrinsics.areEqual(this.allCategories, other.allCategories)) return false;

        return Intrinsics.areEqual(this.extraCategories, other.extraCategories);
    }

    @Override
    public int hashCode() {
        int result = this.selectedCategories.hashCode();
        result = result * 31 + this.allCategories.hashCode();
        // extraCategories is the only list checked for null, so it alone may be null when hashing.
        return result * 31 + (this.extraCategories == null ? 0 : this.extraCategories.hashCode());
    }

    public String toString() {
        return "";
    }
}
