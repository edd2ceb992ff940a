/*
 * Returns one of three values from the held RebateSelectActivity, chosen by the kind fixed at
 * construction. Kind 0 calls c(), kind 1 calls e(), and any other kind calls d(), afresh on each
 * invoke.
 */
package app.ui2;

import app.screens.RebateSelectActivity;

import kotlin.jvm.functions.Function0;

import jvm.LambdaBase;

public final class BindingGetter2 extends LambdaBase implements Function0 {
    public final int kind;
    public final RebateSelectActivity binding;

    public BindingGetter2(RebateSelectActivity binding, int kind) {
        super(0);
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return binding.c();
            case 1:
                return binding.e();
            default:
                return binding.d();
        }
    }
}
