/*
 * Dialog that edits a fresh Bill: each show creates a new Bill stamped with the current time and
 * launches RefreshJob. ClickListener and ClickHandler write picked values into item and call
 * onConfirm.
 */
package app.dialog;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.account.Bill;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TimeDialog extends BaseDialog {
    public static final int DEFAULT_TYPE = 0;
    public o1.m_2 binding;
    public Bill item;
    public boolean is24Hour;
    public kotlin.jvm.functions.Function1 onConfirm;
    public boolean showSeconds;

    @Override
    public void show() {
        super.show();
        // Replaced on every show, so edits from an earlier showing are lost; billType is 18 when
        // is24Hour, else 20 when showSeconds, else 19.
        this.item = new Bill(0L, 0, false, this.is24Hour ? 18 : this.showSeconds ? 20 : 19, System.currentTimeMillis(), null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, null, false, false, false, null, 0, null, 0L, null, -25, 3);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(this, null));
    }

    public TimeDialog(Context context) {
        super(context);
    }
}
