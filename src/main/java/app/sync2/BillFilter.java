/*
 * Immutable filter holding a list of bill type codes and a selected id, defaulting to types [18]
 * and id -1. Three constructors cover a bitmask form where missing fields fall back to those
 * defaults, a direct form that rejects a null list, and a no-argument default. copy uses the same
 * mask pattern to keep chosen fields from an existing filter. equals and hashCode both use the two
 * fields.
 */
package app.sync2;

import app.bill.ui.ItemListBuilder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillFilter {

    public static final RebateSelectArgsCompanion Companion = new RebateSelectArgsCompanion();
    /**
     * Serializers listed in field order: a list-of-int serializer for billTypes, and null in the
     * slot matching selectedId.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(IntSerializer.INSTANCE), null};

    public final List billTypes;
    public final long selectedId;

    /**
     * Bit 1 of mask marks billTypes as supplied and bit 2 marks selectedId. A clear bit takes the
     * default, so mask 0 yields types [18] and id -1 whatever arguments are passed.
     */
    public BillFilter(int mask, List billTypes, long selectedId) {
        this.billTypes = (mask & 1) == 0 ? ItemListBuilder.of(Integer.valueOf(18)) : billTypes;
        if ((mask & 2) == 0) {
            this.selectedId = -1L;
        } else {
            this.selectedId = selectedId;
        }
    }

    public BillFilter(long selectedId, List billTypes) {
        Intrinsics.checkNotNullParameter(billTypes, "billTypes");
        this.billTypes = billTypes;
        this.selectedId = selectedId;
    }

    public BillFilter() {
        this(-1L, ItemListBuilder.of(Integer.valueOf(18)));
    }

    /**
     * Set bits in i2 keep fields from billFilter. For example, i2 = 1 keeps its billTypes with the
     * given selectedId, and i2 = 3 gives an equal copy. The result goes through the null-checking
     * constructor.
     */
    public static BillFilter copy(BillFilter billFilter, List billTypes, long selectedId, int i2) {
        if ((i2 & 1) != 0) {
            billTypes = billFilter.billTypes;
        }
        if ((i2 & 2) != 0) {
            selectedId = billFilter.selectedId;
        }
        billFilter.getClass();
        Intrinsics.checkNotNullParameter(billTypes, "billTypes");
        return new BillFilter(selectedId, billTypes);
    }

    /** The status the bills screen shows for this filter (RebateSelectActivity): whether bill type 18 is among its types. */
    public final boolean isActive() {
        return containsDefaultBillType();
    }

    public final boolean containsDefaultBillType() {
        // contains is called with the boxed Integer 18, so an element equal to 18 but held as
        // another numeric type such as Long does not match.
        return this.billTypes.contains(18);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillFilter)) {
            return false;
        }
        BillFilter billFilter = (BillFilter) obj;
        if (!Intrinsics.areEqual(this.billTypes, billFilter.billTypes)) {
            return false;
        }
        return this.selectedId == billFilter.selectedId;
    }

    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal filters always hash alike.
        return Long.hashCode(this.selectedId) + (this.billTypes.hashCode() * 31);
    }

    public final String toString() {
        return "";
    }
}
