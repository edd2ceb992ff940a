/*
 * Handles a click on the color picker screen in one of two ways, chosen by the mode fixed at
 * construction. Mode 0 restores one of two palettes, picked by the owner fragment's
 * useFirstPalette flag. It writes that palette into the matching static cache, saves it
 * synchronously and then refreshes the owner's preview. Any other mode opens a dialog with three
 * text fields prefilled from the red, green and blue seek bars of the owner's binding. Its
 * positive button hands those fields and the owner to an OptionDialogListener.
 */
package app.billing.settings;



import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import java.util.List;

import app.bill.ui2.OptionDialogListener;
import app.calendar.util.ViewUtils;

import appdialog.AppAlertDialog;
import common.FragmentColorBinding;
import coroutines.CoroutineHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import runtime.RefHolder;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 restores a palette, and every other value opens the input
     * dialog.
     */
    public final int mode;
    public final ColorPickerFragment owner;

    public DialogClickListener(ColorPickerFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Put the preset palette back in place and save it.
                ColorPickerFragment colorPickerFragment = this.owner;
                List colors;
                // One flag decides which palette is used and also which cache and saver receive
                // it, so the preset palette always goes to the primary cache and the alternate
                // palette to the secondary cache.
                boolean darker = colorPickerFragment.useFirstPalette;
                if (darker) {
                    colors = ColorPickerFragment.presetPalette;
                } else {
                    colors = ColorPickerFragment.alternatePalette;
                }
                if (darker) {
                    ColorPickerFragment.cachedPrimaryColors = colors;
                    // runBlocking waits until the saver coroutine finishes, so the preview refresh
                    // below runs only after the save has completed; the clicking thread is held
                    // for that time.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ChartColorsSaver(colors, null));
                } else {
                    ColorPickerFragment.cachedSecondaryColors = colors;
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new GirlChartColorsSaver(colors, null));
                }
                // Redraws with the restored colors first, then moves the selection to swatch index
                // 0.
                colorPickerFragment.refreshPreview(true);
                colorPickerFragment.selectSwatch(0, false);
                return;
            default:
                // Opens a dialog where the three values of the seek bars can be typed in.
                List list = ColorPickerFragment.presetPalette;
                // The holders start empty because the positive-button listener must be built
                // before the dialog exists, while the text fields can only be found after show();
                // filling the holders afterwards lets the listener read the fields when the button
                // is pressed.
                RefHolder redInput = new RefHolder();
                RefHolder greenInput = new RefHolder();
                RefHolder blueInput = new RefHolder();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                MaterialAlertDialogBuilder builder = ViewUtils.createHelper(context);
                builder.setTitle(2131886940);
                builder.setView(2131493012);
                builder.setNegativeButton(2131886181, null);
                builder.setPositiveButton(
                        2131886190,
                        new OptionDialogListener(
                                redInput,
                                this.owner,
                                greenInput,
                                blueInput,
                                1
                        )
                );

                // show() creates and displays the dialog, which is what lets findViewById below
                // locate the fields of the layout set above.
                AppAlertDialog dialog = builder.show();
                redInput.value = (EditText) dialog.findViewById(2131296744);
                greenInput.value = (EditText) dialog.findViewById(2131296738);
                blueInput.value = (EditText) dialog.findViewById(2131296735);
                ColorPickerFragment colorPickerFragment2 = this.owner;

                // Each field is filled only if its view was found; a missing binding at this point
                // throws instead, since the seek bars supply the starting values.
                TextView editText = (EditText) redInput.value;
                if (editText != null) {
                    editText.setInputType(2);
                    FragmentColorBinding viewBinding = colorPickerFragment2.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The current progress is written as decimal text, for example a seek bar at
                    // 200 gives "200".
                    editText.setText(String.valueOf(((SeekBarCompat) viewBinding.redSeekBar).getProgress()));
                }

                TextView editText2 = (EditText) greenInput.value;
                if (editText2 != null) {
                    editText2.setInputType(2);
                    FragmentColorBinding viewBinding = colorPickerFragment2.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    editText2.setText(String.valueOf(((SeekBarCompat) viewBinding.greenSeekBar).getProgress()));
                }

                TextView editText3 = (EditText) blueInput.value;
                if (editText3 != null) {
                    editText3.setInputType(2);
                    FragmentColorBinding viewBinding = colorPickerFragment2.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    editText3.setText(String.valueOf(((SeekBarCompat) viewBinding.blueSeekBar).getProgress()));
                }
        }
    }
}
