package app.billing.settings;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineHelper;

public final class SelectorClickListener implements View.OnClickListener {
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
                pickerFragment.setHeightSelection(
                        true
                );
                CoroutineHelper.launch(
                        LifecycleOwnerKt.getLifecycleScope(pickerFragment),
                        null,
                        0,
                        new KeyboardScaleOneApplier(2, null),
                        3
                );
                return;
            case 1:
                PickerFragment pickerFragment2 = this.owner;
                pickerFragment2.setHeightSelection(
                        false
                );
                CoroutineHelper.launch(
                        LifecycleOwnerKt.getLifecycleScope(pickerFragment2),
                        null,
                        0,
                        new KeyboardScaleOnePointOneFiveApplier(2, null),
                        3
                );
                return;
            case 2:
                PickerFragment pickerFragment3 = this.owner;
                pickerFragment3.setLayoutSelection(
                        true
                );
                CoroutineHelper.launch(
                        LifecycleOwnerKt.getLifecycleScope(pickerFragment3),
                        null,
                        0,
                        new KeyboardFlagZeroApplier(2, null),
                        3
                );
                return;
            case 3:
                PickerFragment pickerFragment4 = this.owner;
                pickerFragment4.setLayoutSelection(
                        false
                );
                CoroutineHelper.launch(
                        LifecycleOwnerKt.getLifecycleScope(pickerFragment4),
                        null,
                        0,
                        new KeyboardFlagOneApplier(2, null),
                        3
                );
                return;
            case 4:
                PickerFragment pickerFragment5 = this.owner;
                pickerFragment5.setDotSelection(
                        true
                );
                CoroutineHelper.launch(
                        LifecycleOwnerKt.getLifecycleScope(pickerFragment5),
                        null,
                        0,
                        new KeyboardFlagZeroAltApplier(2, null),
                        3
                );
                return;
            default:
                PickerFragment pickerFragment6 = this.owner;
                pickerFragment6.setDotSelection(
                        false
                );
                CoroutineHelper.launch(
                        LifecycleOwnerKt.getLifecycleScope(pickerFragment6),
                        null,
                        0,
                        new KeyboardFlagOneAltApplier(2, null),
                        3
                );
        }
    }
}
