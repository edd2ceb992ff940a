/*
 * Binds a CategoryItem list row within one call, first as a FrameItemBinding date header and then
 * as a SwipeItemBinding3 bill row. Both steps share the holder's cached viewBinding. On a fresh
 * holder the frame factory runs first and caches its result, so the bill step gets a binding only
 * if that left the cache null, or if a previously cached binding is a SwipeItemBinding3. The two
 * modes differ only in the colour argument given to bindDateItem.
 */
package app.ui2;

import android.view.View;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import common.BillViewUtils;
import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.sync2.CategoryItem;
import app.ui.binding.FrameItemBinding;
import app.ui.binding.SwipeItemBinding3;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

public final class ViewBindingHandler implements Function1 {
    /**
     * Only its deleted flag is read, and it is passed to bindBillView for bill rows.
     */
    public final CategoryItem host;
    /**
     * 0 binds the date header without a colour; any other value passes colour resource 2131100443.
     */
    public final int mode;

    public ViewBindingHandler(CategoryItem categoryItem, int i) {
        this.mode = i;
        this.host = categoryItem;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unitResult = Unit.INSTANCE;
            CategoryItem categoryItem = this.host;
            int i = this.mode;
            // Cast once before the switch because both modes bind the same holder type; an obj
            // that is not a holder throws ClassCastException.
            BindingViewHolder itemHolder = (BindingViewHolder) obj;
            switch (i) {
                case 0: {
                    Intrinsics.checkNotNullParameter(itemHolder, "$this$onBind");
                    ViewBinding viewBinding = itemHolder.viewBinding;
                    View itemView = itemHolder.itemView;
                    FrameItemBinding frameItemBinding;
                    if (viewBinding == null) {
                        // The binding is created through its static a(View) factory and cached on the holder.
                        try {
                            Object bound = FrameItemBinding.class.getMethod("a", View.class).invoke(null, itemView);
                            frameItemBinding = bound instanceof FrameItemBinding ? (FrameItemBinding) bound : null;
                            itemHolder.viewBinding = frameItemBinding;
                        } catch (InvocationTargetException e) {
                            // On an InvocationTargetException the cache stays null, which lets the
                            // bill step below try its own factory on this holder.
                            frameItemBinding = null;
                        }
                    } else {
                        // A cached binding of another type yields null here without replacing the
                        // cache, so a bill row skips the header step.
                        frameItemBinding = viewBinding instanceof FrameItemBinding ? (FrameItemBinding) viewBinding : null;
                    }
                    if (frameItemBinding != null) {
                        // The model is cast to CategoryModel only when a frame binding exists, so
                        // bill rows never reach that cast.
                        BillViewUtils.bindDateItem(frameItemBinding, (CategoryModel) itemHolder.getModel(), null);
                    }
                    // Read again because the header step may have just cached a FrameItemBinding,
                    // which makes the bill step skip.
                    ViewBinding viewBinding2 = itemHolder.viewBinding;
                    SwipeItemBinding3 swipeItemBinding3 = null;
                    if (viewBinding2 == null) {
                        try {
                            Object bound = SwipeItemBinding3.class.getMethod("a", View.class).invoke(null, itemView);
                            swipeItemBinding3 = bound instanceof SwipeItemBinding3 ? (SwipeItemBinding3) bound : null;
                            // A result that is not a SwipeItemBinding3 caches null, so the next
                            // bind tries the factories again.
                            itemHolder.viewBinding = swipeItemBinding3;
                        } catch (InvocationTargetException e) {
                        }
                    } else if (viewBinding2 instanceof SwipeItemBinding3) {
                        swipeItemBinding3 = (SwipeItemBinding3) viewBinding2;
                    }
                    if (swipeItemBinding3 != null) {
                        // Bill rows show the host's deleted state; the false and 10 arguments are
                        // fixed.
                        BillViewUtils.bindBillView(swipeItemBinding3, (BillRecord) itemHolder.getModel(), categoryItem.deleted, false, 10);
                    }
                    return unitResult;
                }
                default: {
                    // Same steps as mode 0; only the header colour differs.
                    Intrinsics.checkNotNullParameter(itemHolder, "$this$onBind");
                    ViewBinding viewBinding3 = itemHolder.viewBinding;
                    View itemView2 = itemHolder.itemView;
                    FrameItemBinding frameItemBinding2;
                    if (viewBinding3 == null) {
                        try {
                            Object bound = FrameItemBinding.class.getMethod("a", View.class).invoke(null, itemView2);
                            frameItemBinding2 = bound instanceof FrameItemBinding ? (FrameItemBinding) bound : null;
                            itemHolder.viewBinding = frameItemBinding2;
                        } catch (InvocationTargetException e) {
                            frameItemBinding2 = null;
                        }
                    } else {
                        frameItemBinding2 = viewBinding3 instanceof FrameItemBinding ? (FrameItemBinding) viewBinding3 : null;
                    }
                    if (frameItemBinding2 != null) {
                        // Mode 0 passes null in this slot, so the colour resource is boxed to an
                        // Integer to fill it.
                        BillViewUtils.bindDateItem(frameItemBinding2, (CategoryModel) itemHolder.getModel(), Integer.valueOf(2131100443));
                    }
                    ViewBinding viewBinding4 = itemHolder.viewBinding;
                    SwipeItemBinding3 swipeItemBinding32 = null;
                    if (viewBinding4 == null) {
                        try {
                            Object bound = SwipeItemBinding3.class.getMethod("a", View.class).invoke(null, itemView2);
                            swipeItemBinding32 = bound instanceof SwipeItemBinding3 ? (SwipeItemBinding3) bound : null;
                            itemHolder.viewBinding = swipeItemBinding32;
                        } catch (InvocationTargetException e) {
                        }
                    } else if (viewBinding4 instanceof SwipeItemBinding3) {
                        swipeItemBinding32 = (SwipeItemBinding3) viewBinding4;
                    }
                    if (swipeItemBinding32 != null) {
                        BillViewUtils.bindBillView(swipeItemBinding32, (BillRecord) itemHolder.getModel(), categoryItem.deleted, false, 10);
                    }
                    return unitResult;
                }
            }
        } catch (Throwable thrown) {
            // Reflection errors other than InvocationTargetException, and any exception from the
            // binders, propagate here unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
