/*
 * Runs as the onCreate hook for a list item holder: when checkEnabled is false it gets the
 * holder's SwipeItemBinding3 and passes it to BillViewUtils.setupList, and when true it does
 * nothing. The binding is cached on the holder, so the reflective lookup runs at most once per
 * holder once it succeeds.
 */
package app.bill.ui2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import common.BillViewUtils;
import app.ui.binding.SwipeItemBinding3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewCreateAction implements Function2 {
    public final boolean checkEnabled;

    public ViewCreateAction(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
    }

    @Override
    public Object invoke(Object holder, Object position) {
        BindingViewHolder itemHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "$this$onCreate");
        if (!checkEnabled) {
            ViewBinding binding = itemHolder.viewBinding;
            SwipeItemBinding3 itemBinding = null;

            if (binding == null) {
                try {
                    // The binding is created lazily through its static factory, looked up by name.
                    Object created = SwipeItemBinding3.class.getMethod("a", View.class).invoke(null, itemHolder.itemView);
                    // A result of another type is stored as null, so the next call tries again,
                    // and setupList is skipped.
                    SwipeItemBinding3 casted = created instanceof SwipeItemBinding3 ? (SwipeItemBinding3) created : null;
                    itemHolder.viewBinding = casted;
                    itemBinding = casted;
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the factory's own exception reaches the
                    // caller unchanged.
                    throw sneakyThrow(e.getCause());
                } catch (NoSuchMethodException | IllegalAccessException e) {
                    throw sneakyThrow(e);
                }
            } else {
                // A holder already bound to another type keeps that binding, and setupList is
                // skipped.
                itemBinding = binding instanceof SwipeItemBinding3 ? (SwipeItemBinding3) binding : null;
            }

            if (itemBinding != null) {
                BillViewUtils.setupList(itemBinding);
            }
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
