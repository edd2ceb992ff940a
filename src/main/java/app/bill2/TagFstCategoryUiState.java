/*
 * Serializable first-level tag category holding an id, a Name and a list of second-level
 * categories. TagFstCategoryUiStateSerializer.deserialize uses the presence-mask constructor to
 * fill absent fields with defaults, while the checked three-argument constructor serves direct
 * creation and copy. CHILD_SERIALIZERS supplies the list serializer for element 2. equals,
 * hashCode and toString cover id, name and secCategories only.
 */
package app.bill2;

import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.model.Countable;
import kotlin.jvm.internal.Intrinsics;
import app.db.schema.Name;
import kotlinx.serialization.KSerializer;
import java.util.ArrayList;
import java.util.List;

public final class TagFstCategoryUiState implements Countable {
    public static final TagFstCategoryUiStateCompanion Companion = new TagFstCategoryUiStateCompanion();
    /**
     * Indexed by element position. Only slot 2 is filled, with a list serializer for
     * TagSecCategoryUiState; the serializer supplies its own for slots 0 and 1.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, new ArrayListSerializer(TagSecCategoryUiStateSerializer.INSTANCE)};
    public final String id;
    public final Name name;
    /**
     * Not final, so the list can be replaced after construction; equals and hashCode read its
     * current value each time.
     */
    public List secCategories;
    public final int version;

    // Bits in presentMask mark the fields that were read; missing ones take their defaults.
    public TagFstCategoryUiState(int presentMask, String id, Name name, List secCategories) {
        // This constructor does no null checks, so a set bit paired with a null value stores null.
        // Example: mask 5 keeps id and secCategories and sets name to new Name(null, null, 3).
        if ((presentMask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((presentMask & 2) == 0) {
            this.name = new Name(null, null, 3);
        } else {
            this.name = name;
        }
        if ((presentMask & 4) == 0) {
            this.secCategories = EmptyList.INSTANCE;
        } else {
            this.secCategories = secCategories;
        }
        this.version = 3;
    }

    /**
     * Keeps id and name from the source and replaces only secCategories; the target constructor
     * throws if secCategories is null.
     */
    public static TagFstCategoryUiState copy(TagFstCategoryUiState tagFstCategoryUiState, ArrayList secCategories) {
        String id = tagFstCategoryUiState.id;
        Name name = tagFstCategoryUiState.name;
        tagFstCategoryUiState.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        return new TagFstCategoryUiState(id, name, secCategories);
    }

    /**
     * Returns version, which both constructors set to 3.
     */
    @Override
    public final int getCount() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagFstCategoryUiState)) {
            return false;
        }
        TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) obj;
        return Intrinsics.areEqual(this.id, tagFstCategoryUiState.id) && Intrinsics.areEqual(this.name, tagFstCategoryUiState.name) && Intrinsics.areEqual(this.secCategories, tagFstCategoryUiState.secCategories);
    }

    @Override
    public final int hashCode() {
        String s = id;
        return (((s.hashCode() * 31) + name.hashCode()) * 31) + secCategories.hashCode();
    }

    @Override
    public final String toString() {
        List tagSecCategories = secCategories;
        return "TFCU(i=" + id + ", n=" + name + ", sC=" + tagSecCategories + ")";
    }

    public TagFstCategoryUiState(String id, Name name, List secCategories) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(secCategories, "secCategories");
        this.id = id;
        this.name = name;
        this.secCategories = secCategories;
        this.version = 3;
    }
}
