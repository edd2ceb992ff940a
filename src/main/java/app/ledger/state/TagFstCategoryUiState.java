/*
 * Models a first-level tag category with an id, a name and a mutable list of second-level
 * categories, made serializable through the companion's serializer. One constructor serves code
 * and the other serves the serializer. The serializer passes a bit mask of which elements the
 * input held, so missing ones get the same defaults the serializer omits when writing. version is
 * fixed at 3 and is reported as the order.
 */
package app.ledger.state;

import app.db.schema.Name;
import app.list.Ordered;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TagFstCategoryUiState implements Ordered {
    public static final TagFstCategoryUiStateCompanion Companion;
    public final String id;
    public final int version;
    public final Name name;
    public List secCategories;
    /**
     * Indexed like the serial elements: slots 0 and 1 are null, and slot 2 serializes the
     * secCategories list element by element with TagSecCategoryUiStateSerializer.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers;

    static {
        TagFstCategoryUiStateCompanion tagFstCategoryUiStateCompanion = new TagFstCategoryUiStateCompanion();
        Companion = tagFstCategoryUiStateCompanion;
        childSerializers = new kotlinx.serialization.KSerializer[]{null, null, new kotlinx.serialization.internal.ArrayListSerializer(TagSecCategoryUiStateSerializer.INSTANCE)};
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

    // Used by the serializer; each bit of seen0 marks an element that was present in the input.
    public TagFstCategoryUiState(int seen0, String id, Name name, List sec) {
        // Example: seen0 5 (1+4) takes id and sec from the arguments and gives name the default
        // Name(null, null, 3).
        if ((seen0 & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen0 & 2) == 0) {
            this.name = new Name(null, null, 3);
        } else {
            this.name = name;
        }
        if ((seen0 & 4) == 0) {
            this.secCategories = EmptyList.INSTANCE;
        } else {
            this.secCategories = sec;
        }
        this.version = 3;
    }

    /**
     * Keeps id and name from state and swaps in the new list. A null secCategories is rejected by
     * the constructor's check.
     */
    public static TagFstCategoryUiState copy(TagFstCategoryUiState state, ArrayList secCategories) {
        String id = state.id;
        Name accountName = state.name;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountName, "name");
        return new TagFstCategoryUiState(id, accountName, secCategories);
    }

    @Override
    public int getOrder() {
        // Every instance returns 3 here, since both constructors set version to 3 and nothing else
        // writes it.
        return this.version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TagFstCategoryUiState)) return false;
        TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) other;
        if (!Intrinsics.areEqual(this.id, tagFstCategoryUiState.id)) return false;
        if (!Intrinsics.areEqual(this.name, tagFstCategoryUiState.name)) return false;
        if (!Intrinsics.areEqual(this.secCategories, tagFstCategoryUiState.secCategories)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        return result * 31 + this.secCategories.hashCode();
    }

    public String toString() {
        List list = this.secCategories;
        return "TFCU(i=" + this.id + ", n=" + this.name + ", sC=" + list + ")";
    }
}
