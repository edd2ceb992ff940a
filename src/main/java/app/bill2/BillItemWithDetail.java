/*
 * Pairs an optional BillRecord with a RecurringSchedule and gives the pair value equality. Two
 * instances are equal when both parts are equal, and hashCode draws on both parts too.
 */
package app.bill2;

import app.account.RecurringSchedule;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillItemWithDetail {

    @Nullable
    public final BillRecord billItem;

    @NotNull
    public final RecurringSchedule detail;

    public BillItemWithDetail(BillRecord billItem, RecurringSchedule detail) {
        this.billItem = billItem;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillItemWithDetail)) return false;
        BillItemWithDetail that = (BillItemWithDetail) other;
        if (!Intrinsics.areEqual(this.billItem, that.billItem)) return false;
        if (!Intrinsics.areEqual(this.detail, that.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        BillRecord tempBill = this.billItem;
        // A null bill contributes 0. For example, with billItem null the result is just
        // detail.hashCode().
        int hash = (tempBill == null ? 0 : tempBill.hashCode()) * 31;
        return this.detail.hashCode() + hash;
    }

    @NotNull
    @Override
    public final String toString() {
        return "";
    }

}
