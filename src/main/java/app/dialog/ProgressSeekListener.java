/*
 * Maps a SeekBarCompat's integer progress to a FloatPickerDialog value and snaps the thumb to 40
 * near that point. Each change is rounded to two decimals, stored on the dialog, and reported to
 * onValueChanged with false. The final report, with true, happens in the dialog's dismiss.
 */
package app.dialog;

import android.widget.SeekBar;

import app.minimize.com.seek_bar_compat.SeekBarCompat;
import app.background.AppUtils;
import kotlin.jvm.functions.Function2;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FloatPickerDialog owner;
    public final SeekBarCompat seekBar;

    public ProgressSeekListener(FloatPickerDialog floatPickerDialog, SeekBarCompat seekBarCompat) {
        this.owner = floatPickerDialog;
        this.seekBar = seekBarCompat;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress p maps to p/100 + 0.6, formatted to 2 decimals and parsed back: 0 gives 0.6, 40
        // gives 1.0 and 100 gives 1.6.
        float parseFloatOrZero = AppUtils.parseFloatOrZero(AppUtils.formatFloat((i / 100.0f) + 0.6f, 2));
        FloatPickerDialog floatPickerDialog = this.owner;
        // The value is reported only when the rounded value changes, so repeated events at the
        // same value stay silent.
        if (floatPickerDialog.value != parseFloatOrZero) {
            floatPickerDialog.value = parseFloatOrZero;
            Function2 settingsActionHandler2 = floatPickerDialog.onValueChanged;
            if (settingsActionHandler2 != null) {
                settingsActionHandler2.invoke(parseFloatOrZero, Boolean.FALSE);
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        SeekBarCompat seekBarCompat = this.seekBar;
        int progress = seekBarCompat.getProgress();
        // Releasing the thumb anywhere from 36 to 44 snaps it to 40, which maps to 1.0.
        // setProgress also fires onProgressChanged, so the new value is stored and reported.
        if (36 <= progress && progress < 45) {
            seekBarCompat.setProgress(40, true);
        }
    }
}
