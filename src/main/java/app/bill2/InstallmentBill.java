/*
 * Pairs an installment's SyncState with an id, a mutable text amount, an optional MoneyAmount and
 * an optional list of amounts. copy builds a new instance from a source and replacement values,
 * choosing each field by a bit mask, and repeats the constructor's null checks. equals and
 * hashCode cover all five fields, with a null amount or amounts hashing as 0.
 */
package app.bill2;

import java.util.List;
import kotlin.collections.builders.ListBuilder;
import app.account.SyncState;
import kotlin.jvm.internal.Intrinsics;

public final class InstallmentBill {

    public final long id;

    public final SyncState installment;

    /**
     * Reassignable and part of equals and hashCode, so changing it changes the hash.
     */
    public String otherMoneyNum;

    public final MoneyAmount amount;

    public final List amounts;

    public InstallmentBill(long id, SyncState installment, String otherMoneyNum, MoneyAmount amount, List amounts) {
        Intrinsics.checkNotNullParameter(installment, "installment");
        Intrinsics.checkNotNullParameter(otherMoneyNum, "otherMoneyNum");
        this.id = id;
        this.installment = installment;
        this.otherMoneyNum = otherMoneyNum;
        this.amount = amount;
        this.amounts = amounts;
    }

    // Each set bit in mask keeps the matching value of the source instance.
    public static InstallmentBill copy(InstallmentBill installmentBill, long id, SyncState syncState, String str, MoneyAmount moneyAmount, ListBuilder amounts, int mask) {
        // Bits: 1 id, 2 installment, 4 otherMoneyNum, 8 amount, 16 amounts. Mask 31 copies every
        // field from the source; mask 4 takes all the new values except otherMoneyNum.
        if ((mask & 1) != 0) {
            id = installmentBill.id;
        }
        long newId = id;
        syncState = (mask & 2) != 0 ? installmentBill.installment : syncState;
        str = (mask & 4) != 0 ? installmentBill.otherMoneyNum : str;
        moneyAmount = (mask & 8) != 0 ? installmentBill.amount : moneyAmount;
        List list = (mask & 16) != 0 ? installmentBill.amounts : amounts;
        // Dereferencing the source makes a null source fail here, even when mask 0 takes no field
        // from it.
        installmentBill.getClass();
        Intrinsics.checkNotNullParameter(syncState, "installment");
        Intrinsics.checkNotNullParameter(str, "otherMoneyNum");
        return new InstallmentBill(newId, syncState, str, moneyAmount, list);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstallmentBill)) {
            return false;
        }
        InstallmentBill installmentBill = (InstallmentBill) object;
        if (this.id != installmentBill.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installment, installmentBill.installment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherMoneyNum, installmentBill.otherMoneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, installmentBill.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amounts, installmentBill.amounts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(this.id);
        // Seeds with id, then folds in installment, otherMoneyNum and amount with multiplier 31;
        // amounts is added last without a further multiply.
        int iHashCode2 = (helpers.EnumUtils.hashString(this.otherMoneyNum, (this.installment.hashCode() + (iHashCode * 31)) * 31, 31) + (this.amount == null ? 0 : this.amount.hashCode())) * 31;
        List list = this.amounts;
        return iHashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "";
    }
}
