/*
 * Zero-argument supplier over a RecurTaskDetailActivity that returns c() for kind 0, e() for kind
 * 1 and d() for every other value, calling the activity afresh on each invoke.
 */
package app.ui2;

import app.screens.RecurTaskDetailActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RecurTaskValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final RecurTaskDetailActivity activity;

    public RecurTaskValueSupplier(RecurTaskDetailActivity recurTaskDetailActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = recurTaskDetailActivity;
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
