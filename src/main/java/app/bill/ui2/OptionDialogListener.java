/*
 * Handles dialog item clicks, and its four generic slots hold different objects for each action.
 * Action 0 opens the URL at the tapped index, limited to the package at the same index when one is
 * given. If building or starting that intent throws, it falls back to a background launch with the
 * context in the fourth slot. The default action reads red, green and blue from three text inputs.
 * Any channel whose text is missing, not a number, or outside 0–255 falls back to its slider. The
 * three values are then pushed into the color picker, which refreshes its preview and the selected
 * swatch.
 */
package app.bill.ui2;

import app.billing.settings.ColorPickerFragment;
import app.minimize.com.seek_bar_compat.SeekBarCompat;
import app.screens.WebViewActivity;
import app.textutil.NumberParser;
import app.widget2.BillWidgetHelper;

public final class OptionDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Slot meaning depends on the action. For action 0: first is the fragment, second the URL
     * list, third the package list, fourth a context. Otherwise: first, third and fourth hold the
     * red, green and blue inputs, and second is the color picker.
     */
    public OptionDialogListener(Object obj, Object obj2, Object obj3, Object obj4, int i) { this.action = i; this.first = obj; this.second = obj2; this.third = obj3; this.fourth = obj4; }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        Object obj = fourth;
        Object obj2 = third;
        Object obj3 = second;
        Object obj4 = first;
        switch (action) {
            case 0:
                host.BillEditHost billEditHost = (SettingsFragment) obj4;
                java.util.List list = (java.util.List) obj3;
                java.util.List packages = (java.util.List) obj2;
                Object result;
                try {
                    android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
                    // which indexes both the URL list and the package list, so each must have at
                    // least as many entries as the dialog has items.
                    intent.setData(android.net.Uri.parse((String) list.get(which)));
                    // An empty package string leaves the intent without a package, so any app that
                    // handles the URL can receive it.
                    if (((CharSequence) packages.get(which)).length() > 0) {
                        intent.setPackage((String) packages.get(which));
                    }
                    intent.addFlags(268468224);
                    billEditHost.startActivity(intent);
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable e1) {
                    result = common.CoroutineResults.createFailure(e1);
                }
                // The fallback runs only when the result holds an exception, and it gets the same
                // URL with the context from the fourth slot.
                if (core.Result.exceptionOrNull(result) != null) {
                    int noFlags = WebViewActivity.NO_FLAGS;
                    String url = (String) list.get(which);
                    BillWidgetHelper.launchInBackground((android.content.Context) obj, url);
                }
                return;
            default:
                java.util.List presetPalette = ColorPickerFragment.presetPalette;
                android.widget.EditText redInput = (android.widget.EditText) ((runtime.RefHolder) obj4).value;
                ColorPickerFragment colorPickerFragment = (ColorPickerFragment) obj3;
                int red;
                // Each successful parse path leaves the labeled block with a valid value. Falling
                // through to the end means the text was unusable. For example, "300" parses but is
                // 256 or more, so num becomes null and the red slider's progress is used.
                redValue: {
                    if (redInput != null) {
                        android.text.Editable text = redInput.getText();
                        if (text != null) {
                            String string = text.toString();
                            if (string != null) {
                                java.lang.Integer num = NumberParser.parseIntOrNull(string);
                                if (num != null) {
                                    int parsed = num.intValue();
                                    // The valid channel range is 0 to 255 inclusive. Both -1 and
                                    // 256 fall back to the slider.
                                    if (parsed < 0 || parsed >= 256) {
                                        num = null;
                                    }
                                    if (num != null) {
                                        red = num;
                                        break redValue;
                                    }
                                }
                            }
                        }
                    }
                    // The fallback requires the binding to be set, and it throws instead of using
                    // a default value when it is not.
                    common.FragmentColorBinding colorBinding = colorPickerFragment.binding;
                    if (colorBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    red = ((SeekBarCompat) colorBinding.seekBarR).getProgress();
                }
                // Green repeats the parse-or-slider rule, using the holder in the third slot and
                // seekBarG.
                android.widget.EditText greenInput = (android.widget.EditText) ((runtime.RefHolder) obj2).value;
                int green;
                greenValue: {
                    if (greenInput != null) {
                        android.text.Editable text = greenInput.getText();
                        if (text != null) {
                            String string = text.toString();
                            if (string != null) {
                                java.lang.Integer num = NumberParser.parseIntOrNull(string);
                                if (num != null) {
                                    int parsed = num.intValue();
                                    if (parsed < 0 || parsed >= 256) {
                                        num = null;
                                    }
                                    if (num != null) {
                                        green = num;
                                        break greenValue;
                                    }
                                }
                            }
                        }
                    }
                    common.FragmentColorBinding colorBinding = colorPickerFragment.binding;
                    if (colorBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    green = ((SeekBarCompat) colorBinding.seekBarG).getProgress();
                }
                // Blue repeats the same rule, using the holder in the fourth slot and seekBarB.
                android.widget.EditText blueInput = (android.widget.EditText) ((runtime.RefHolder) obj).value;
                int blue;
                blueValue: {
                    if (blueInput != null) {
                        android.text.Editable text = blueInput.getText();
                        if (text != null) {
                            String string = text.toString();
                            if (string != null) {
                                java.lang.Integer num = NumberParser.parseIntOrNull(string);
                                if (num != null) {
                                    int parsed = num.intValue();
                                    if (parsed < 0 || parsed >= 256) {
                                        num = null;
                                    }
                                    if (num != null) {
                                        blue = num;
                                        break blueValue;
                                    }
                                }
                            }
                        }
                    }
                    common.FragmentColorBinding colorBinding = colorPickerFragment.binding;
                    if (colorBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    blue = ((SeekBarCompat) colorBinding.seekBarB).getProgress();
                }
                colorPickerFragment.setSliderValues(red, green, blue);
                colorPickerFragment.refreshPreview(false);
                // The swatch at selectedIndex is updated only after setSliderValues and
                // refreshPreview have run, using the fragment's current color at that point.
                colorPickerFragment.updateSwatchColor(colorPickerFragment.selectedIndex, colorPickerFragment.getCurrentColor());
                colorPickerFragment.selectSwatch(colorPickerFragment.selectedIndex, false);
                return;
        }
    }
}
