/*
 * Attaches an OrderDetailBinding to a ClickScope and sets up its list view, unless skipSetup was
 * true at construction. A binding already cached on the scope is reused; otherwise one is made
 * from the scope's root view and stored back.
 */
package app.ui4;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

import app.core.UnitValue;
import app.core.functions.Action2;
import app.core.jvm.Intrinsics;
import app.order.OrderViews;
import app.scope.ClickScope;
import app.ui.binding.OrderDetailBinding;
import app.viewbinding.ViewBinding;

public final class ReflectiveBindAction implements Action2 {
    public final boolean skipSetup;

    public ReflectiveBindAction(boolean skipSetup) {
        this.skipSetup = skipSetup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            ClickScope clickScope = (ClickScope) obj;
            ((Integer) obj2).intValue();
            Intrinsics.checkNotNullParameter(clickScope, "$this$onCreate");
            if (!this.skipSetup) {
                ViewBinding binding = clickScope.binding;
                OrderDetailBinding orderDetailBinding = null;
                // Failures inside the reflective call are swallowed, leaving scope.binding null,
                // so setup is skipped and the next invocation tries again.
                if (binding == null) {
                    // Binds the root view through the binding's static factory and caches the result.
                    try {
                        Class[] parameterTypes = {View.class};
                        Object objInvoke = OrderDetailBinding.class.getMethod("a", parameterTypes).invoke(null, clickScope.rootView);
                        // A result of any other type is cached as null, which again makes the next
                        // call retry.
                        OrderDetailBinding bound = (OrderDetailBinding) (!(objInvoke instanceof OrderDetailBinding) ? null : objInvoke);
                        clickScope.binding = bound;
                        orderDetailBinding = bound;
                    } catch (InvocationTargetException unused) {}
                } else {
                    // A cached binding of another type gives null here, so no setup runs and the
                    // cached value is left in place.
                    orderDetailBinding = (OrderDetailBinding) (!(binding instanceof OrderDetailBinding) ? null : binding);
                }
                if (orderDetailBinding != null) {
                    OrderViews.setupListView(orderDetailBinding);
                }
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable escaping the body is rethrown unchanged, including checked reflection
            // exceptions, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts checked
     * exceptions. The erased cast rethrows the original object, and the throw at the call site is
     * never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
