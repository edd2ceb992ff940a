/*
 * Fills the argument Bundle for a bill-related screen with the fragment's billId and one flag
 * computed from the bill's type; kind selects which flag is written.
 */
package app.ui4;

import android.os.Bundle;

import j6.Unit;
import k3.BillModel;
import x6.Function1;
import y6.Intrinsics;

public final class BillArgsLambda implements Function1 {

    public final int kind;

    public final BillModel billModel;

    public final BillDetailFragment2 fragment;

    /**
     * Argument order is model, fragment, kind; billId is read from the fragment when invoke runs,
     * not when this is constructed.
     */
    public BillArgsLambda(BillModel billModel, BillDetailFragment2 billDetailFragment, int i) {
        this.kind = i;
        this.billModel = billModel;
        this.fragment = billDetailFragment;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                Bundle it4 = (Bundle) it;
                Intrinsics.checkNotNullParameter(it4, "it");
                // True only when type is 3; kind 1 tests 6 and the default branch tests 5.
                it4.putBoolean("key_refund_or_claim", this.billModel.type == 3);
                it4.putLong("key_bill_id", this.fragment.billId);
                return Unit.INSTANCE;
            case 1:
                Bundle it2 = (Bundle) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                it2.putBoolean("key_lend_or_borrow_return", this.billModel.type == 6);
                it2.putLong("key_bill_id", this.fragment.billId);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here and also sets edit-or-copy to true.
            default:
                Bundle it3 = (Bundle) it;
                Intrinsics.checkNotNullParameter(it3, "it");
                it3.putBoolean("key_lend_or_borrow", this.billModel.type == 5);
                it3.putLong("key_bill_id", this.fragment.billId);
                it3.putBoolean("key_edit_or_copy", true);
                return Unit.INSTANCE;
        }
    }
}
