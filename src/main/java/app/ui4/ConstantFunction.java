/*
 * Two-argument function that returns the stored int no matter what its inputs are. Every kind
 * branch does the same thing: it casts arg to Number, which throws for a non-Number, then checks
 * that receiver is not null and returns value boxed as an Integer.
 */
package app.ui4;

import x6.Function2;
import y6.Intrinsics;
import y6.Lambda;

public final class ConstantFunction extends Lambda implements Function2 {
    public final int kind;
    public final int value;

    /**
     * The argument order is value first, then kind.
     */
    public ConstantFunction(int value, int kind) {
        super(2);
        this.kind = kind;
        this.value = value;
    }

    // 忽略参数，始终返回固定值
    @Override
    public final Object invoke(Object receiver, Object arg) {
        switch (kind) {
            case 0:
                ((Number) arg).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$null");
                return value;
            case 1:
                ((Number) arg).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$null");
                return value;
            case 2:
                ((Number) arg).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$null");
                return value;
            default:
                ((Number) arg).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$null");
                return value;
        }
    }
}
