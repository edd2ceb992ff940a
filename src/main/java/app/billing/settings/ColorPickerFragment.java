/*
 * Shows a nine-color swatch palette as a pie chart and lets the user edit the selected swatch with
 * red, green and blue sliders. There are two palettes, chosen by useFirstPalette. getPalette loads
 * each one lazily through ColorPickerParts into a static cache shared by all instances, and
 * updateSwatchColor replaces that cache and saves it. onCreateView builds the binding that every
 * other method needs and attaches a ChannelSeekListener to each slider. In the usual flow,
 * selectSwatch fills the sliders from the palette, slider drags repaint the preview through
 * refreshPreview(false), and the end of a drag stores the color with updateSwatchColor.
 */
package app.billing.settings;


import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import app.calendar.util.ViewUtils;

import app.ui3.GradientBarView;
import app.ui3.YesNoCard;
import java.util.Arrays;
import app.bill.ui2.InsetsFragment;
import app.bill.ui.ItemListBuilder;
import com.acorn.library.HollowPieEntry;
import coroutines.CoroutineHelper;
import common.FragmentColorBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.acorn.library.PieView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ColorPickerFragment extends InsetsFragment {
    /**
     * Static caches of the loaded palettes, shared by every instance. Null means not loaded yet,
     * which getPalette checks before calling ColorPickerParts.loadPalette.
     */
    public static List cachedPrimaryColors;
    public static List cachedSecondaryColors;
    /**
     * Nine fixed opaque colors built with Color.rgb, so each has alpha 255.
     */
    public static final List defaultPrimaryColors = Arrays.asList(new Integer[]{Color.rgb(245, 149, 35), Color.rgb(245, 175, 15),
            Color.rgb(245, 200, 0), Color.rgb(185, 205, 69), Color.rgb(148, 207, 92), Color.rgb(92, 208, 153),
            Color.rgb(60, 190, 175), Color.rgb(58, 170, 200), Color.rgb(65, 155, 215)});
    /**
     * A second set of nine fixed opaque colors, the same size as defaultPrimaryColors.
     */
    public static final List defaultSecondaryColors = Arrays.asList(new Integer[]{Color.rgb(255, 135, 199), Color.rgb(227, 141, 255),
            Color.rgb(153, 169, 255), Color.rgb(125, 187, 255), Color.rgb(117, 200, 255), Color.rgb(104, 211, 203),
            Color.rgb(107, 222, 176), Color.rgb(149, 227, 148), Color.rgb(184, 227, 128)});
    /**
     * Null until onCreateView assigns it; each access checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public FragmentColorBinding binding;
    /**
     * Index of the swatch being edited, used for both the palette and hollowEntries; it starts at
     * 0 and is set by selectSwatch.
     */
    public int selectedIndex;
    /**
     * Picks the palette that getPalette reads and updateSwatchColor writes: true for the primary
     * cache and its saved set, false for the secondary. Its initializer runs before the
     * constructor body, so the constructor reads the primary palette.
     */
    public boolean useFirstPalette = true;
    /**
     * Pie slices, one per palette index, each holding that swatch's color in its value;
     * refreshPreview edits these entries in place and hands the list back to the pie view.
     */
    public final List hollowEntries;

    public ColorPickerFragment() {
        // Builds nine slices labelled "0" to "8", each colored from the same index of the active
        // palette. The palette must therefore hold at least nine colors, or get throws
        // IndexOutOfBoundsException.
        List entries = ItemListBuilder.createList();
        for (int i = 0; i < 9; i++) {
            String label = String.valueOf(i);
            HollowPieEntry entry = new HollowPieEntry();
            // selected and animated are set to true and then to false, so every entry starts
            // unselected and not animated.
            entry.selected = true;
            entry.animated = true;
            entry.label = label;
            entry.value = ((Number) getPalette().get(i)).intValue();
            entry.selected = false;
            entry.animated = false;
            entries.add(entry);
        }
        // The filled list is passed through ItemListBuilder.buildList, and its result is kept as
        // the final entry list.
        this.hollowEntries = ItemListBuilder.buildList(entries);
    }

    /**
     * Reports false for the top-inset query from InsetsFragment.
     */
    @Override
    public final boolean shouldApplyTopInset() {
        return false;
    }

    /**
     * Returns the cached list for the active palette, loading and caching it on first use. Later
     * calls return the same list object until updateSwatchColor replaces it.
     */
    public final List getPalette() {
        List list = cachedSecondaryColors;
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // The primary branch reads cachedPrimaryColors directly. The secondary branch starts from
        // cachedSecondaryColors, already held in list, and loads only when that is null.
        if (this.useFirstPalette) {
            List list2 = cachedPrimaryColors;
            if (list2 != null) {
                list = list2;
            } else {
                list = ColorPickerParts.loadPalette(true);
                cachedPrimaryColors = list;
            }
        } else if (list != null) {
        } else {
            list = ColorPickerParts.loadPalette(false);
            cachedSecondaryColors = list;
        }
        return list;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required child is looked up in turn. i holds the id being looked up, so the
        // exception at the end names the first missing view.
        View viewInflate = inflater.inflate(2131493042, parent, false);
        int i = 2131296393;
        AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131296393);
        if (btnBack != null) {
            i = 2131296520;
            YesNoCard yesNoCard = (YesNoCard) ViewBindings.findChildViewById(viewInflate, 2131296520);
            if (yesNoCard != null) {
                i = 2131296567;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296567);
                if (textView != null) {
                    i = 2131296937;
                    GradientBarView gradientBarView = (GradientBarView) ViewBindings.findChildViewById(viewInflate, 2131296937);
                    if (gradientBarView != null) {
                        i = 2131296938;
                        GradientBarView gradientBarView2 = (GradientBarView) ViewBindings.findChildViewById(viewInflate, 2131296938);
                        if (gradientBarView2 != null) {
                            i = 2131296939;
                            GradientBarView gradientBarView3 = (GradientBarView) ViewBindings.findChildViewById(viewInflate, 2131296939);
                            if (gradientBarView3 != null) {
                                i = 2131296988;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131296988);
                                if (linearLayout != null) {
                                    i = 2131297204;
                                    PieView pieView = (PieView) ViewBindings.findChildViewById(viewInflate, 2131297204);
                                    if (pieView != null) {
                                        i = 2131297345;
                                        SeekBarCompat seekBarCompat = (SeekBarCompat) ViewBindings.findChildViewById(viewInflate, 2131297345);
                                        if (seekBarCompat != null) {
                                            i = 2131297346;
                                            SeekBarCompat seekBarCompat2 = (SeekBarCompat) ViewBindings.findChildViewById(viewInflate, 2131297346);
                                            if (seekBarCompat2 != null) {
                                                i = 2131297347;
                                                SeekBarCompat seekBarCompat3 = (SeekBarCompat) ViewBindings.findChildViewById(viewInflate, 2131297347);
                                                if (seekBarCompat3 != null) {
                                                    i = 2131297593;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297593);
                                                    if (textView2 != null) {
                                                        i = 2131297594;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297594);
                                                        if (textView3 != null) {
                                                            i = 2131297595;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297595);
                                                            if (textView4 != null) {
                                                                // All fifteen views were found, the root plus
                                                                // fourteen children; the binding is built here, and
                                                                // every later step reads from it.
                                                                this.binding = new FragmentColorBinding((LinearLayout) viewInflate, btnBack, yesNoCard, textView, gradientBarView, gradientBarView2, gradientBarView3, linearLayout, pieView, seekBarCompat, seekBarCompat2, seekBarCompat3, textView2, textView3, textView4);
                                                                ViewUtils.setThrottledClickListener(btnBack, new SettingsPageBack(this));
                                                                // The mode switch and the pie clicks are routed to
                                                                // ColorPickerClicks with different selector numbers.
                                                                // The pie view gets its entry list before its click
                                                                // listener.
                                                                FragmentColorBinding colorBinding = this.binding;
                                                                if (colorBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((YesNoCard) colorBinding.modeSwitch).setOnChangeListener(new ColorPickerClicks(this, 23));
                                                                FragmentColorBinding colorBinding2 = this.binding;
                                                                if (colorBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                PieView pieView2 = (PieView) colorBinding2.pieView;
                                                                // The pie view is given the constructor-built
                                                                // hollowEntries; refreshPreview later changes this
                                                                // same list and passes it again.
                                                                pieView2.setHollowPieEntries(this.hollowEntries);
                                                                pieView2.setOnPieViewItemClickListener(new ColorPickerClicks(this, 24));
                                                                FragmentColorBinding colorBinding3 = this.binding;
                                                                if (colorBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Each gradient bar gets its own orientation value,
                                                                // is rebuilt with updateGradient and is then redrawn
                                                                // with invalidate.
                                                                GradientBarView gradientBarView4 = (GradientBarView) colorBinding3.gradientRed;
                                                                gradientBarView4.orientation = 0;
                                                                gradientBarView4.updateGradient();
                                                                gradientBarView4.invalidate();
                                                                FragmentColorBinding colorBinding4 = this.binding;
                                                                if (colorBinding4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                GradientBarView gradientBarView5 = (GradientBarView) colorBinding4.gradientGreen;
                                                                gradientBarView5.orientation = 1;
                                                                gradientBarView5.updateGradient();
                                                                gradientBarView5.invalidate();
                                                                FragmentColorBinding colorBinding5 = this.binding;
                                                                if (colorBinding5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                GradientBarView gradientBarView6 = (GradientBarView) colorBinding5.gradientBlue;
                                                                gradientBarView6.orientation = 2;
                                                                gradientBarView6.updateGradient();
                                                                gradientBarView6.invalidate();
                                                                // Slider listeners use channel index 0 for seekBarR,
                                                                // 1 for seekBarG and 2 for seekBarB, which
                                                                // ChannelSeekListener maps to its red, green and
                                                                // blue branches.
                                                                FragmentColorBinding colorBinding6 = this.binding;
                                                                if (colorBinding6 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((SeekBarCompat) colorBinding6.seekBarR).setOnSeekBarChangeListener(new ChannelSeekListener(this, 0));
                                                                FragmentColorBinding colorBinding7 = this.binding;
                                                                if (colorBinding7 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((SeekBarCompat) colorBinding7.seekBarG).setOnSeekBarChangeListener(new ChannelSeekListener(this, 1));
                                                                FragmentColorBinding colorBinding8 = this.binding;
                                                                if (colorBinding8 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((SeekBarCompat) colorBinding8.seekBarB).setOnSeekBarChangeListener(new ChannelSeekListener(this, 2));
                                                                FragmentColorBinding colorBinding9 = this.binding;
                                                                if (colorBinding9 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                colorBinding9.actionText.setOnClickListener(new ColorPickerClicks(this, 0));
                                                                FragmentColorBinding colorBinding10 = this.binding;
                                                                if (colorBinding10 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                colorBinding10.actionLayout.setOnClickListener(new ColorPickerClicks(this, 1));
                                                                FragmentColorBinding colorBinding11 = this.binding;
                                                                if (colorBinding11 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Queued on the root view with post, so this
                                                                // ColorPickerClicks task runs later on the UI thread
                                                                // rather than during onCreateView.
                                                                colorBinding11.root.post(new ColorPickerClicks(this, 19));
                                                                FragmentColorBinding colorBinding12 = this.binding;
                                                                if (colorBinding12 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                LinearLayout root = (LinearLayout) colorBinding12.root;
                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the id held in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Packs the three slider positions into an opaque color; for example, progress 255, 128 and 0
     * gives 0xFFFF8000.
     */
    public final int getCurrentColor() {
        FragmentColorBinding colorBinding = this.binding;
        if (colorBinding != null) {
            return Color.rgb(((SeekBarCompat) colorBinding.seekBarR).getProgress(), ((SeekBarCompat) colorBinding.seekBarG).getProgress(), ((SeekBarCompat) colorBinding.seekBarB).getProgress());
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Makes swatch i the selected one and loads its color into the sliders. z true skips the pie
     * animation; false also animates the slice.
     */
    public final void selectSwatch(int i, boolean z) {
        Object result;
        // selectedIndex is updated before the palette lookup, so it changes even if get(i) throws
        // for an out-of-range index.
        this.selectedIndex = i;
        int iIntValue = ((Number) getPalette().get(i)).intValue();
        // Splits the stored color into channels, for example 0xFFF59523 into 245, 149 and 35, and
        // moves the sliders. Each slider whose value changes calls
        // ChannelSeekListener.onProgressChanged with fromUser false, so the gradients and labels
        // update without repainting the slice.
        setSliderValues(Color.red(iIntValue), Color.green(iIntValue), Color.blue(iIntValue));
        if (z) {
            return;
        }
        // A Throwable from the animation block is wrapped as a failure Result and rethrown by
        // throwOnFailure, so errors still reach the caller. When the index is outside the pie
        // entries, result stays null and throwOnFailure does nothing.
        try {
            FragmentColorBinding colorBinding = this.binding;
            result = null;
            if (colorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PieView pieView = (PieView) colorBinding.pieView;
            // Animates the selected slice; an index with no slice is skipped.
            if (this.selectedIndex >= 0 && this.selectedIndex < pieView.getHollowPieEntries().size()) {
                pieView.startSliceAnimation(this.selectedIndex);
                result = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultKt.throwOnFailure(result);
    }

    /**
     * Stores color i2 at palette index i in the active palette and saves it. A copy is edited and
     * then installed as the cache, so lists returned earlier by getPalette are not changed by this
     * method.
     */
    public final void updateSwatchColor(int i, int i2) {
        try {
            ArrayList palette = new ArrayList(getPalette());
            palette.set(i, Integer.valueOf(i2));
            if (this.useFirstPalette) {
                cachedPrimaryColors = palette;
                ColorPickerParts.savePalette(true, palette);
            } else {
                cachedSecondaryColors = palette;
                ColorPickerParts.savePalette(false, palette);
            }
        } catch (Throwable th) {
            // A Throwable here, such as an index outside the palette, is wrapped in a Result that
            // is then dropped, so the caller gets no exception. If set fails, the cache is
            // untouched; if savePalette fails, the cache has already been replaced.
            ResultKt.createFailure(th);
        }
    }

    /**
     * Sets red, green and blue in that order. Each change fires that slider's ChannelSeekListener,
     * which reads all three sliders, so partial states are drawn in between. Once the last changed
     * slider has fired, every gradient reflects the final values.
     */
    public final void setSliderValues(int i, int i2, int i3) {
        FragmentColorBinding colorBinding = this.binding;
        if (colorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SeekBarCompat) colorBinding.seekBarR).setProgress(i);
        ((SeekBarCompat) colorBinding.seekBarG).setProgress(i2);
        ((SeekBarCompat) colorBinding.seekBarB).setProgress(i3);
    }

    /**
     * Repaints the pie from either the palette or the sliders. z true copies every palette color
     * into the entry with the same index. z false sets only the selected entry to getCurrentColor;
     * for example, selectedIndex 3 with sliders at 10, 20 and 30 gives entry 3 the color
     * Color.rgb(10, 20, 30). In both cases the entries are changed in place and handed back to the
     * pie view.
     */
    public final void refreshPreview(boolean z) {
        FragmentColorBinding colorBinding = this.binding;
        if (colorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The palette must have at least as many colors as there are entries, and selectedIndex
        // must be a valid entry index, or the get calls throw IndexOutOfBoundsException.
        List pieEntryList = this.hollowEntries;
        if (z) {
            int i = 0;
            ListIterator it = pieEntryList.listIterator(0);
            while (true) {
                ListIterator pieEntryIterator = it;
                if (!pieEntryIterator.hasNext()) {
                    break;
                }
                Object next = pieEntryIterator.next();
                int i2 = i + 1;
                // Stops with throwIndexOverflow if the counter ever wraps negative past
                // Integer.MAX_VALUE.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((HollowPieEntry) next).value = ((Number) getPalette().get(i)).intValue();
                i = i2;
            }
        } else {
            ((HollowPieEntry) pieEntryList.get(this.selectedIndex)).value = getCurrentColor();
        }
        ((PieView) colorBinding.pieView).setHollowPieEntries(pieEntryList);
    }
}
