/*
 * Two-argument function that ignores its index and returns the result passed to the constructor,
 * boxed as an Integer. kind is stored, but invoke does not read it.
 */
package app.bill.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.LambdaBase;

public final class ConstantFunction2 extends LambdaBase implements Function2 {
    public final int kind;
    public final int result;

    public ConstantFunction2(int result, int kind) {
        super(2);
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        ((Number) index).intValue();
        // A null receiver throws before any result is returned.
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        return Integer.valueOf(this.result);
    }
}
