/*
 * Fills the result Bundle with the lend-or-borrow flag, the bill ids and two flags derived from
 * returnMode.
 */
package app.ui2;

import android.os.Bundle;

import app.screens.LendBorrowDetailActivity;

// Puts the return arguments into the given bundle.
public final class ReturnArgsWriter implements kotlin.jvm.functions.Function1 {
   public final boolean lendOrBorrow;
   public final long[] billIds;
   public final int returnMode;

   public ReturnArgsWriter(boolean lendOrBorrow, long[] billIds, int returnMode) {
      this.lendOrBorrow = lendOrBorrow;
      this.billIds = billIds;
      this.returnMode = returnMode;
   }

   @Override
   public final Object invoke(Object obj) {
      int mode = LendBorrowDetailActivity.DEFAULT_BILL_TYPE_INDEX;
      Bundle bundle = (Bundle) obj;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "it");
      bundle.putBoolean("key_lend_or_borrow_return", lendOrBorrow);
      bundle.putLongArray("key_bill_ids", billIds);
      // returnMode maps to two flags: 0 gives return-all true and with-end true, 1 gives true and
      // false, and 2 gives false and false; any other value acts like 1.
      bundle.putBoolean("key_return_all", returnMode != 2);
      bundle.putBoolean("key_return_all_with_end", returnMode == 0);
      return kotlin.Unit.INSTANCE;
   }
}
