/*
 * Keeps the color picker's three sliders, their gradient bars and their value labels in step while
 * one slider moves, and stores the result when the drag ends. ColorPickerFragment.onCreateView
 * registers one instance per slider, with channel index 0 for red, 1 for green and 2 for blue. Any
 * index other than 0 or 1 is handled as blue. While a slider moves, the listener reads all three
 * slider positions from the owner's binding and redraws the gradients of the other two channels.
 * On user drags it also repaints the selected pie slice. On release it writes the slider color
 * into the selected swatch and then reselects that swatch, in that order.
 */
package app.billing.settings;

import app.ui3.GradientBarView;

import android.widget.SeekBar;
import android.widget.TextView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import common.FragmentColorBinding;
import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Chooses which switch branch runs in both callbacks: 0 is red, 1 is green, and every other
     * value is blue.
     */
    public final int channelIndex;
    /**
     * Fragment whose binding, palette and selection this listener reads and updates; it is the
     * same fragment that registered the listener.
     */
    public final ColorPickerFragment owner;

    public ChannelSeekListener(ColorPickerFragment colorPickerFragment, int i) {
        this.channelIndex = i;
        this.owner = colorPickerFragment;
    }

    // Per-channel touch-start hooks; they do nothing.
    private final void startTrackingRed(SeekBar seekBar) {}

    private final void startTrackingGreen(SeekBar seekBar) {}

    private final void startTrackingBlue(SeekBar seekBar) {}

    /**
     * Nothing happens when a drag starts; the palette is only written in onStopTrackingTouch.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.channelIndex;
    }

    /**
     * The progress argument is not used: every value is read back from the three sliders, so the
     * gradients match what the sliders show, including values set in code by setSliderValues.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i2 = this.channelIndex;
        ColorPickerFragment colorPickerFragment = this.owner;
        // Each branch redraws the gradients of the two channels that did not move, because each
        // gradient is drawn from the other two channels' values. Example: red dragged to 200 with
        // green 50 and blue 100 gives gradientGreen (200, 100) and gradientBlue (200, 50).
        switch (i2) {
            case 0: {
                FragmentColorBinding binding = colorPickerFragment.binding;
                // binding stays null until the fragment's onCreateView builds it, so a callback
                // arriving earlier throws UninitializedPropertyAccessException; the throw null
                // after that call is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int red = ((SeekBarCompat) binding.seekBarR).getProgress();
                FragmentColorBinding binding2 = colorPickerFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int blue = ((SeekBarCompat) binding2.seekBarB).getProgress();
                ((GradientBarView) binding.gradientGreen).setColorComponents(red, blue);
                FragmentColorBinding binding3 = colorPickerFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int red2 = ((SeekBarCompat) binding3.seekBarR).getProgress();
                FragmentColorBinding binding4 = colorPickerFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int green = ((SeekBarCompat) binding4.seekBarG).getProgress();
                ((GradientBarView) binding3.gradientBlue).setColorComponents(red2, green);
                FragmentColorBinding binding5 = colorPickerFragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Relabels only the channel that moved, passing its slider's current progress and
                // the "R: " prefix to EnumUtils.withPrefix.
                String strConcat = EnumUtils.withPrefix(((SeekBarCompat) binding5.seekBarR).getProgress(), "R: ");
                ((TextView) binding5.textR).setText(strConcat);
                // z is fromUser: only real drags repaint the selected pie slice from the slider
                // color. Calls caused by setSliderValues pass false, so reselecting a swatch does
                // not touch its slice. refreshPreview(false) changes only the selected entry and
                // does not save the palette.
                if (z) {
                    colorPickerFragment.refreshPreview(false);
                }
                return;
            }
            case 1: {
                FragmentColorBinding binding = colorPickerFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Green moved: the red gradient is drawn from green and blue, and the blue
                // gradient from red and green.
                int green = ((SeekBarCompat) binding.seekBarG).getProgress();
                FragmentColorBinding binding2 = colorPickerFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int blue = ((SeekBarCompat) binding2.seekBarB).getProgress();
                ((GradientBarView) binding.gradientRed).setColorComponents(green, blue);
                FragmentColorBinding binding3 = colorPickerFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int red = ((SeekBarCompat) binding3.seekBarR).getProgress();
                FragmentColorBinding binding4 = colorPickerFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int green2 = ((SeekBarCompat) binding4.seekBarG).getProgress();
                ((GradientBarView) binding3.gradientBlue).setColorComponents(red, green2);
                FragmentColorBinding binding5 = colorPickerFragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String strConcat2 = EnumUtils.withPrefix(((SeekBarCompat) binding5.seekBarG).getProgress(), "G: ");
                ((TextView) binding5.textG).setText(strConcat2);
                if (z) {
                    colorPickerFragment.refreshPreview(false);
                }
                return;
            }
            default: {
                FragmentColorBinding binding = colorPickerFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Blue branch, also taken for any index other than 0 and 1: the red gradient uses
                // green and blue, and the green gradient uses red and blue.
                int green = ((SeekBarCompat) binding.seekBarG).getProgress();
                FragmentColorBinding binding2 = colorPickerFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int blue = ((SeekBarCompat) binding2.seekBarB).getProgress();
                ((GradientBarView) binding.gradientRed).setColorComponents(green, blue);
                FragmentColorBinding binding3 = colorPickerFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int red = ((SeekBarCompat) binding3.seekBarR).getProgress();
                FragmentColorBinding binding4 = colorPickerFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int blue2 = ((SeekBarCompat) binding4.seekBarB).getProgress();
                ((GradientBarView) binding3.gradientGreen).setColorComponents(red, blue2);
                FragmentColorBinding binding5 = colorPickerFragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String strConcat3 = EnumUtils.withPrefix(((SeekBarCompat) binding5.seekBarB).getProgress(), "B: ");
                ((TextView) binding5.textB).setText(strConcat3);
                if (z) {
                    colorPickerFragment.refreshPreview(false);
                }
                return;
            }
        }
    }

    /**
     * Runs when the finger lifts; every channel index runs the same two steps.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.channelIndex;
        ColorPickerFragment colorPickerFragment = this.owner;
        switch (i) {
            case 0:
                // updateSwatchColor must come first: selectSwatch reloads the sliders from the
                // stored palette entry, so in the opposite order the sliders would snap back to
                // the old color. Passing false to selectSwatch also starts the slice animation for
                // the selected index.
                colorPickerFragment.updateSwatchColor(colorPickerFragment.selectedIndex, colorPickerFragment.getCurrentColor());
                colorPickerFragment.selectSwatch(colorPickerFragment.selectedIndex, false);
                break;
            case 1:
                colorPickerFragment.updateSwatchColor(colorPickerFragment.selectedIndex, colorPickerFragment.getCurrentColor());
                colorPickerFragment.selectSwatch(colorPickerFragment.selectedIndex, false);
                break;
            default:
                colorPickerFragment.updateSwatchColor(colorPickerFragment.selectedIndex, colorPickerFragment.getCurrentColor());
                colorPickerFragment.selectSwatch(colorPickerFragment.selectedIndex, false);
                break;
        }
    }
}
