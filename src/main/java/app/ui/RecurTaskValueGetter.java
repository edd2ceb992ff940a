/*
 * Zero-argument lambda whose kind selects which RecurTaskActivity accessor it calls on each
 * invocation: 0 returns c(), 1 returns e(), and any other value returns d().
 */
package app.ui;

import app.ui2.RecurTaskActivity;

public final class RecurTaskValueGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final RecurTaskActivity fragment;

    public RecurTaskValueGetter(RecurTaskActivity fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.c();
            case 1:
                return fragment.e();
            default:
                return fragment.d();
        }
    }
}
