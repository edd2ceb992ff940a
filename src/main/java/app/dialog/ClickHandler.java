package app.dialog;

import androidx.lifecycle.d0_2;

import app.account.Bill;

import app.ui3.CardTextView;

import t6.h_2;

/**
 * Callback for TimeDialog with behaviour chosen by kind; every branch returns e6.q_2.a.
 */
public final class ClickHandler implements s6.l_2 {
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
            // Kind 0 stores the string as the item's moneyNum and is ignored when there is no
            // item.
            case 0:
                String str = (String) obj;
                h_2.f(str, "it");
                Bill bill = timeDialog.item;
                if (bill != null) {
                    bill.moneyNum = str;
                }
                return e6.q_2.a;
            case 1:
                // Kind 1 calls onConfirm only when both the item and the callback exist, but
                // always dismisses the dialog.
                h_2.f((CardTextView) obj, "$this$setThrottleClickListener");
                Bill bill2 = timeDialog.item;
                if (bill2 != null) {
                    s6.l_2 actionCallback = timeDialog.onConfirm;
                    if (actionCallback != null) {
                        actionCallback.invoke(bill2);
                    }
                }
                timeDialog.dismiss();
                return e6.q_2.a;
            // Kinds 2, 3 and the default need a Number argument; anything else throws
            // ClassCastException. Each launches its own job in the dialog's scope.
            case 2:
                C6.D_2.t(d0_2.e(timeDialog), null, 0, new TextViewUpdater(timeDialog, ((Number) obj).longValue(), null), 3);
                return e6.q_2.a;
            case 3:
                C6.D_2.t(d0_2.e(timeDialog), null, 0, new UpdateTimeTask(timeDialog, ((Number) obj).longValue(), null), 3);
                return e6.q_2.a;
            default:
                C6.D_2.t(d0_2.e(timeDialog), null, 0, new TimeTextUpdater(timeDialog, ((Number) obj).longValue(), null), 3);
                return e6.q_2.a;
        }
    }
}
