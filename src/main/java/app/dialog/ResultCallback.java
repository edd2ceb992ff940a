package app.dialog;

import androidx.lifecycle.LifecycleOwnerKt;

import app.account.Bill;
import app.account.Budget;
import base.UnitResult;
import coroutines.CoroutineHelper;
import functions.ActionCallback;
import jvm.Intrinsics;
import app.ui3.CardTextView;

/**
 * actionId 0 stores the amount text and 1 clears the item and closes the dialog. 2 receives an
 * item id and 3 a date in milliseconds, and any other id binds a Budget.
 */
public final class ResultCallback implements ActionCallback {
    public final int actionId;
    public final EditValueDialog owner;

    public ResultCallback(EditValueDialog editValueDialog, int i) {
        this.actionId = i;
        this.owner = editValueDialog;
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        EditValueDialog editValueDialog = this.owner;
        switch (this.actionId) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                Bill bill = editValueDialog.item;
                if (bill != null) {
                    // With no item, the text is dropped.
                    bill.moneyNum = str;
                }
                return UnitResult.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                // item is cleared before dismiss, so dismiss runs with no item.
                editValueDialog.item = null;
                editValueDialog.dismiss();
                return UnitResult.INSTANCE;
            case 2:
                long itemId = (Long) obj;
                // Launched in the dialog's lifecycle scope, so the work is tied to the dialog's
                // lifecycle.
                CoroutineHelper.launch(LifecycleOwnerKt.getLifecycleScope(editValueDialog), null, 0, new ItemSelectedTask(editValueDialog, itemId, null), 3);
                return UnitResult.INSTANCE;
            case 3:
                long dateMillis = (Long) obj;
                CoroutineHelper.launch(LifecycleOwnerKt.getLifecycleScope(editValueDialog), null, 0, new DateSelectedTask(editValueDialog, dateMillis, null), 3);
                return UnitResult.INSTANCE;
            default:
                Budget budget = (Budget) obj;
                Intrinsics.checkNotNullParameter(budget, "it");
                editValueDialog.bindValue(budget);
                return UnitResult.INSTANCE;
        }
    }
}
