/*
 * Returns one of three values from RebateDetailActivity on demand, chosen by kind: 1 gives the
 * name, 0 the code, and any other value the amount.
 */
package app.ui;

import app.function.Function0;
import app.internal.Lambda;
import app.ui2.RebateDetailActivity;

public final class ProviderLambda2 extends Lambda implements Function0 {
    public final int kind;
    public final RebateDetailActivity source;

    public ProviderLambda2(RebateDetailActivity rebateDetailActivity, int n) {
        super(0);
        this.kind = n;
        this.source = rebateDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return this.source.getAmount();
            }
            case 1: {
                return this.source.getName();
            }
            // Case 0 has no body and falls out of the switch to the getCode return.
            case 0: 
        }
        return this.source.getCode();
    }
}
