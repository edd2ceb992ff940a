/*
 * Fills an argument Bundle for a bill screen with the bill's id, a fixed false for the
 * edit-or-copy flag, the new-transfer flag and, when given, a selected time. It then passes that
 * same bundle to an optional follow-up block, which can add more keys.
 */
package app.ui4;

import android.os.Bundle;

import app.ledger.state.BillItem;
import lang.core.UnitValue;
import lang.functions.ActionBlock;
import lang.internal.Intrinsics;

public final class BillArgsBuilder implements ActionBlock {
    public final BillItem billItem;
    public final boolean newTransfer;
    public final Long selectTime;
    public final ActionBlock next;

    public BillArgsBuilder(BillItem billItem, boolean newTransfer, Long selectTime, ActionBlock next) {
        this.billItem = billItem;
        this.newTransfer = newTransfer;
        this.selectTime = selectTime;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "it");
        bundle.putLong("key_bill_id", this.billItem.id);
        bundle.putBoolean("key_edit_or_copy", false);
        bundle.putBoolean("key_new_transfer", this.newTransfer);
        // A null select time leaves the key out of the bundle entirely, rather than writing a
        // default value.
        Long l = this.selectTime;
        if (l != null) {
            bundle.putLong("key_select_time", l.longValue());
        }
        // The follow-up block runs after these keys are written, so any key it puts under one of
        // the same names replaces the value set here.
        ActionBlock actionBlock = this.next;
        if (actionBlock != null) {
            actionBlock.invoke(bundle);
        }
        return UnitValue.INSTANCE;
    }
}
