/*
 * Function1 whose actionId decides how a result is applied to an EditValueDialog. Id 0 stores a
 * string as the bill's moneyNum, and id 1 clears the item and dismisses the dialog. Ids 2 and 3
 * launch coroutines that update the dialog from an id or a date. Any other id binds a Budget.
 */
package app.dialog;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.account.Bill;
import app.account.Budget;
import kotlin.Unit;
import coroutines.CoroutineHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements Function1 {
    public final int actionId;
    public final EditValueDialog owner;

    public ResultCallback(EditValueDialog editValueDialog, int i) {
        this.actionId = i;
        this.owner = editValueDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EditValueDialog editValueDialog = this.owner;
        switch (this.actionId) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                Bill bill = editValueDialog.item;
                if (bill != null) {
                    bill.moneyNum = str;
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(obj, "$this$setThrottleClickListener");
                // item is cleared before dismiss runs, so any code that reads item during
                // dismissal sees null.
                editValueDialog.item = null;
                editValueDialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                long itemId = (Long) obj;
                // Launched in the dialog's lifecycle scope, so the update is cancelled when that
                // lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editValueDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountTextUpdater(editValueDialog, itemId));
                return Unit.INSTANCE;
            case 3:
                long dateMillis = (Long) obj;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editValueDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AmountTextUpdater(editValueDialog, dateMillis, null));
                return Unit.INSTANCE;
            default:
                // Every id outside 0 to 3 lands here, including id 4, which ActionClickListener
                // uses for the detail sheet.
                Budget budget = (Budget) obj;
                Intrinsics.checkNotNullParameter(budget, "it");
                editValueDialog.bindValue(budget);
                return Unit.INSTANCE;
        }
    }
}
