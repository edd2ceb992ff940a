/*
 * Returns, on each invoke, the result of one of three PayoutActivity calls picked by the variant
 * set at construction: 0 and 1 have their own call, and every other value falls to the default.
 */
package app.ui2;

import app.screens.PayoutActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DdValueProvider extends Lambda implements Function0 {
    public final int variant;
    public final PayoutActivity this$0;

    public DdValueProvider(PayoutActivity payoutActivity, int i) {
        super(0);
        this.variant = i;
        this.this$0 = payoutActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.this$0.c();
            case 1:
                return this.this$0.e();
            default:
                return this.this$0.d();
        }
    }
}
