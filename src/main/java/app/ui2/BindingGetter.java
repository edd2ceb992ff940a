/*
 * A zero-argument function that, when invoked, returns the result of one of three methods on the
 * held LendBorrowDetailActivity, picked by kind.
 */
package app.ui2;

import app.screens.LendBorrowDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingGetter extends Lambda implements Function0 {
    public final int kind;
    public final LendBorrowDetailActivity source;

    public BindingGetter(LendBorrowDetailActivity lendBorrowDetailActivity, int i8) {
        super(0);
        this.kind = i8;
        this.source = lendBorrowDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own branches; every other kind value, negatives included, takes
        // the default call.
        switch (this.kind) {
            case 0:
                return this.source.c();
            case 1:
                return this.source.e();
            default:
                return this.source.d();
        }
    }
}
