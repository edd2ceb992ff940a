/*
 * Runs when a row holder is created and tints that row's actionView from one color resource. It
 * reuses the MixedItemBinding cached on the holder, or creates one through the binding class's
 * static a(View) factory and caches it. It then calls setColors with the color resolved at 100 and
 * at 33. Case 0 and the default branch carry out identical steps, so the outcome does not depend
 * on type.
 */
package app.bill.ui2;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.calendar.util.ViewUtils;

import com.drake.brv.BindingAdapter.BindingViewHolder;

import app.ui.binding.MixedItemBinding;
import app.viewbinding.BindingRoot;

/** Tints the item's progress view with the given color when the holder is created. */
public final class ThemeSizeAction implements Function2 {
    /**
     * 0 runs the first branch and any other value the second, which performs the same work.
     */
    public final int type;
    /**
     * A color resource id, not a resolved color; it is resolved again on each invoke.
     */
    public final int color;

    public ThemeSizeAction(int color, int type) {
        this.type = type;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Unit unit = Unit.INSTANCE;
            int color = this.color;
            MixedItemBinding mixedItemBinding = null;
            BindingRoot found = null;
            int type = this.type;
            // obj is the created holder; obj2 is not read.
            BindingViewHolder itemHolder = (BindingViewHolder) obj;
            switch (type) {
                case 0:
                    {
                        BindingRoot current = itemHolder.viewBinding;
                        // Null means no binding has been cached yet. A cached binding of another
                        // class leaves found null, and the row is left untinted rather than
                        // rebound.
                        if (current == null) {
                            // Create the binding through its generated static a(View) factory and cache it on the holder
                            try {
                                Class[] params = {View.class};
                                Object result = MixedItemBinding.class.getMethod("a", params).invoke(null, itemHolder.itemView);
                                // A factory result that is not a MixedItemBinding caches null, so
                                // the next invoke calls the factory again.
                                MixedItemBinding created = (MixedItemBinding) (!(result instanceof MixedItemBinding) ? null : result);
                                itemHolder.viewBinding = created;
                                mixedItemBinding = created;
                                found = mixedItemBinding;
                            } catch (InvocationTargetException e) {}
                        } else {
                            if (current instanceof MixedItemBinding) {
                                found = current;
                            }
                            mixedItemBinding = (MixedItemBinding) found;
                            found = mixedItemBinding;
                        }
                        if (found != null) {
                            // The same resource is resolved with 100 and with 33. The two results,
                            // named solid and faded, are passed to setColors in that order.
                            int solidColor = ViewUtils.getColorCompat(color, 100);
                            int fadedColor = ViewUtils.getColorCompat(color, 33);
                            mixedItemBinding.actionView.setColors(solidColor, fadedColor);
                        }
                        return unit;
                    }
                default:
                    {
                        BindingRoot current = itemHolder.viewBinding;
                        if (current == null) {
                            try {
                                Class[] params = {View.class};
                                Object result = MixedItemBinding.class.getMethod("a", params).invoke(null, itemHolder.itemView);
                                MixedItemBinding created = (MixedItemBinding) (!(result instanceof MixedItemBinding) ? null : result);
                                itemHolder.viewBinding = created;
                                mixedItemBinding = created;
                                found = mixedItemBinding;
                            } catch (InvocationTargetException e) {}
                        } else {
                            if (current instanceof MixedItemBinding) {
                                found = current;
                            }
                            mixedItemBinding = (MixedItemBinding) found;
                            found = mixedItemBinding;
                        }
                        if (found != null) {
                            int solidColor = ViewUtils.getColorCompat(color, 100);
                            int fadedColor = ViewUtils.getColorCompat(color, 33);
                            mixedItemBinding.actionView.setColors(solidColor, fadedColor);
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, including NoSuchMethodException from getMethod, leaves invoke
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is a no-op and the original throwable propagates. The return
        // type only lets the call site use throw.
        throw (T) thrown;
    }
}
