/*
 * Adapts a MultiActionHandler to java.util.function.Predicate so it can be passed to removeIf.
 * test invokes the handler on the value and unboxes the result as a Boolean.
 */
package app.sync2;

import app.ui5.MultiActionHandler;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class LambdaPredicate implements Predicate {
    public final int mode;
    /**
     * Must be a MultiActionHandler that returns a Boolean, or the casts in test fail.
     */
    public final Function1 function;

    public LambdaPredicate(int arity, Function1 action) {
        this.mode = arity;
        this.function = action;
    }

    @Override
    public final boolean test(Object val) {
        switch (mode) {
            case 0:
                return ((Boolean) ((MultiActionHandler) function).invoke(val)).booleanValue();
            default:
                return ((Boolean) ((MultiActionHandler) function).invoke(val)).booleanValue();
        }
    }
}
