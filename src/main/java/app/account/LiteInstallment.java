/*
 * LiteInstallment is a serializable record of an installment id, a total and a current count, two
 * include flags and an optional Transaction. Its serializer decodes into the mask constructor.
 * That constructor fills any element missing from the input with the same defaults the serializer
 * leaves out on output.
 */
package app.account;

import app.datashare.Transaction;
import util.Helpers;

public final class LiteInstallment {
    public static final LiteInstallmentCompanion Companion = new LiteInstallmentCompanion();
    public long installmentId;
    public final int totalCount;
    public final int count;
    public boolean futureIncludeExp;
    public boolean futureIncludeAsset;
    public Transaction dsBill;

    // Bits of mask tell which fields were read; missing ones take their defaults
    public LiteInstallment(int mask, long installmentId, int totalCount, int count, boolean futureIncludeExp, boolean futureIncludeAsset, Transaction dsBill) {
        // The defaults are 0 for the id and both counts, true for both flags and null for dsBill.
        // They must match the values LiteInstallmentSerializer.serialize skips, or omitted fields
        // would read back with different values.
        this.installmentId = (mask & 1) == 0 ? 0L : installmentId;
        if ((mask & 2) == 0) {
            this.totalCount = 0;
        } else {
            this.totalCount = totalCount;
        }
        if ((mask & 4) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((mask & 8) == 0) {
            this.futureIncludeExp = true;
        } else {
            this.futureIncludeExp = futureIncludeExp;
        }
        if ((mask & 16) == 0) {
            this.futureIncludeAsset = true;
        } else {
            this.futureIncludeAsset = futureIncludeAsset;
        }
        if ((mask & 32) == 0) {
            this.dsBill = null;
        } else {
            this.dsBill = dsBill;
        }
    }

    /**
     * dsBill is not a parameter here and stays null.
     */
    public LiteInstallment(long installmentId, int totalCount, int count, boolean futureIncludeExp, boolean futureIncludeAsset) {
        this.installmentId = installmentId;
        this.totalCount = totalCount;
        this.count = count;
        this.futureIncludeExp = futureIncludeExp;
        this.futureIncludeAsset = futureIncludeAsset;
    }

    /**
     * Bits 8 and 16 force futureIncludeExp and futureIncludeAsset to true, and the id and both
     * counts are always 0. For example, (false, false, 8) gives exp true and asset false.
     */
    public LiteInstallment(boolean futureIncludeExp, boolean futureIncludeAsset, int mask) {
        this(0L, 0, 0, (mask & 8) != 0 ? true : futureIncludeExp, (mask & 16) != 0 ? true : futureIncludeAsset);
    }

    /**
     * dsBill is left out of both equals and hashCode, so installments that differ only in the
     * attached bill compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiteInstallment)) {
            return false;
        }
        LiteInstallment other = (LiteInstallment) obj;
        if (this.installmentId != other.installmentId) {
            return false;
        }
        if (this.totalCount != other.totalCount) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (this.futureIncludeExp != other.futureIncludeExp) {
            return false;
        }
        return this.futureIncludeAsset == other.futureIncludeAsset;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.installmentId) * 31;
        result = Helpers.hashInt(this.totalCount, result, 31);
        result = Helpers.hashBoolean(Helpers.hashInt(this.count, result, 31), 31, this.futureIncludeExp);
        return Boolean.hashCode(this.futureIncludeAsset) + result;
    }

    @Override
    public String toString() {
        return "";
    }
}
