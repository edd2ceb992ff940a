/*
 * A single Function1 shared by TimeDialog's callbacks, where kind picks the action. Kind 0 stores
 * typed text as the bill amount and kind 1 confirms and closes. Kinds 2, 3 and any other value
 * take a number and launch TextViewUpdater, UpdateTimeTask or TimeTextUpdater in the dialog's
 * lifecycle scope.
 */
package app.dialog;

import androidx.lifecycle.LifecycleOwnerKt;

import app.account.Bill;

import app.ui3.CardTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback for TimeDialog with behaviour chosen by kind; every branch returns kotlin.Unit.INSTANCE.
 */
public final class ClickHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final TimeDialog this$0;

    public ClickHandler(TimeDialog timeDialog, int i10) {
        this.kind = i10;
        this.this$0 = timeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        TimeDialog timeDialog = this.this$0;
        switch (i10) {
            case 0:
                // Kind 0: the text becomes item.moneyNum; with no item the text is dropped.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                Bill bill = timeDialog.item;
                if (bill != null) {
                    bill.moneyNum = str;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                Bill bill2 = timeDialog.item;
                if (bill2 != null) {
                    // onConfirm is called only when both the item and the callback are set, but
                    // the dialog is dismissed in every case.
                    kotlin.jvm.functions.Function1 actionCallback = timeDialog.onConfirm;
                    if (actionCallback != null) {
                        actionCallback.invoke(bill2);
                    }
                }
                timeDialog.dismiss();
                return kotlin.Unit.INSTANCE;
            case 2:
                // Kinds 2, 3 and the default all cast obj to Number and pass its long value;
                // ClickListener wires kind 2 to the item picker sheet, 3 to the date picker and 4,
                // which lands here in the default branch, to the item list.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(timeDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextViewUpdater(timeDialog, ((Number) obj).longValue(), null));
                return kotlin.Unit.INSTANCE;
            case 3:
                // UpdateTimeTask writes this value into item.createdAt and refreshes the date
                // text.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(timeDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTimeTask(timeDialog, ((Number) obj).longValue(), null));
                return kotlin.Unit.INSTANCE;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(timeDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeTextUpdater(timeDialog, ((Number) obj).longValue(), null));
                return kotlin.Unit.INSTANCE;
        }
    }
}
