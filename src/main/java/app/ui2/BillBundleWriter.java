/*
 * Fills a Bundle passed to invoke with the id of the bill shown in a BillDetailActivity, plus one
 * flag derived from the Bill's billType; the kind set at construction decides which key holds the
 * flag. Every kind writes key_bill_id from the activity's billId, never from the Bill, and returns
 * Unit.
 */
package app.ui2;

import android.os.Bundle;

import app.account.Bill;
import app.screens.BillDetailActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BillBundleWriter implements Function1 {
    /**
     * 0 writes key_refund_or_claim (billType 3), 1 writes key_lend_or_borrow_return (billType 6),
     * and any other value writes key_lend_or_borrow (billType 5) and also sets key_edit_or_copy to
     * true.
     */
    public final int kind;
    public final Bill bill;
    public final BillDetailActivity activity;

    public BillBundleWriter(Bill bill, BillDetailActivity billDetailActivity, int i) {
        this.kind = i;
        this.bill = bill;
        this.activity = billDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int i = BillDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((Bundle) obj, "it");
                // The flag is just billType == 3, so a Bill with billType 6 gets false here but
                // true under kind 1.
                boolean z = false;
                ((Bundle) obj).putBoolean("key_refund_or_claim", this.bill.billType == 3 ? true : z);
                ((Bundle) obj).putLong("key_bill_id", this.activity.billId);
                break;
            case 1:
                int i2 = BillDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((Bundle) obj, "it");
                boolean z2 = false;
                ((Bundle) obj).putBoolean("key_lend_or_borrow_return", this.bill.billType == 6 ? true : z2);
                ((Bundle) obj).putLong("key_bill_id", this.activity.billId);
                break;
            default:
                int i3 = BillDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((Bundle) obj, "it");
                boolean z3 = false;
                ((Bundle) obj).putBoolean("key_lend_or_borrow", this.bill.billType == 5 ? true : z3);
                ((Bundle) obj).putLong("key_bill_id", this.activity.billId);
                ((Bundle) obj).putBoolean("key_edit_or_copy", true);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
