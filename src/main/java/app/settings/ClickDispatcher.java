package app.settings;

import android.widget.TextView;

import app.ui3.CardTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 serves several throttled clicks on EntryEditSheet, and kind picks the action.
 * Kinds 0 and default both start SaveInputCoroutine; kind 1 starts RefreshCoroutine.
 */
public final class ClickDispatcher implements Function1 {
    public final int kind;

    public final EntryEditSheet owner;

    public ClickDispatcher(EntryEditSheet entryEditSheet, int i) {
        this.kind = i;
        this.owner = entryEditSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CardTextView cardTextView = (CardTextView) obj;
                // Throws if the clicked view is null.
                Intrinsics.checkNotNullParameter(cardTextView, "$this$setThrottleClickListener");
                EntryEditSheet editBillFragment = this.owner;
                editBillFragment.getClass();
                C6.D_2.t(androidx.lifecycle.d0_2.e(editBillFragment), null, 0, new SaveInputCoroutine(editBillFragment, null), 3);
                return Unit.INSTANCE;
            case 1:
                TextView textView2 = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView2, "$this$setThrottleClickListener");
                EntryEditSheet settingsFragment = this.owner;
                settingsFragment.getClass();
                C6.D_2.t(androidx.lifecycle.d0_2.e(settingsFragment), null, 0, new RefreshCoroutine(settingsFragment, null), 3);
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 lands here.
            default:
                CardTextView editText = (CardTextView) obj;
                Intrinsics.checkNotNullParameter(editText, "$this$setThrottleClickListener");
                EntryEditSheet editTextWatcher = this.owner;
                editTextWatcher.getClass();
                C6.D_2.t(androidx.lifecycle.d0_2.e(editTextWatcher), null, 0, new SaveInputCoroutine(editTextWatcher, null), 3);
                return Unit.INSTANCE;
        }
    }
}
