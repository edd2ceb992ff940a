/*
 * Styles the progress view of a freshly created bill list row with one color. It first reuses the
 * BillItemViewHolder cached on the ClickScope, or creates one by reflection and caches it, and
 * then gives the progress view two variants of the color. Both kinds run identical code.
 */
package app.ui4;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.calendar.util.ViewUtils;
import app.ui.binding.BillItemViewHolder;
import j6.Unit;
import x6.Function2;
import y3.ClickScope;
import y6.Intrinsics;
import Y0.ViewBinding;

public final class BillCreateBinder implements Function2 {

    /**
     * Base color passed to getColorWithAlpha with 100 and 33 to get the two progress colors.
     */
    public final int color;

    public final int kind;

    /**
     * First argument is the color and second the kind, while the fields are assigned kind first.
     */
    public BillCreateBinder(int i, int i2) {
        this.kind = i2;
        this.color = i;
    }

    @Override
    public final Object invoke(Object receiver, Object obj) {
        switch (this.kind) {
            case 0:
                ClickScope onCreate = (ClickScope) receiver;
                Intrinsics.checkNotNullParameter(onCreate, "$this$onCreate");
                BillItemViewHolder binding = null;
                if (onCreate.viewBinding != null) {
                    ViewBinding cached = onCreate.viewBinding;
                    // A cached binding of another type becomes null, so the row is left unstyled
                    // and the cache is not replaced.
                    if (!(cached instanceof BillItemViewHolder)) {
                        cached = null;
                    }
                    binding = (BillItemViewHolder) cached;
                } else {
                    // Binds the item view through the binding's static "a" method and caches the result
                    try {
                        Method bindMethod = BillItemViewHolder.class.getMethod("a", View.class);
                        // The null receiver requires a static method; a result that is not a
                        // BillItemViewHolder is stored as null, so the next call retries the
                        // lookup.
                        Object result = bindMethod.invoke(null, onCreate.itemView);
                        if (!(result instanceof BillItemViewHolder)) {
                            result = null;
                        }
                        BillItemViewHolder bound = (BillItemViewHolder) result;
                        onCreate.viewBinding = bound;
                        binding = bound;
                    } catch (InvocationTargetException ignored) {
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        // An exception thrown inside the bind method is swallowed above, leaving
                        // binding null; a missing or inaccessible method is rethrown unchecked
                        // instead.
                        throw sneakyThrow(e);
                    }
                }
                // No binding means nothing to style; the call still returns Unit.
                if (binding == null) {
                    return Unit.INSTANCE;
                }
                // Both colors come from the same base color and differ only in the second
                // argument, 100 versus 33.
                binding.progress.setColors(ViewUtils.getColorWithAlpha(this.color, 100), ViewUtils.getColorWithAlpha(this.color, 33));
                return Unit.INSTANCE;
            // Default branch repeats kind 0 for every other kind value.
            default:
                ClickScope onCreate2 = (ClickScope) receiver;
                Intrinsics.checkNotNullParameter(onCreate2, "$this$onCreate");
                BillItemViewHolder binding2 = null;
                if (onCreate2.viewBinding != null) {
                    ViewBinding cached2 = onCreate2.viewBinding;
                    if (!(cached2 instanceof BillItemViewHolder)) {
                        cached2 = null;
                    }
                    binding2 = (BillItemViewHolder) cached2;
                } else {
                    try {
                        Method bindMethod2 = BillItemViewHolder.class.getMethod("a", View.class);
                        Object result2 = bindMethod2.invoke(null, onCreate2.itemView);
                        if (!(result2 instanceof BillItemViewHolder)) {
                            result2 = null;
                        }
                        BillItemViewHolder bound2 = (BillItemViewHolder) result2;
                        onCreate2.viewBinding = bound2;
                        binding2 = bound2;
                    } catch (InvocationTargetException ignored) {
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        throw sneakyThrow(e);
                    }
                }
                if (binding2 == null) {
                    return Unit.INSTANCE;
                }
                binding2.progress.setColors(ViewUtils.getColorWithAlpha(this.color, 100), ViewUtils.getColorWithAlpha(this.color, 33));
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
