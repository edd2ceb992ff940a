/*
 * Reacts to the three RGB seek bars of ColorPickerFragment, one instance per bar, told apart by
 * channel. On each progress change it gives each of the two other gradient bars the channel values
 * other than the one that bar shows. It also refreshes this channel's label and, for user changes,
 * recolors the selected slice live. When a drag ends it writes the combined color back into the
 * active list and reselects the slot. All view access goes through the fragment's binding, so no
 * callback may run before onCreateView has set it.
 */
package app.settings2;

import app.ui.util.PercentFormatter;

import widget.GradientBarView;

import android.widget.SeekBar;
import android.widget.TextView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import databinding.SettingsBinding;

public final class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    // 0 = red, 1 = green, otherwise blue
    public final int channel;
    /**
     * The fragment whose binding, selectedIndex and color methods every callback uses.
     */
    public final ColorPickerFragment fragment;

    /**
     * Arguments come as fragment then channel, matching the calls in onCreateView.
     */
    public ColorSeekListener(ColorPickerFragment colorPickerFragment, int i) {
        this.channel = i;
        this.fragment = colorPickerFragment;
    }

    private final void onRedTouchStarted(SeekBar seekBar) {
    }

    private final void onGreenTouchStarted(SeekBar seekBar) {
    }

    private final void onBlueTouchStarted(SeekBar seekBar) {
    }

    /**
     * Channel decides which gradient bars and which label change. Each gradient bar gets the two
     * channels it does not show, in R, G, B order; for example gradientG gets (red, blue). The
     * flag z, fromUser, decides whether the pie changes, so setProgress calls made from
     * selectColor leave pieEntries alone.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i2 = this.channel;
        ColorPickerFragment colorPickerFragment = this.fragment;
        switch (i2) {
            case 0:
                SettingsBinding settingsBinding = colorPickerFragment.binding;
                if (settingsBinding == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                // Red moved. The green bar's other channels are red and blue, read fresh from the
                // seek bars rather than taken from i.
                GradientBarView gradientBarView = (GradientBarView) settingsBinding.gradientG;
                SettingsBinding settingsBinding2 = colorPickerFragment.binding;
                if (settingsBinding2 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                int progress = ((SeekBarCompat) settingsBinding2.seekBarR).getProgress();
                SettingsBinding settingsBinding3 = colorPickerFragment.binding;
                if (settingsBinding3 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                gradientBarView.setOtherChannels(progress, ((SeekBarCompat) settingsBinding3.seekBarB).getProgress());
                SettingsBinding settingsBinding4 = colorPickerFragment.binding;
                if (settingsBinding4 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                // The blue bar's other channels are red and green.
                GradientBarView gradientBarView2 = (GradientBarView) settingsBinding4.gradientB;
                SettingsBinding settingsBinding5 = colorPickerFragment.binding;
                if (settingsBinding5 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                int progress2 = ((SeekBarCompat) settingsBinding5.seekBarR).getProgress();
                SettingsBinding settingsBinding6 = colorPickerFragment.binding;
                if (settingsBinding6 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                gradientBarView2.setOtherChannels(progress2, ((SeekBarCompat) settingsBinding6.seekBarG).getProgress());
                SettingsBinding settingsBinding7 = colorPickerFragment.binding;
                if (settingsBinding7 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                // The label text is what PercentFormatter returns for the red progress with the
                // "R: " prefix.
                String j = PercentFormatter.format(((SeekBarCompat) settingsBinding7.seekBarR).getProgress(), "R: ");
                SettingsBinding settingsBinding8 = colorPickerFragment.binding;
                if (settingsBinding8 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                ((TextView) settingsBinding8.labelR).setText(j);
                // Only user drags recolor the slice. updatePieEntries(false) copies currentColor
                // into the selected entry and redraws the pie, while the stored list stays
                // unchanged until the drag ends.
                if (z) {
                    colorPickerFragment.updatePieEntries(false);
                    return;
                }
                return;
            case 1:
                SettingsBinding settingsBinding9 = colorPickerFragment.binding;
                if (settingsBinding9 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                // Green moved, so the red bar gets green and blue.
                GradientBarView gradientBarView3 = (GradientBarView) settingsBinding9.gradientR;
                SettingsBinding settingsBinding10 = colorPickerFragment.binding;
                if (settingsBinding10 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                int progress3 = ((SeekBarCompat) settingsBinding10.seekBarG).getProgress();
                SettingsBinding settingsBinding11 = colorPickerFragment.binding;
                if (settingsBinding11 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                gradientBarView3.setOtherChannels(progress3, ((SeekBarCompat) settingsBinding11.seekBarB).getProgress());
                SettingsBinding settingsBinding12 = colorPickerFragment.binding;
                if (settingsBinding12 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                // The blue bar gets red and green, the same pair the red case gives it.
                GradientBarView gradientBarView4 = (GradientBarView) settingsBinding12.gradientB;
                SettingsBinding settingsBinding13 = colorPickerFragment.binding;
                if (settingsBinding13 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                int progress4 = ((SeekBarCompat) settingsBinding13.seekBarR).getProgress();
                SettingsBinding settingsBinding14 = colorPickerFragment.binding;
                if (settingsBinding14 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                gradientBarView4.setOtherChannels(progress4, ((SeekBarCompat) settingsBinding14.seekBarG).getProgress());
                SettingsBinding settingsBinding15 = colorPickerFragment.binding;
                if (settingsBinding15 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                String j2 = PercentFormatter.format(((SeekBarCompat) settingsBinding15.seekBarG).getProgress(), "G: ");
                SettingsBinding settingsBinding16 = colorPickerFragment.binding;
                if (settingsBinding16 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                ((TextView) settingsBinding16.labelG).setText(j2);
                // Same rule as in the red case: only fromUser changes reach the pie.
                if (z) {
                    colorPickerFragment.updatePieEntries(false);
                    return;
                }
                return;
            default:
                SettingsBinding settingsBinding17 = colorPickerFragment.binding;
                if (settingsBinding17 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                // Blue moved; any channel other than 0 or 1 lands here. The red bar gets green and
                // blue.
                GradientBarView gradientBarView5 = (GradientBarView) settingsBinding17.gradientR;
                SettingsBinding settingsBinding18 = colorPickerFragment.binding;
                if (settingsBinding18 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                int progress5 = ((SeekBarCompat) settingsBinding18.seekBarG).getProgress();
                SettingsBinding settingsBinding19 = colorPickerFragment.binding;
                if (settingsBinding19 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                gradientBarView5.setOtherChannels(progress5, ((SeekBarCompat) settingsBinding19.seekBarB).getProgress());
                SettingsBinding settingsBinding20 = colorPickerFragment.binding;
                if (settingsBinding20 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                // The green bar gets red and blue.
                GradientBarView gradientBarView6 = (GradientBarView) settingsBinding20.gradientG;
                SettingsBinding settingsBinding21 = colorPickerFragment.binding;
                if (settingsBinding21 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                int progress6 = ((SeekBarCompat) settingsBinding21.seekBarR).getProgress();
                SettingsBinding settingsBinding22 = colorPickerFragment.binding;
                if (settingsBinding22 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                gradientBarView6.setOtherChannels(progress6, ((SeekBarCompat) settingsBinding22.seekBarB).getProgress());
                SettingsBinding settingsBinding23 = colorPickerFragment.binding;
                if (settingsBinding23 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                // Blue label, built the same way with the "B: " prefix.
                String j3 = PercentFormatter.format(((SeekBarCompat) settingsBinding23.seekBarB).getProgress(), "B: ");
                SettingsBinding settingsBinding24 = colorPickerFragment.binding;
                if (settingsBinding24 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                ((TextView) settingsBinding24.labelB).setText(j3);
                if (z) {
                    colorPickerFragment.updatePieEntries(false);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Every channel does the same thing: it saves the seek bars' combined color at selectedIndex,
     * then calls selectColor with animate false. setColorAt must update the cache first, because
     * selectColor reads the color back through loadColorList and feeds it to the seek bars and the
     * pie entry. The setProgress calls inside selectColor report fromUser false, so this does not
     * lead back into updatePieEntries.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ColorPickerFragment colorPickerFragment = this.fragment;
        switch (this.channel) {
            case 0:
                colorPickerFragment.setColorAt(colorPickerFragment.selectedIndex, colorPickerFragment.currentColor());
                colorPickerFragment.selectColor(colorPickerFragment.selectedIndex, false);
                return;
            case 1:
                colorPickerFragment.setColorAt(colorPickerFragment.selectedIndex, colorPickerFragment.currentColor());
                colorPickerFragment.selectColor(colorPickerFragment.selectedIndex, false);
                return;
            default:
                colorPickerFragment.setColorAt(colorPickerFragment.selectedIndex, colorPickerFragment.currentColor());
                colorPickerFragment.selectColor(colorPickerFragment.selectedIndex, false);
                return;
        }
    }
}
