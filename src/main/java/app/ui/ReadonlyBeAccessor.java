/*
 * Zero-argument function that returns the LedgerActivity's c() for kind 0, e() for kind 1 and d()
 * for any other kind. The activity is called anew on every invoke; nothing is cached.
 */
package app.ui;

import app.ui2.LedgerActivity;

public final class ReadonlyBeAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LedgerActivity activity;

    public ReadonlyBeAccessor(LedgerActivity ledgerActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = ledgerActivity;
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
