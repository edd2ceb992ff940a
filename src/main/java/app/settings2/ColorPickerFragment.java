/*
 * Lets the user edit nine chart colors with red, green and blue seek bars while a pie view shows
 * one slice per color. The constructor fills pieEntries from loadColorList, which fills one of two
 * static caches on first use, chosen by usePrimaryList. selectColor copies a stored color into the
 * seek bars. ColorSeekListener then refreshes the gradient bars and labels, and for user drags
 * recolors the selected slice through updatePieEntries(false). When a drag ends, setColorAt writes
 * currentColor into the cache and hands the new list to a saver; every method that touches views
 * needs binding, which only onCreateView assigns.
 */
package app.settings2;

import app.ui4.BaseFragment;

import app.bill.view.CounterView;
import widget.GradientBarView;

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

import app.calendar.util.ViewUtils;
import app.ui.ActionLambda;
import app.ui5.MultiActionHandler;
import tabs.TabConfig;
import app.carousel.DeferredAction;
import databinding.SettingsBinding;

public final class ColorPickerFragment extends BaseFragment {
    /**
     * Shared by all instances of the fragment. It stays null until the first loadColorList call
     * made with usePrimaryList true, and setColorAt later reassigns it to the list it edited.
     */
    public static List cachedPrimaryColors;
    /**
     * Counterpart of cachedPrimaryColors for usePrimaryList false, filled through
     * ChartColorsLoader and saved through ChartColorsSaver.
     */
    public static List cachedSecondaryColors;
    /**
     * Fixed nine-color list, assigned once in the static initializer.
     */
    public static final List warmPalette;
    /**
     * Assigned in onCreateView. Every view access checks it for null first and does not continue
     * when it is null.
     */
    public SettingsBinding binding;
    /**
     * Slice entries built in the constructor, one per color index, handed to the pie view in
     * onCreateView and changed in place by updatePieEntries.
     */
    public final l6.c_2 pieEntries;
    /**
     * Position of the slice being edited, used both in pieEntries and in the active color list; it
     * starts at 0 and selectColor sets it.
     */
    public int selectedIndex;
    /**
     * Chooses which cache, loader and saver pair loadColorList and setColorAt use. Its initializer
     * runs before the constructor body, so construction always reads the primary list.
     */
    public boolean usePrimaryList = true;
    /**
     * Second fixed nine-color list, built in the static initializer after warmPalette.
     */
    public static final List coolPalette;

    static {
        // Color.rgb packs each triple into an opaque ARGB int; for example (245, 149, 35) becomes
        // 0xFFF59523.
        int rgb = Color.rgb(245, 149, 35);
        int rgb2 = Color.rgb(245, 175, 15);
        int rgb3 = Color.rgb(245, 200, 0);
        int rgb4 = Color.rgb(185, 205, 69);
        int rgb5 = Color.rgb(148, 207, 92);
        int rgb6 = Color.rgb(92, 208, 153);
        int rgb7 = Color.rgb(60, 190, 175);
        int rgb8 = Color.rgb(58, 170, 200);
        int rgb9 = Color.rgb(65, 155, 215);
        Integer valueOf = Integer.valueOf(rgb);
        // The nine boxed values go to k6.k_2.L in this order, and its result is kept as
        // warmPalette.
        warmPalette = k6.k_2.L(new Integer[]{valueOf, Integer.valueOf(rgb2), Integer.valueOf(rgb3), Integer.valueOf(rgb4), Integer.valueOf(rgb5), Integer.valueOf(rgb6), Integer.valueOf(rgb7), Integer.valueOf(rgb8), Integer.valueOf(rgb9)});
        int rgb10 = Color.rgb(255, 135, 199);
        int rgb11 = Color.rgb(227, 141, 255);
        int rgb12 = Color.rgb(153, 169, 255);
        int rgb13 = Color.rgb(125, 187, 255);
        int rgb14 = Color.rgb(117, 200, 255);
        int rgb15 = Color.rgb(104, 211, 203);
        int rgb16 = Color.rgb(107, 222, 176);
        int rgb17 = Color.rgb(149, 227, 148);
        int rgb18 = Color.rgb(184, 227, 128);
        Integer valueOf2 = Integer.valueOf(rgb10);
        coolPalette = k6.k_2.L(new Integer[]{valueOf2, Integer.valueOf(rgb11), Integer.valueOf(rgb12), Integer.valueOf(rgb13), Integer.valueOf(rgb14), Integer.valueOf(rgb15), Integer.valueOf(rgb16), Integer.valueOf(rgb17), Integer.valueOf(rgb18)});
    }

    public ColorPickerFragment() {
        l6.c_2 list = Q1.b_2.t();
        // Exactly nine entries are built, so the loaded color list must hold at least nine values,
        // or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < 9; i++) {
            // Each entry's c field holds its index as text, from "0" to "8".
            String valueOf = String.valueOf(i);
            B1.a_2 entry = new B1.a_2();
            entry.b = true;
            entry.d = true;
            entry.c = valueOf;
            // loadColorList is called on every pass, but once the cache is filled, later passes
            // get the cached static list back instead of running the loader again.
            entry.a = ((Number) loadColorList().get(i)).intValue();
            entry.b = false;
            entry.d = false;
            list.add(entry);
        }
        // The result of Q1.b_2.s on the collected entries becomes the final pieEntries.
        this.pieEntries = Q1.b_2.s(list);
    }

    /**
     * Returns the cached list for the active mode and fills it on first use. The result of
     * H6.D_2.x with a new loader is cast to List, stored in the matching static field and
     * returned. Because the caches are static, a later fragment instance reuses whatever an
     * earlier one loaded or saved.
     */
    public final List loadColorList() {
        List list;
        if (this.usePrimaryList) {
            list = cachedPrimaryColors;
            if (list == null) {
                List list2 = (List) H6.D_2.x(n6.i_2.a, new ChartColorsLoader2(2, null));
                cachedPrimaryColors = list2;
                return list2;
            }
        } else {
            list = cachedSecondaryColors;
            if (list == null) {
                List list3 = (List) H6.D_2.x(n6.i_2.a, new ChartColorsLoader(2, null));
                cachedSecondaryColors = list3;
                return list3;
            }
        }
        return list;
    }

    /**
     * Combines the three seek bar positions into one color. Color.rgb does no clamping, so this
     * relies on each progress staying within 0..255. Example: progress 92, 208 and 153 gives
     * 0xFF5CD099.
     */
    public final int currentColor() {
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            y6.i_2.l("binding");
            // throw null makes sure control stops here even if the preceding call returns.
            throw null;
        }
        SeekBarCompat seekBarCompat = (SeekBarCompat) settingsBinding.seekBarR;
        y6.i_2.e(seekBarCompat, "seekBarR");
        int progress = seekBarCompat.getProgress();
        SettingsBinding settingsBinding2 = this.binding;
        if (settingsBinding2 == null) {
            y6.i_2.l("binding");
            throw null;
        }
        SeekBarCompat seekBarCompat2 = (SeekBarCompat) settingsBinding2.seekBarG;
        y6.i_2.e(seekBarCompat2, "seekBarG");
        int progress2 = seekBarCompat2.getProgress();
        SettingsBinding settingsBinding3 = this.binding;
        if (settingsBinding3 != null) {
            SeekBarCompat seekBarCompat3 = (SeekBarCompat) settingsBinding3.seekBarB;
            y6.i_2.e(seekBarCompat3, "seekBarB");
            return Color.rgb(progress, progress2, seekBarCompat3.getProgress());
        }
        y6.i_2.l("binding");
        throw null;
    }

    @Override // app.ui4.BaseFragment
    public final boolean isStandalone() {
        return false;
    }

    /**
     * Makes index the edited slot and loads its stored color into the seek bars. When animate is
     * true it stops there. Otherwise it also reaches into the pie view and acts on the entry at
     * that slot.
     */
    public final void selectColor(int index, boolean animate) {
        this.selectedIndex = index;
        int intValue = ((Number) loadColorList().get(index)).intValue();
        // Splits the ARGB int into its channels and drops alpha; for example 0xFFF59523 yields red
        // 245, green 149 and blue 35.
        int red = Color.red(intValue);
        int green = Color.green(intValue);
        int blue = Color.blue(intValue);
        // A setProgress call from code reaches ColorSeekListener.onProgressChanged with fromUser
        // false. Gradients and labels refresh, but pieEntries is not touched.
        setSeekBars(red, green, blue);
        if (animate) {
            return;
        }
        Object result;
        // Every throwable raised from here, including the IllegalAccessException wrapped in
        // B2.l_2, is caught below, so the reflective step cannot leave this try.
        try {
            SettingsBinding settingsBinding = this.binding;
            // result stays null when there is no entry at selectedIndex. It becomes j6.q_2.a only
            // after entry.d() has run.
            result = null;
            if (settingsBinding == null) {
                y6.i_2.l("binding");
                throw null;
            }
            PieView pieView = (PieView) settingsBinding.pieView;
            // Highlights the selected slice through the pie view's internal entry list
            B2.m_2 reflector = new B2.m_2(pieView.getClass(), pieView);
            Object obj;
            try {
                Field b = reflector.b();
                b.getType();
                // Field.get reads the field's current value on this particular pieView instance;
                // below, that value is cast to List.
                obj = b.get(pieView);
            } catch (IllegalAccessException e) {
                throw new B2.l_2(0, e);
            }
            y6.i_2.e(obj, "get(...)");
            // k6.j_2.b0 gets the index and the list. A null return means no entry method is
            // called.
            A1.a_2 entry = (A1.a_2) k6.j_2.b0(this.selectedIndex, (List) obj);
            if (entry != null) {
                entry.d();
                result = j6.q_2.a;
            }
        } catch (Throwable th) {
            // The caught throwable goes to O1.b_2.d, and whatever that returns becomes the result
            // passed to j6.h_2.a.
            result = O1.b_2.d(th);
        }
        j6.h_2.a(result);
    }

    /**
     * Replaces the color at index in the active list and persists it. The edited ArrayList goes
     * into the static cache before the saver is created, so any later loadColorList call sees the
     * new color. If index is out of range, set throws; the throwable is caught and passed to
     * O1.b_2.d, the cache keeps its old list and no saver is created.
     */
    public final void setColorAt(int index, int color) {
        try {
            ArrayList colors = k6.j_2.u0(loadColorList());
            colors.set(index, Integer.valueOf(color));
            if (this.usePrimaryList) {
                cachedPrimaryColors = colors;
                H6.D_2.y(new ChartColorsSaver2(colors, null));
            } else {
                cachedSecondaryColors = colors;
                H6.D_2.y(new ChartColorsSaver(colors, null));
            }
        } catch (Throwable th) {
            O1.b_2.d(th);
        }
    }

    /**
     * Sets red, green and blue in that order. Each setProgress can fire its ColorSeekListener at
     * once, so while an earlier bar's callback runs, the later bars still hold their old values.
     */
    public final void setSeekBars(int red, int green, int blue) {
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            y6.i_2.l("binding");
            throw null;
        }
        ((SeekBarCompat) settingsBinding.seekBarR).setProgress(red);
        SettingsBinding settingsBinding2 = this.binding;
        if (settingsBinding2 == null) {
            y6.i_2.l("binding");
            throw null;
        }
        ((SeekBarCompat) settingsBinding2.seekBarG).setProgress(green);
        SettingsBinding settingsBinding3 = this.binding;
        if (settingsBinding3 == null) {
            y6.i_2.l("binding");
            throw null;
        }
        ((SeekBarCompat) settingsBinding3.seekBarB).setProgress(blue);
    }

    /**
     * Pushes colors into the pie. With allColors true, each entry takes the color at its own
     * position in the active list, so that list must be at least as long as pieEntries. Otherwise
     * only the entry at selectedIndex takes the seek bars' currentColor. The binding is checked
     * first, so no entry changes when there is no view.
     */
    public final void updatePieEntries(boolean allColors) {
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            y6.i_2.l("binding");
            throw null;
        }
        l6.c_2 list = this.pieEntries;
        if (allColors) {
            int i = 0;
            ListIterator iterator = list.listIterator(0);
            while (true) {
                l6.a_2 itr = (l6.a_2) iterator;
                if (!itr.hasNext()) {
                    break;
                }
                Object next = itr.next();
                int i2 = i + 1;
                // i turns negative only after the int counter overflows.
                if (i < 0) {
                    k6.k_2.O();
                    throw null;
                }
                ((B1.a_2) next).a = ((Number) loadColorList().get(i)).intValue();
                i = i2;
            }
        } else {
            ((B1.a_2) list.get(this.selectedIndex)).a = currentColor();
        }
        ((PieView) settingsBinding.pieView).setHollowPieEntries(list);
    }

    /**
     * Inflates the layout and looks up each required child by ID in nesting order. The first
     * lookup that fails leaves that ID in i; i starts at the first ID, so the outermost failure
     * needs no assignment. Once every view exists, it builds binding, wires the listeners and
     * returns the root.
     */
    @Override // app.ui4.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View inflate = inflater.inflate(2131493014, container, false);
        int i = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(inflate, 2131296393);
        if (appCompatImageView != null) {
            CounterView counterView = (CounterView) com.bumptech.glide.c_2.e(inflate, 2131296522);
            if (counterView != null) {
                TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296571);
                if (textView != null) {
                    GradientBarView gradientBarView = (GradientBarView) com.bumptech.glide.c_2.e(inflate, 2131296944);
                    if (gradientBarView != null) {
                        GradientBarView gradientBarView2 = (GradientBarView) com.bumptech.glide.c_2.e(inflate, 2131296945);
                        if (gradientBarView2 != null) {
                            GradientBarView gradientBarView3 = (GradientBarView) com.bumptech.glide.c_2.e(inflate, 2131296946);
                            if (gradientBarView3 != null) {
                                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.e(inflate, 2131296996);
                                if (linearLayout != null) {
                                    PieView pieView = (PieView) com.bumptech.glide.c_2.e(inflate, 2131297216);
                                    if (pieView != null) {
                                        SeekBarCompat seekBarCompat = (SeekBarCompat) com.bumptech.glide.c_2.e(inflate, 2131297359);
                                        if (seekBarCompat != null) {
                                            SeekBarCompat seekBarCompat2 = (SeekBarCompat) com.bumptech.glide.c_2.e(inflate, 2131297360);
                                            if (seekBarCompat2 != null) {
                                                SeekBarCompat seekBarCompat3 = (SeekBarCompat) com.bumptech.glide.c_2.e(inflate, 2131297361);
                                                if (seekBarCompat3 != null) {
                                                    TextView textView2 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297613);
                                                    if (textView2 != null) {
                                                        TextView textView3 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297614);
                                                        if (textView3 != null) {
                                                            TextView textView4 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297615);
                                                            if (textView4 != null) {
                                                                // binding is assigned before any listener is
                                                                // registered, so callbacks that reach fragment
                                                                // methods find it set.
                                                                this.binding = new SettingsBinding((LinearLayout) inflate, appCompatImageView, counterView, textView, gradientBarView, gradientBarView2, gradientBarView3, linearLayout, pieView, seekBarCompat, seekBarCompat2, seekBarCompat3, textView2, textView3, textView4);
                                                                ViewUtils.setThrottledClickListener(appCompatImageView, new MultiActionHandler(17, this));
                                                                SettingsBinding settingsBinding = this.binding;
                                                                if (settingsBinding == null) {
                                                                    y6.i_2.l("binding");
                                                                    throw null;
                                                                }
                                                                ((CounterView) settingsBinding.counterView).setOnChangeListener(new ActionLambda(23, this));
                                                                SettingsBinding settingsBinding2 = this.binding;
                                                                if (settingsBinding2 == null) {
                                                                    y6.i_2.l("binding");
                                                                    throw null;
                                                                }
                                                                PieView pieView2 = (PieView) settingsBinding2.pieView;
                                                                // The pie starts from the entries built in the
                                                                // constructor, colored from the list loaded at
                                                                // construction.
                                                                pieView2.setHollowPieEntries(this.pieEntries);
                                                                pieView2.setOnPieViewItemClickListener(new TabConfig(23, this));
                                                                SettingsBinding settingsBinding4 = this.binding;
                                                                if (settingsBinding4 == null) {
                                                                    y6.i_2.l("binding");
                                                                    throw null;
                                                                }
                                                                GradientBarView gradientBarView4 = (GradientBarView) settingsBinding4.gradientR;
                                                                // Channels 0, 1 and 2 match the red, green and blue
                                                                // seek bars. Each gradient bar recomputes its
                                                                // gradient and is redrawn after its channel is set.
                                                                gradientBarView4.channel = 0;
                                                                gradientBarView4.updateGradient();
                                                                gradientBarView4.invalidate();
                                                                SettingsBinding settingsBinding5 = this.binding;
                                                                if (settingsBinding5 == null) {
                                                                    y6.i_2.l("binding");
                                                                    throw null;
                                                                }
                                                                GradientBarView gradientBarView5 = (GradientBarView) settingsBinding5.gradientG;
                                                                gradientBarView5.channel = 1;
                                                                gradientBarView5.updateGradient();
                                                                gradientBarView5.invalidate();
                                                                SettingsBinding settingsBinding6 = this.binding;
                                                                if (settingsBinding6 == null) {
                                                                    y6.i_2.l("binding");
                                                                    throw null;
                                                                }
                                                                GradientBarView gradientBarView6 = (GradientBarView) settingsBinding6.gradientB;
                                                                gradientBarView6.channel = 2;
                                                                gradientBarView6.updateGradient();
                                                                gradientBarView6.invalidate();
                                                                SettingsBinding settingsBinding7 = this.binding;
                                                                if (settingsBinding7 == null) {
                                                                    y6.i_2.l("binding");
                                                                    throw null;
                                                                }
                                                                ((SeekBarCompat) settingsBinding7.seekBarR).setOnSeekBarChangeListener(new ColorSeekListener(this, 0));
                                                                SettingsBinding settingsBinding8 = this.binding;
                                                                if (settingsBinding8 == null) {
                                                                    y6.i_2.l("binding");
                                                                    throw null;
                                                                }
                                                                ((SeekBarCompat) settingsBinding8.seekBarG).setOnSeekBarChangeListener(new ColorSeekListener(this, 1));
                                                                SettingsBinding settingsBinding9 = this.binding;
                                                                if (settingsBinding9 == null) {
                                                                    y6.i_2.l("binding");
                                                                    throw null;
                                                                }
                                                                ((SeekBarCompat) settingsBinding9.seekBarB).setOnSeekBarChangeListener(new ColorSeekListener(this, 2));
                                                                SettingsBinding settingsBinding10 = this.binding;
                                                                if (settingsBinding10 == null) {
                                                                    y6.i_2.l("binding");
                                                                    throw null;
                                                                }
                                                                ((TextView) settingsBinding10.optionText).setOnClickListener(new KeyboardDialogClickListener(this, 0));
                                                                SettingsBinding settingsBinding11 = this.binding;
                                                                if (settingsBinding11 == null) {
                                                                    y6.i_2.l("binding");
                                                                    throw null;
                                                                }
                                                                ((LinearLayout) settingsBinding11.optionLayout).setOnClickListener(new KeyboardDialogClickListener(this, 1));
                                                                SettingsBinding settingsBinding12 = this.binding;
                                                                if (settingsBinding12 == null) {
                                                                    y6.i_2.l("binding");
                                                                    throw null;
                                                                }
                                                                ((LinearLayout) settingsBinding12.root).post(new DeferredAction(19, this));
                                                                SettingsBinding settingsBinding13 = this.binding;
                                                                if (settingsBinding13 != null) {
                                                                    LinearLayout linearLayout2 = (LinearLayout) settingsBinding13.root;
                                                                    y6.i_2.e(linearLayout2, "getRoot(...)");
                                                                    return linearLayout2;
                                                                }
                                                                y6.i_2.l("binding");
                                                                throw null;
                                                            }
                                                            i = 2131297615;
                                                        } else {
                                                            i = 2131297614;
                                                        }
                                                    } else {
                                                        i = 2131297613;
                                                    }
                                                } else {
                                                    i = 2131297361;
                                                }
                                            } else {
                                                i = 2131297360;
                                            }
                                        } else {
                                            i = 2131297359;
                                        }
                                    } else {
                                        i = 2131297216;
                                    }
                                } else {
                                    i = 2131296996;
                                }
                            } else {
                                i = 2131296946;
                            }
                        } else {
                            i = 2131296945;
                        }
                    } else {
                        i = 2131296944;
                    }
                } else {
                    i = 2131296571;
                }
            } else {
                i = 2131296522;
            }
        }
        // Reached only when a lookup returned null; i then holds that view's ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
