/*
 * Draft of an installment edit: an id, the installment record, a mutable other-amount string,
 * optional amounts and an optional item list. copy$default builds a modified copy, taking each
 * value from the source draft when its mask bit is set and from the arguments otherwise.
 * installment and otherMoneyNum are null-checked in both the constructor and the copy; amounts and
 * items may be null, and equals and hashCode treat two nulls as equal and hash null as 0.
 */
package app.ledger.state;

import app.account.SyncState;
import java.util.List;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class InstallmentDraft {
    public final long id;

    public final SyncState installment;
    public final InstallmentAmounts amounts;

    /**
     * The only non-final field; equals and hashCode read it, so changing it changes both.
     */
    public String otherMoneyNum;

    public final List items;

    public static InstallmentDraft copy$default(InstallmentDraft installmentDraft, long id, SyncState installment, String otherMoneyNum, InstallmentAmounts amounts, ListBuilder items, int mask) {
        // Bits: 1 id, 2 installment, 4 otherMoneyNum, 8 amounts, 16 items. Example: mask 1 | 2 | 8
        // | 16 keeps everything from the draft except otherMoneyNum, which comes from the
        // argument.
        long newId = (mask & 1) != 0 ? installmentDraft.id : id;
        SyncState newInstallment = (mask & 2) != 0 ? installmentDraft.installment : installment;
        String newOtherMoneyNum = (mask & 4) != 0 ? installmentDraft.otherMoneyNum : otherMoneyNum;
        InstallmentAmounts newAmounts = (mask & 8) != 0 ? installmentDraft.amounts : amounts;
        List newItems = (mask & 16) != 0 ? installmentDraft.items : items;
        // Checks run on the chosen values, so a null argument is accepted when its bit takes the
        // draft's value instead.
        Intrinsics.checkNotNullParameter(newInstallment, "installment");
        Intrinsics.checkNotNullParameter(newOtherMoneyNum, "otherMoneyNum");
        return new InstallmentDraft(newId, newInstallment, newOtherMoneyNum, newAmounts, newItems);
    }

    public InstallmentDraft(long id, SyncState installment, String otherMoneyNum, InstallmentAmounts amounts, List items) {
        Intrinsics.checkNotNullParameter(installment, "installment");
        Intrinsics.checkNotNullParameter(otherMoneyNum, "otherMoneyNum");
        this.id = id;
        this.installment = installment;
        this.otherMoneyNum = otherMoneyNum;
        this.amounts = amounts;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallmentDraft)) {
            return false;
        }
        InstallmentDraft installmentDraft = (InstallmentDraft) other;
        if (this.id != installmentDraft.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installment, installmentDraft.installment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherMoneyNum, installmentDraft.otherMoneyNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amounts, installmentDraft.amounts)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, installmentDraft.items);
    }

    @Override
    public final int hashCode() {
        int n = Long.hashCode(this.id) * 31;
        int n2 = n + this.installment.hashCode();
        int n3 = n2 * 31;
        int n4 = n3 + this.otherMoneyNum.hashCode();
        int n5 = (n4 * 31) + (this.amounts == null ? 0 : this.amounts.hashCode());
        return (n5 * 31) + (this.items == null ? 0 : this.items.hashCode());
    }

    @Override
    public final String toString() {
        return "";
    }
}
