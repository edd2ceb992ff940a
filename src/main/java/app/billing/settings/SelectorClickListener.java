/*
 * Turns a click on one of PickerFragment's six option views into two steps: it flips the matching
 * pair of icons at once, then launches a coroutine that applies and saves the chosen value. Modes
 * 0 and 1 cover the height pair, 2 and 3 the layout pair, and 4 with the default branch the dot
 * pair. Modes 0, 2 and 4 pick the first option of their pair; the other values pick the second.
 */
package app.billing.settings;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineHelper;

public final class SelectorClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value outside 0 to 4 falls to the default branch and selects the
     * second dot.
     */
    public final int mode;
    public final PickerFragment owner;

    public SelectorClickListener(PickerFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    // Each mode selects one side of an option pair and saves that choice.
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PickerFragment pickerFragment = this.owner;
                // The icons change before the save coroutine starts, so the screen shows the new
                // choice while the save is still pending.
                pickerFragment.setHeightSelection(
                        true
                );
                // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled if
                // that lifecycle ends before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pickerFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyboardScaleOneApplier(2, null));
                return;
            case 1:
                PickerFragment pickerFragment2 = this.owner;
                pickerFragment2.setHeightSelection(
                        false
                );
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pickerFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyboardScaleOnePointOneFiveApplier(2, null));
                return;
            case 2:
                PickerFragment pickerFragment3 = this.owner;
                pickerFragment3.setLayoutSelection(
                        true
                );
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pickerFragment3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyboardFlagZeroApplier(2, null));
                return;
            case 3:
                PickerFragment pickerFragment4 = this.owner;
                pickerFragment4.setLayoutSelection(
                        false
                );
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pickerFragment4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyboardFlagOneApplier(2, null));
                return;
            case 4:
                PickerFragment pickerFragment5 = this.owner;
                pickerFragment5.setDotSelection(
                        true
                );
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pickerFragment5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyboardFlagZeroAltApplier(2, null));
                return;
            default:
                PickerFragment pickerFragment6 = this.owner;
                pickerFragment6.setDotSelection(
                        false
                );
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pickerFragment6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyboardFlagOneAltApplier(2, null));
        }
    }
}
