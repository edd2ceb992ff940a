/*
 * Fills a Bundle of screen arguments from one BillItem when invoked with that bundle. Both modes
 * write the bill id, a false key_edit_or_copy flag and, when present, the select time. Mode 0 also
 * writes key_lend_or_borrow, which is true only for type 5. The optional extraArgs block runs last
 * on the same bundle, so any key it puts again replaces the default written before it.
 */
package app.ui4;

import android.os.BaseBundle;
import android.os.Bundle;

import app.core.UnitValue;
import app.core.functions.ActionBlock;
import app.core.jvm.Intrinsics;
import app.ledger.state.BillItem;

public final class BillArgsInitializer implements ActionBlock {
    /**
     * A value of 0 selects the branch that also writes key_lend_or_borrow; every other value takes
     * the default branch.
     */
    public final int mode;
    public final BillItem billItem;
    /**
     * A null value leaves key_select_time out of the bundle, so whoever reads it gets its own
     * default.
     */
    public final Long selectTime;
    public final ActionBlock extraArgs;

    public BillArgsInitializer(BillItem billItem, Long selectTime, ActionBlock extraArgs, int mode) {
        this.mode = mode;
        this.billItem = billItem;
        this.selectTime = selectTime;
        this.extraArgs = extraArgs;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // The cast throws ClassCastException for any argument that is not a Bundle; each branch
        // then rejects a null bundle.
        BaseBundle bundle = (Bundle) obj;
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(bundle, "it");
                    BillItem billItem = this.billItem;
                    // Example: a bill of type 5 stores true, while a bill of type 3 stores false.
                    bundle.putBoolean("key_lend_or_borrow", billItem.type == 5);
                    bundle.putLong("key_bill_id", billItem.id);
                    bundle.putBoolean("key_edit_or_copy", false);
                    Long l = this.selectTime;
                    if (l != null) {
                        bundle.putLong("key_select_time", l);
                    }
                    ActionBlock actionBlock = this.extraArgs;
                    if (actionBlock != null) {
                        actionBlock.invoke(bundle);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(bundle, "it");
                    bundle.putLong("key_bill_id", this.billItem.id);
                    bundle.putBoolean("key_edit_or_copy", false);
                    Long l2 = this.selectTime;
                    if (l2 != null) {
                        bundle.putLong("key_select_time", l2);
                    }
                    ActionBlock actionBlock2 = this.extraArgs;
                    if (actionBlock2 != null) {
                        actionBlock2.invoke(bundle);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
