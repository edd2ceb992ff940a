/*
 * Turns a throttled click on an EntryEditSheet view into a coroutine launched in that sheet's
 * lifecycle scope. The kind fixed at construction picks the coroutine: kind 1 starts
 * RefreshCoroutine, and every other kind starts SaveInputCoroutine. Each call returns Unit, as
 * Kotlin's Function1 contract expects.
 */
package app.settings;

import android.widget.TextView;

import app.ui3.CardTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickDispatcher implements Function1 {
    /**
     * Picks the branch in invoke. Only 1 differs; 0 and any other value start SaveInputCoroutine.
     */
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
                // Fails fast, naming the receiver, if the clicked view arrives as null.
                Intrinsics.checkNotNullParameter(cardTextView, "$this$setThrottleClickListener");
                EntryEditSheet editBillFragment = this.owner;
                // getClass() throws NullPointerException if owner is null, before anything is
                // launched.
                editBillFragment.getClass();
                // lifecycleScope ties the coroutine to the sheet's lifecycle, so destroying the
                // sheet cancels it.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(editBillFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveInputCoroutine(editBillFragment, null));
                return Unit.INSTANCE;
            case 1:
                TextView textView2 = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView2, "$this$setThrottleClickListener");
                EntryEditSheet settingsFragment = this.owner;
                settingsFragment.getClass();
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(settingsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(settingsFragment, null));
                return Unit.INSTANCE;
            // Behaves the same as case 0, including the CardTextView cast.
            default:
                CardTextView editText = (CardTextView) obj;
                Intrinsics.checkNotNullParameter(editText, "$this$setThrottleClickListener");
                EntryEditSheet editTextWatcher = this.owner;
                editTextWatcher.getClass();
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(editTextWatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveInputCoroutine(editTextWatcher, null));
                return Unit.INSTANCE;
        }
    }
}
