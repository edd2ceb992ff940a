/*
 * Writes the return-screen arguments into a Bundle: the lend flag, the bill ids and two booleans
 * derived from mode.
 */
package app.ui;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.LendBorrowDetailActivity;

public final class ReturnArgsWriter implements Function1 {
    public final long[] $ids;
    public final boolean $isLend;
    public final int $mode;

    public ReturnArgsWriter(boolean bl, long[] lArray, int n) {
        this.$isLend = bl;
        this.$ids = lArray;
        this.$mode = n;
    }

    @Override
    public final Object invoke(Object object) {
        Bundle bundle = (Bundle)object;
        int flag = LendBorrowDetailActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(bundle, "it");
        bundle.putBoolean("key_lend_or_borrow_return", this.$isLend);
        bundle.putLongArray("key_bill_ids", this.$ids);
        // mode 0 sets both flags true, mode 2 sets both false, and any other value, such as 1,
        // sets return-all true and with-end false.
        bundle.putBoolean("key_return_all", this.$mode != 2);
        bundle.putBoolean("key_return_all_with_end", this.$mode == 0);
        return Unit.INSTANCE;
    }
}
