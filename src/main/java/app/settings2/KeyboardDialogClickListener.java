/*
 * Handles two buttons of BillDetailFragment's colour editor. Action 0 resets the chart colours of
 * the current theme to that theme's defaults, stores them and repaints. Any other action opens a
 * dialog with red, green and blue number fields pre-filled from the editor's seek bars;
 * RowListener1 handles the dialog's confirm button.
 */
package app.settings2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import java.util.List;

import app.calendar.util.ViewUtils;
import app.ui4.RowListener1;
import app.views.ColorEditorBinding;

public final class KeyboardDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BillDetailFragment fragment;

    public KeyboardDialogClickListener(BillDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                BillDetailFragment fragment = this.fragment;
                boolean isDarkTheme = fragment.isDarkTheme;

                // Example: with isDarkTheme true, defaultDarkColors becomes the list that is both
                // stored in darkColors and saved; the light list is left as it was.
                List list = isDarkTheme ? BillDetailFragment.defaultDarkColors : BillDetailFragment.defaultLightColors;

                if (isDarkTheme) {
                    BillDetailFragment.darkColors = list;
                    H6.D_2.y(new ChartColorsSaver2(list, null));
                } else {
                    BillDetailFragment.lightColors = list;
                    H6.D_2.y(new ChartColorsSaver(list, null));
                }

                // Colours are applied only after the static list is replaced, so applyColors(true)
                // reads the reset values; selecting index 0 then moves the editor back to the
                // first colour.
                fragment.applyColors(true);
                fragment.selectColor(0, false);
                break;
            default:
                // These holders are given to RowListener1 before their field a is set. The
                // EditTexts can only be looked up once the dialog exists, and the listener reads
                // them later through the holders.
                y6.s_2 holderR = new y6.s_2();
                y6.s_2 holderG = new y6.s_2();
                y6.s_2 holderB = new y6.s_2();

                Context context = v.getContext();
                y6.i_2.e(context, "getContext(...)");

                G4.b_2 builder = ViewUtils.createHelper(context);

                builder.q(2131886959);

                builder.r(2131493013);

                builder.m(2131886181, null);

                BillDetailFragment owner = this.fragment;
                builder.o(2131886190, new RowListener1(holderR, owner, holderG, holderB, 1));

                // builder.i() must come before the findViewById calls below, since the fields live
                // in the layout set by builder.r.
                s.z_2 dialog = builder.i();

                holderR.a = (EditText) dialog.findViewById(2131296748);
                holderG.a = (EditText) dialog.findViewById(2131296742);
                holderB.a = (EditText) dialog.findViewById(2131296739);

                EditText etRed = (EditText) holderR.a;
                if (etRed != null) {
                    // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the field takes digits only.
                    // A field that findViewById did not find is skipped without error.
                    etRed.setInputType(2);
                    ColorEditorBinding colorBinding = owner.binding;
                    if (colorBinding == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }
                    // Pre-fills the field with the red seek bar's current progress as decimal
                    // text; the green and blue fields below follow the same pattern.
                    etRed.setText(String.valueOf(((SeekBarCompat) colorBinding.redSeekBar).getProgress()));
                }

                EditText etGreen = (EditText) holderG.a;
                if (etGreen != null) {
                    etGreen.setInputType(2);
                    ColorEditorBinding colorBinding = owner.binding;
                    if (colorBinding == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }
                    etGreen.setText(String.valueOf(((SeekBarCompat) colorBinding.greenSeekBar).getProgress()));
                }

                EditText etBlue = (EditText) holderB.a;
                if (etBlue != null) {
                    etBlue.setInputType(2);
                    ColorEditorBinding colorBinding = owner.binding;
                    if (colorBinding == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }
                    etBlue.setText(String.valueOf(((SeekBarCompat) colorBinding.blueSeekBar).getProgress()));
                }
                break;
        }
    }
}
