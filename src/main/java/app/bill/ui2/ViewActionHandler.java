/*
 * Kind 0 calls e0 with 0 on the bill fragment's recycler view. Kind 1 writes a new integer into
 * the view model's limit state flow. Any other kind turns a ViewEvent into a click on the tip
 * text. Kinds 0 and the default read the fragment's binding when invoked and throw
 * UninitializedPropertyAccessException if it is unset.
 */
package app.bill.ui2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui.BillFragmentBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.sync2.SettingsViewModel7;
import kotlin.Unit;
import h3.ViewEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 serves several BillFragment hooks; kind selects which. Every branch returns
 * Unit.INSTANCE.
 */
public final class ViewActionHandler implements Function1 {
    /**
     * Fixed at construction: 0 and 1 select their own branches, and every other value uses the
     * default.
     */
    public final int kind;
    public final BillFragment owner;

    public ViewActionHandler(BillFragment billFragment, int i) {
        this.kind = i;
        this.owner = billFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextView textView = (TextView) obj;
                // Fails fast with the receiver name in the message if the TextView is null.
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                BillFragmentBinding billFragmentBinding = this.owner.binding;
                if (billFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) billFragmentBinding.recyclerView).e0(0);
                return Unit.INSTANCE;
            case 1:
                // The argument must be an Integer; any other type fails the cast.
                int intValue = ((Integer) obj).intValue();
                SettingsViewModel7 settingsViewModel7 = (SettingsViewModel7) this.owner.viewModel.getValue();
                MutableStateFlow mutableStateFlow;
                Object value;
                // retry until the new value is stored atomically
                do {
                    // The current value is cast to Number only to satisfy the declared type and is
                    // then handed to compareAndSet. For example, if limit holds 10 and the
                    // argument is 25, the loop repeats until the swap from 10 succeeds, leaving
                    // 25.
                    mutableStateFlow = settingsViewModel7.limit;
                    value = mutableStateFlow.getValue();
                    ((Number) value).intValue();
                } while (!mutableStateFlow.compareAndSet(value, Integer.valueOf(intValue)));
                return Unit.INSTANCE;
            default:
                // The event's contents are unused; only its null check runs before the click.
                Intrinsics.checkNotNullParameter((ViewEvent) obj, "it");
                BillFragmentBinding billFragmentBinding2 = this.owner.binding;
                // performClick fires whatever listener tipText already has, so this event reuses
                // the tap behavior of the tip text.
                if (billFragmentBinding2 != null) {
                    ((TextView) billFragmentBinding2.tipText).performClick();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
