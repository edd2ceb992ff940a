/*
 * Fills the argument Bundle for the transfer editor: the bill id, a not edit-or-copy flag, the
 * new-transfer flag, and the selected time only when one is set.
 */
package app.bill.ui2;

import android.os.Bundle;

import app.bill2.BillRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransferBundleFiller implements Function1 {
    public final BillRecord bill;
    public final Function1 callback;
    public final boolean newTransfer;
    public final Long time;

    public TransferBundleFiller(BillRecord bill, boolean transfer, Long time, Function1 callback) {
        this.bill = bill;
        this.newTransfer = transfer;
        this.time = time;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object target) {
        Bundle bundle = (Bundle) target;
        Intrinsics.checkNotNullParameter(bundle, "it");
        bundle.putLong("key_bill_id", bill.billId);
        bundle.putBoolean("key_edit_or_copy", false);
        bundle.putBoolean("key_new_transfer", newTransfer);
        Long ts = time;
        if (ts != null) {
            bundle.putLong("key_select_time", ts.longValue());
        }

        // The callback runs after every key is written, so it sees and can overwrite all of them,
        // including key_new_transfer.
        Function1 callb = callback;
        if (callb != null) {
            callb.invoke(bundle);
        }
        return Unit.INSTANCE;
    }
}
