/*
 * Lets a DispatchHandler serve as a ToIntFunction. applyAsInt calls invoke and narrows the
 * returned Number with intValue, so 2.7 becomes 2 and a non-Number result throws
 * ClassCastException.
 */
package app.account2;

import app.binding.DispatchHandler;

import java.util.function.ToIntFunction;

public final class FunctionIntAdapter implements ToIntFunction {
    public final DispatchHandler function;

    @Override
    public final int applyAsInt(Object obj) {
        return ((Number) this.function.invoke(obj)).intValue();
    }

    public FunctionIntAdapter(DispatchHandler dispatchHandler) {
        this.function = dispatchHandler;
    }
}
