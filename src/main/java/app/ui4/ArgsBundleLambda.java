/*
 * Callback whose behaviour is chosen by kind: kind 0 and the default branch fill an argument
 * Bundle for opening a bill editor, and kind 1 reacts to the boolean result of saving a bill.
 * primary and secondary are cast differently in each kind, so every kind must be built with
 * matching objects.
 */
package app.ui4;

import android.os.Bundle;

import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;
import app.ledger.state.BillInfo;
import app.ledger.state.BillItem;
import app.ui5.AccountFragment;
import j6.Unit;
import k3.BillModel;
import x6.Function1;
import y6.Intrinsics;

public final class ArgsBundleLambda implements Function1 {

    /**
     * Kind 0 and every value besides 0 and 1 fill a Bundle through their own branches; only 1
     * handles a save result.
     */
    public final int kind;

    public final Object primary;

    public final Object secondary;

    public final boolean newTransfer;

    /**
     * Always builds kind 1, storing the edit fragment as primary and the BillInfo as secondary.
     */
    public ArgsBundleLambda(boolean z, BillEditFragment billEditFragment, BillInfo billInfo) {
        this.kind = 1;
        this.newTransfer = z;
        this.primary = billEditFragment;
        this.secondary = billInfo;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                Bundle it2 = (Bundle) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                BillModel billModel = (BillModel) this.primary;
                // Bills for which usesDateAsId() holds get an id computed from dateMillis by
                // DateUtils.startOfDay; all others take billId from the detail fragment, so
                // secondary must be a BillDetailFragment2 for this kind.
                it2.putLong("key_bill_id", billModel.usesDateAsId() ? DateUtils.startOfDay(billModel.dateMillis) : ((BillDetailFragment2) this.secondary).billId);
                it2.putBoolean("key_edit_or_copy", true);
                it2.putBoolean("key_new_transfer", this.newTransfer);
                it2.putBoolean("key_is_preorder", billModel.isPreorder);
                it2.putInt("key_bill_type", billModel.type);
                return Unit.INSTANCE;
            case 1:
                boolean succeeded = (Boolean) it;
                ViewUtils.launchDefaultTask(new BillInfoCoroutine((BillInfo) this.secondary, null));
                ViewUtils.showToastRes(succeeded ? 2131887077 : 2131887117, 0);
                // The edit screen is popped only when not creating a new transfer.
                if (!this.newTransfer) {
                    ViewUtils.popBackStackSafely((BillEditFragment) this.primary);
                }
                return Unit.INSTANCE;
            default:
                Bundle it3 = (Bundle) it;
                Intrinsics.checkNotNullParameter(it3, "it");
                AccountFragment accountFragment = (AccountFragment) this.primary;
                it3.putBoolean("key_is_template", accountFragment.hideIcon);
                it3.putLong("key_bill_id", ((BillItem) this.secondary).id);
                // Edit-or-copy is written, as false, only for templates; otherwise the key stays
                // absent from the Bundle.
                if (accountFragment.hideIcon) {
                    it3.putBoolean("key_edit_or_copy", false);
                }
                it3.putBoolean("key_new_transfer", this.newTransfer);
                it3.putBoolean("key_only_select", accountFragment.twoOptions);
                return Unit.INSTANCE;
        }
    }

    public ArgsBundleLambda(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.newTransfer = z;
    }
}
