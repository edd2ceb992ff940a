/*
 * A zero-argument Kotlin function bound to a BillListActivity. Its kind decides which of the
 * activity's c, e or d methods invoke calls, and invoke returns that call's result.
 */
package app.ui;

import app.ui2.BillListActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final BillListActivity owner;

    public ProviderLambda(BillListActivity BillListActivity, int kind) {
        super(0);
        this.kind = kind;
        this.owner = BillListActivity;
    }

    /**
     * Kind 0 maps to c and kind 1 maps to e. Every other kind, not only 2, maps to d.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:  return this.owner.c();
            case 1:  return this.owner.e();
            default: return this.owner.d();
        }
    }
}
