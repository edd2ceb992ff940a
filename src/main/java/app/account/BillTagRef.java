/*
 * Immutable link between a bill id and a tag id, qualified by an int type. Equality and hashing
 * cover all three fields, so two links with the same bill and tag but different types count as
 * different.
 */
package app.account;

import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BillTagRef {
    public final long billId;
    public final String tagId;
    public final int type;

    /**
     * Parameters come in the order type, billId, tagId, but equals and hashCode take the fields in
     * the order billId, tagId, type.
     */
    public BillTagRef(int type, long billId, String tagId) {
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        this.billId = billId;
        this.tagId = tagId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillTagRef)) {
            return false;
        }
        BillTagRef ref = (BillTagRef) other;
        if (billId != ref.billId) {
            return false;
        }
        if (!Intrinsics.areEqual(tagId, ref.tagId)) {
            return false;
        }
        return type == ref.type;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(billId) * 31;
        result = EnumUtils.hashString(tagId, result, 31);
        // type is added last with no final multiply by 31.
        return Integer.hashCode(type) + result;
    }

    @Override
    public final String toString() {
        return "";
    }
}
