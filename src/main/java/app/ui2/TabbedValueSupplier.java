/*
 * Zero-argument supplier over a TabbedActivity that returns c() for kind 0, e() for kind 1 and d()
 * for any other value, calling the activity on every invoke.
 */
package app.ui2;

import app.screens.TabbedActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TabbedValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final TabbedActivity activity;

    public TabbedValueSupplier(TabbedActivity tabbedActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = tabbedActivity;
    }

    @Override // kotlin.jvm.functions.Function0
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
