/*
 * Holds one first-level bill category for the UI: a name, a list of second-level categories and a
 * bill type, with value equality over those three fields. BillFstCategoryUiStateSerializer records
 * which elements it decoded in a bit mask and passes the mask to the mask-taking constructor, so
 * absent optional fields fall back to an empty list and billType 0. getCount, required by
 * Countable, returns the version field.
 */
package app.bill2;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.model.Countable;

public final class BillFstCategoryUiState implements Countable {
    public static final BillFstCategoryUiStateCompanion Companion = new BillFstCategoryUiStateCompanion();
    /**
     * Indexed by element position, and only slot 1 (the secCategories list) is filled, because the
     * serializer supplies the String and Int serializers for slots 0 and 2 itself.
     */
    public static final KSerializer[] childSerializers = {null, new kotlinx.serialization.internal.ArrayListSerializer(BillSecCategoryUiStateSerializer.INSTANCE), null};
    /**
     * Mask 6 contains the bit value 4, so billType becomes 0 whatever is passed, and the list
     * starts as EmptyList.
     */
    public static final BillFstCategoryUiState DEFAULT = new BillFstCategoryUiState("", 0, 6);
    public final int billType;
    /**
     * Not final and used by hashCode, so renaming an instance already stored as a hash key changes
     * its hash.
     */
    public String name;
    public final List secCategories;
    public final int version;

    // Used by the generated serializer; seenFields marks which elements were read.
    public BillFstCategoryUiState(int seenFields, String name, List secCategories, int billType) {
        // Bit value 1 is the required name, and without it the plugin helper throws: a mask of 6
        // fails, while a mask of 1 builds an object with an empty list and billType 0.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, BillFstCategoryUiStateSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.secCategories = (seenFields & 2) == 0 ? EmptyList.INSTANCE : secCategories;
        this.billType = (seenFields & 4) == 0 ? 0 : billType;
        this.version = 3;
    }

    /**
     * Keeps name and billType from the source and swaps in the new list; a null list is rejected
     * by the three-argument constructor.
     */
    public static BillFstCategoryUiState copy(BillFstCategoryUiState billFstCategoryUiState, ArrayList secCategories) {
        String name = billFstCategoryUiState.name;
        int billType = billFstCategoryUiState.billType;
        billFstCategoryUiState.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        return new BillFstCategoryUiState(billType, name, secCategories);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillFstCategoryUiState)) {
            return false;
        }
        BillFstCategoryUiState billFstCategoryUiState = (BillFstCategoryUiState) obj;
        if (!Intrinsics.areEqual(this.name, billFstCategoryUiState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secCategories, billFstCategoryUiState.secCategories)) {
            return false;
        }
        // version is left out, so equality rests on name, list and billType alone.
        return this.billType == billFstCategoryUiState.billType;
    }

    @Override
    public final int getCount() {
        // Always 3, since every constructor assigns that constant.
        return this.version;
    }

    @Override
    public final int hashCode() {
        // Draws on the same three fields that equals compares.
        return Integer.hashCode(this.billType) + helpers.EnumUtils.addList(this.name.hashCode() * 31, 31, this.secCategories);
    }

    @Override
    public final String toString() {
        return "";
    }

    public BillFstCategoryUiState(int billType, String name, List secCategories) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(secCategories, "secCategories");
        this.name = name;
        this.secCategories = secCategories;
        this.billType = billType;
        this.version = 3;
    }

    // Bit 2 of the mask falls back to billType 0.
    public BillFstCategoryUiState(String name, int billType, int mask) {
        this((mask & 4) != 0 ? 0 : billType, name, EmptyList.INSTANCE);
    }
}
