/*
 * Holds an id and a name as an immutable value with equality over both fields, and exposes its
 * serializer through Companion. The masked constructor is the one the serializer's deserialize
 * calls, while the two-argument constructor rejects null for either field.
 */
package app.ledger.state;

import kotlin.jvm.internal.Intrinsics;

public final class BaseCategoryEditItemUiState {

    public static final BaseCategoryEditItemUiStateCompanion Companion = new BaseCategoryEditItemUiStateCompanion();

    public final String id;

    public final String name;

    // Fields whose bit is missing in seen1 fall back to the empty string.
    public BaseCategoryEditItemUiState(int seen1, String str, String str2) {
        // Bit 1 tracks id and bit 2 tracks name; for example seen1 = 2 gives id "" and name str2,
        // and seen1 = 3 keeps both arguments.
        if ((seen1 & 1) == 0) {
            this.id = "";
        } else {
            this.id = str;
        }
        if ((seen1 & 2) == 0) {
            this.name = "";
        } else {
            this.name = str2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseCategoryEditItemUiState)) {
            return false;
        }
        BaseCategoryEditItemUiState baseCategoryEditItemUiState = (BaseCategoryEditItemUiState) other;
        if (!Intrinsics.areEqual(this.id, baseCategoryEditItemUiState.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, baseCategoryEditItemUiState.name);
    }

    @Override
    public final int hashCode() {
        int i = 31;
        // Example: id "a" (hash 97) and name "b" (hash 98) give 31 * 97 + 98 = 3105.
        return (i * this.id.hashCode()) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }

    public BaseCategoryEditItemUiState(String str, String str2) {
        // Kotlin's null checks throw with the parameter name when id or name is null.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.id = str;
        this.name = str2;
    }
}
