/*
 * Zero-argument supplier over a HomeSelectActivity that returns c() for kind 0, e() for kind 1 and
 * d() for every other value, calling the activity on each invoke rather than caching a result.
 */
package app.ui2;

import app.screens.HomeSelectActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeSelectValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final HomeSelectActivity activity;

    public HomeSelectValueSupplier(HomeSelectActivity homeSelectActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = homeSelectActivity;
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
