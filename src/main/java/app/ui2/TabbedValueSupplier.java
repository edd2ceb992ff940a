package app.ui2;

import app.screens.TabbedActivity;

import s6.a_2;

import t6.i_2;

/**
 * Zero-argument supplier over TabbedActivity. Kind 0 reads c(), kind 1 reads e(), and any other
 * kind reads d().
 */
public final class TabbedValueSupplier extends i_2 implements a_2 {
    public final int kind;
    public final TabbedActivity activity;

    public TabbedValueSupplier(TabbedActivity tabbedActivity, int i) {
        // Arity 0 matches invoke() with no arguments.
        super(0);
        this.kind = i;
        this.activity = tabbedActivity;
    }

    @Override // s6.a_2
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
