/*
 * Serializable second-level tag category: a parent first-level id, its own id, a Name and a
 * selection flag. TagSecCategoryUiStateSerializer.deserialize uses the presence-mask constructor,
 * which fills absent fields with defaults; the checked four-argument constructor is for direct
 * creation. equals, hashCode and toString cover fstId, id, name and selected, while version and
 * lastUpdated stay outside them.
 */
package app.bill2;

import helpers.EnumUtils;
import app.model.Countable;
import kotlin.jvm.internal.Intrinsics;
import app.db.schema.Name;

public final class TagSecCategoryUiState implements Countable {
    public static final TagSecCategoryUiStateCompanion Companion = new TagSecCategoryUiStateCompanion();
    /**
     * Mutable, like selected, so the hash of an instance changes when either is reassigned.
     */
    public String fstId;
    public final String id;
    public final Name name;
    public boolean selected;
    /**
     * Both constructors set this to 3, and getCount returns it.
     */
    public final int version;
    /**
     * Set to 0 by the presence-mask constructor and left at the Java default 0 by the other. It is
     * never serialized or compared.
     */
    public long lastUpdated;

    // Bits in presentMask mark the fields that were read; missing ones take their defaults.
    public TagSecCategoryUiState(int presentMask, String fstId, String id, Name name, boolean selected) {
        // Example: mask 10 keeps id and selected as given, sets fstId to an empty string and sets
        // name to new Name(null, null, 3).
        if ((presentMask & 1) == 0) {
            this.fstId = "";
        } else {
            this.fstId = fstId;
        }
        if ((presentMask & 2) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((presentMask & 4) == 0) {
            this.name = new Name(null, null, 3);
        } else {
            this.name = name;
        }
        if ((presentMask & 8) == 0) {
            this.selected = false;
        } else {
            this.selected = selected;
        }
        this.version = 3;
        this.lastUpdated = 0L;
    }

    @Override
    public final int getCount() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagSecCategoryUiState)) {
            return false;
        }
        TagSecCategoryUiState tagSecCategoryUiState = (TagSecCategoryUiState) obj;
        return Intrinsics.areEqual(this.fstId, tagSecCategoryUiState.fstId) && Intrinsics.areEqual(this.id, tagSecCategoryUiState.id) && Intrinsics.areEqual(this.name, tagSecCategoryUiState.name) && this.selected == tagSecCategoryUiState.selected;
    }

    @Override
    public final int hashCode() {
        String s = fstId;
        return Boolean.hashCode(this.selected) + ((this.name.hashCode() + EnumUtils.addString(id, s.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        String currentFstId = fstId;
        boolean currentSelected = selected;
        return "TSCU(fI=" + currentFstId + ", i=" + id + ", n=" + name + ", s=" + currentSelected + ")";
    }

    public TagSecCategoryUiState(String fstId, String id, Name name, boolean selected) {
        Intrinsics.checkNotNullParameter(fstId, "fstId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.fstId = fstId;
        this.id = id;
        this.name = name;
        this.selected = selected;
        this.version = 3;
    }
}
