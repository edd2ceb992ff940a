/*
 * Adapts an E6.p_2 to ToIntFunction: applyAsInt calls function.invoke, casts the result to Number
 * and returns its intValue, so a non-Number result throws ClassCastException.
 */
package app.sync;

import java.util.function.ToIntFunction;

public final class ToIntMapper implements ToIntFunction<Object> {

    @Override
    public final int applyAsInt(Object p0) {
        return ((Number) function.invoke(p0)).intValue();
    }

    public ToIntMapper(E6.p_2 function) {
        this.function = function;
    }

    public final E6.p_2 function;
}
