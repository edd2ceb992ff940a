/*
 * Fills the argument Bundle for an edit screen opened from an existing bill, as a Function1 run on
 * the new Bundle. Both kinds write the bill id, mark the screen as not edit-or-copy, and add the
 * selected time only when one was given; the non-zero kind also flags lend-or-borrow records.
 * After the keys are written, the optional callback runs on the same Bundle, so it can add to or
 * overwrite them.
 */
package app.bill.ui2;

import android.os.Bundle;

import app.bill2.BillRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BundleFiller implements Function1 {
    public final Function1 callback;
    public final BillRecord item;
    public final Long time;
    public final int kind;

    public BundleFiller(BillRecord item, Long time, Function1 callback, int kind) {
        this.kind = kind;
        this.item = item;
        this.time = time;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object target) {
        switch (kind) {
            case 0: {
                Bundle bundle = (Bundle) target;
                Intrinsics.checkNotNullParameter(bundle, "it");
                bundle.putLong("key_bill_id", item.billId);
                bundle.putBoolean("key_edit_or_copy", false);
                Long ts = time;
                if (ts != null) {
                    bundle.putLong("key_select_time", ts.longValue());
                }

                Function1 callba = callback;
                if (callba != null) {
                    callba.invoke(bundle);
                }

                return Unit.INSTANCE;
            }
            default: {
                Bundle bundle = (Bundle) target;
                Intrinsics.checkNotNullParameter(bundle, "it");
                BillRecord record = item;
                // True only when categoryType is exactly 5; any other category writes false rather
                // than leaving the key out.
                bundle.putBoolean("key_lend_or_borrow", record.categoryType == 5);
                bundle.putLong("key_bill_id", record.billId);
                bundle.putBoolean("key_edit_or_copy", false);
                Long ts = time;
                if (ts != null) {
                    bundle.putLong("key_select_time", ts.longValue());
                }

                Function1 callba = callback;
                if (callba != null) {
                    callba.invoke(bundle);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
