/*
 * Keyboard settings screen with three pairs of toggle icons: dot, height and layout. onCreateView
 * inflates the layout and requires every listed view, then builds a k1_2 holding the root and the
 * six icons. It wires the back button, gives each icon a DotToggleClickListener with its own
 * action, and passes a ToggleSequenceRunner for this fragment to H6.D_2.t. On a click, the
 * listener calls one of the three selection setters, which give the two icons of a pair opposite
 * flags through ViewUtils.setToggleIcon.
 */
package app.settings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.k1_2;

import app.calendar.util.ViewUtils;
import app.settings.SettingsHelper;
import app.ui4.BaseFragment;
import app.ui5.MultiActionHandler;

public final class KeyboardSettingsFragment extends BaseFragment {
    /**
     * A single static instance, built with argument 8 and shared by every instance of this
     * fragment.
     */
    public final static SettingsHelper stateMutex = new SettingsHelper(8);
    /**
     * Field a is the root, b/c the dot pair, d/e the height pair and f/g the layout pair. It stays
     * null until onCreateView has found every required view, so the setters must not be called
     * before that.
     */
    public k1_2 binding;

    @Override
    public final boolean isStandalone() {
        return false;
    }

    /**
     * Passes isDotOne for icon b and its negation for icon c, so the two dot icons always get
     * opposite flags. If binding is null, it calls y6.i_2.l with "binding" and then throws a
     * NullPointerException.
     */
    public final void setDotSelection(boolean isDotOne) {
        k1_2 fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            y6.i_2.l("binding");
            throw null;
        }

        ViewUtils.setToggleIcon((AppCompatImageView) fragmentBinding.b, isDotOne);

        k1_2 finalBinding = this.binding;
        if (finalBinding == null) {
            y6.i_2.l("binding");
            throw null;
        }

        ViewUtils.setToggleIcon((AppCompatImageView) finalBinding.c, !isDotOne);
    }

    /**
     * Same scheme as setDotSelection for the height pair: d gets isHeightOne and e gets its
     * negation.
     */
    public final void setHeightSelection(boolean isHeightOne) {
        k1_2 fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            y6.i_2.l("binding");
            throw null;
        }

        ViewUtils.setToggleIcon((AppCompatImageView) fragmentBinding.d, isHeightOne);

        k1_2 finalBinding = this.binding;
        if (finalBinding == null) {
            y6.i_2.l("binding");
            throw null;
        }

        ViewUtils.setToggleIcon((AppCompatImageView) finalBinding.e, !isHeightOne);
    }

    /**
     * Same scheme for the layout pair: f gets isLayoutOne and g gets its negation.
     */
    public final void setLayoutSelection(boolean isLayoutOne) {
        k1_2 fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            y6.i_2.l("binding");
            throw null;
        }

        ViewUtils.setToggleIcon((AppCompatImageView) fragmentBinding.f, isLayoutOne);

        k1_2 finalBinding = this.binding;
        if (finalBinding == null) {
            y6.i_2.l("binding");
            throw null;
        }

        ViewUtils.setToggleIcon((AppCompatImageView) finalBinding.g, !isLayoutOne);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View view = inflater.inflate(2131493021, container, false);
        // missingId is set to the ID about to be looked up before each lookup. When any lookup
        // returns null, the exception at the end names that view. For example, if the back button
        // is found but the first dot icon is not, missingId is 2131296900 when the throw runs.
        int missingId = 2131296393;
        AppCompatImageView backButton = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296393);
        if (backButton != null) {
            missingId = 2131296900;
            AppCompatImageView dot1View = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296900);
            if (dot1View != null) {
                missingId = 2131296901;
                AppCompatImageView dot2View = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296901);
                if (dot2View != null) {
                    missingId = 2131296902;
                    AppCompatImageView height1View = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296902);
                    if (height1View != null) {
                        missingId = 2131296903;
                        AppCompatImageView height2View = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296903);
                        if (height2View != null) {
                            missingId = 2131296904;
                            AppCompatImageView layout1View = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296904);
                            if (layout1View != null) {
                                missingId = 2131296905;
                                AppCompatImageView layout2View = (AppCompatImageView) com.bumptech.glide.c_2.e(view,
                                        2131296905);
                                if (layout2View != null) {
                                    missingId = 2131297785;
                                    // This text view must be present, but it is not stored in the
                                    // binding.
                                    if ((TextView) com.bumptech.glide.c_2.e(view, 2131297785) != null) {
                                        // The inflated root must be a FrameLayout; any other root
                                        // type fails this cast with a ClassCastException.
                                        FrameLayout rootLayout = (FrameLayout) view;
                                        k1_2 viewHolder = new k1_2();
                                        viewHolder.a = rootLayout;
                                        viewHolder.b = dot1View;
                                        viewHolder.c = dot2View;
                                        viewHolder.d = height1View;
                                        viewHolder.e = height2View;
                                        viewHolder.f = layout1View;
                                        viewHolder.g = layout2View;
                                        // The binding is assigned before any listener is attached
                                        // or H6.D_2.t is called, so a setter reached from a click
                                        // finds it set.
                                        this.binding = viewHolder;

                                        // The back button goes through
                                        // ViewUtils.setThrottledClickListener, while the six icons
                                        // below use plain setOnClickListener.
                                        ViewUtils.setThrottledClickListener(backButton, new MultiActionHandler(16, this));

                                        k1_2 holder = this.binding;
                                        if (holder == null) {
                                            y6.i_2.l("binding");
                                            throw null;
                                        }
                                        ((AppCompatImageView) holder.d).setOnClickListener(new DotToggleClickListener(this, 0));

                                        k1_2 listenerHolder = this.binding;
                                        if (listenerHolder == null) {
                                            y6.i_2.l("binding");
                                            throw null;
                                        }
                                        ((AppCompatImageView) listenerHolder.e).setOnClickListener(new DotToggleClickListener(this, 1));

                                        k1_2 numberKeyboardHolder = this.binding;
                                        if (numberKeyboardHolder == null) {
                                            y6.i_2.l("binding");
                                            throw null;
                                        }
                                        ((AppCompatImageView) numberKeyboardHolder.f).setOnClickListener(new DotToggleClickListener(this, 2));

                                        k1_2 symbolKeyboardHolder = this.binding;
                                        if (symbolKeyboardHolder == null) {
                                            y6.i_2.l("binding");
                                            throw null;
                                        }
                                        ((AppCompatImageView) symbolKeyboardHolder.g).setOnClickListener(new DotToggleClickListener(this, 3));

                                        k1_2 currencyLayoutHolder = this.binding;
                                        if (currencyLayoutHolder == null) {
                                            y6.i_2.l("binding");
                                            throw null;
                                        }
                                        ((AppCompatImageView) currencyLayoutHolder.b).setOnClickListener(new DotToggleClickListener(this, 4));

                                        k1_2 textKeyboardHolder = this.binding;
                                        if (textKeyboardHolder == null) {
                                            y6.i_2.l("binding");
                                            throw null;
                                        }
                                        ((AppCompatImageView) textKeyboardHolder.c).setOnClickListener(new DotToggleClickListener(this, 5));

                                        // ToggleSequenceRunner receives this fragment at a point
                                        // where the binding and all six listeners are already in
                                        // place.
                                        H6.D_2.t(androidx.lifecycle.d0_2.e(this), null, 0, new ToggleSequenceRunner(this, null), 3);

                                        k1_2 finalBinding = this.binding;
                                        if (finalBinding == null) {
                                            y6.i_2.l("binding");
                                            throw null;
                                        }

                                        FrameLayout root = (FrameLayout) finalBinding.a;
                                        y6.i_2.e(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; the message carries the
        // resource name of missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
