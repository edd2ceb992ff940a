/*
 * Zero-argument function that returns the VerifyStepActivity's c() for kind 0, e() for kind 1 and
 * d() for any other kind. The activity is called anew on every invoke; nothing is cached.
 */
package app.ui;

import app.ui2.VerifyStepActivity;

public final class ReadonlyDdAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final VerifyStepActivity activity;

    public ReadonlyDdAccessor(VerifyStepActivity verifyStepActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = verifyStepActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.c();
            case 1:
                return this.activity.e();
            default:
                return this.activity.d();
        }
    }
}
