/*
 * Describes a debt by id, number text, due date and linked credit-card limit settings. The masked
 * constructor swaps chosen arguments for defaults and passes a fixed due date to the main
 * constructor. All four fields take part in equals and hashCode, and hashCode needs creditCard to
 * be non-null.
 */
package app.bill2;

import app.account.LimitSettings;
import helpers.EnumUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Debt {
    public final long id;
    public final String debtNum;
    public final long dueDate;
    public final LimitSettings creditCard;

    public Debt(long id, String debtNum, long dueDate, LimitSettings creditCard) {
        this.id = id;
        this.debtNum = debtNum;
        this.dueDate = dueDate;
        this.creditCard = creditCard;
    }

    // Each set bit of mask replaces the matching argument with its default; dueDate is always 1.
    public Debt(long id, String debtNum, LimitSettings creditCard, int mask) {
        // Bit 4 is not tested because dueDate has no argument here; for example, mask 9 gives id 0
        // and a new LimitSettings while keeping the passed debtNum.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : debtNum, 1L,
                (mask & 8) != 0 ? new LimitSettings() : creditCard);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Debt)) return false;

        Debt other = (Debt) o;

        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.debtNum, other.debtNum)) return false;
        if (this.dueDate != other.dueDate) return false;
        return Intrinsics.areEqual(this.creditCard, other.creditCard);
    }

    public int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = EnumUtils.combineString(this.debtNum, result, 31);
        result = EnumUtils.combineLong(this.dueDate, result, 31);
        return result + this.creditCard.hashCode();
    }

    public String toString() {
        return "";
    }
}
