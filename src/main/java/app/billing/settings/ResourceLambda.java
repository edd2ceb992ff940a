/*
 * Function2 that passes its second argument, a Number, and its first argument to
 * EnumUtils.describeValue, with a resource id chosen by kind, and returns the result.
 */
package app.billing.settings;

import runtime.LambdaBase;
import kotlin.jvm.functions.Function2;
import helpers.EnumUtils;

public final class ResourceLambda extends LambdaBase implements Function2 {
    public final int kind;

    public ResourceLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 3 share one resource id; kind 4 and any other value share the second.
        switch (this.kind) {
            case 0:
                return EnumUtils.describeValue((Number) obj2, obj, "$this$null", 2131493100);
            case 1:
                return EnumUtils.describeValue((Number) obj2, obj, "$this$null", 2131493100);
            case 2:
                return EnumUtils.describeValue((Number) obj2, obj, "$this$null", 2131493100);
            case 3:
                return EnumUtils.describeValue((Number) obj2, obj, "$this$null", 2131493100);
            case 4:
                return EnumUtils.describeValue((Number) obj2, obj, "$this$null", 2131493101);
            default:
                return EnumUtils.describeValue((Number) obj2, obj, "$this$null", 2131493101);
        }
    }
}
