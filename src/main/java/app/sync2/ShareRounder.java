/*
 * Applies a rounding method to the installment shares of a SummaryViewModel3 and records that
 * method in the view model's state. Methods 0, 1 and 2 first run the ActionInvoker built from the
 * receiver; methods 1 and 2 then floor every original share and, on page 0, every other share, and
 * add the sum of the cut-off fractions back onto the first item for method 1 or the last item for
 * method 2. Any method value ends with a compare-and-set loop that stores it in the installment
 * state.
 */
package app.sync2;

import app.account.SyncState;
import app.background.AppUtils;
import app.bill2.BillRecord2;
import app.bill2.InstallmentBill;
import app.bind.ListUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutine.CoroutineResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.settings.ActionInvoker;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShareRounder extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int $method;
   public final SummaryViewModel3 $receiver;

   public ShareRounder(int i, Continuation continuation, SummaryViewModel3 summaryViewModel3) {
      super(2, continuation);
      this.$method = i;
      this.$receiver = summaryViewModel3;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      CoroutineScope scope = (CoroutineScope)coroutineScope;
      return ((ShareRounder)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShareRounder(this.$method, completion, this.$receiver);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);
      // The same invoker serves each case, so case 0 differs from 1 and 2 only by skipping the
      // rounding below.
      ActionInvoker resetShares = new ActionInvoker(6, this.$receiver);
      switch(this.$method) {
      case 0:
         resetShares.invoke();
         break;
      case 1:
      case 2:
         resetShares.invoke();
         List items = ((InstallmentBill)this.$receiver.state.getValue()).items;
         if (items != null) {
            Iterator iterator = items.iterator();
            double oriRemainder = 0.0D;
            double otherRemainder = 0.0D;

            // round every share down and collect the cut-off fractions
            while(iterator.hasNext()) {
               BillRecord2 bill = (BillRecord2)iterator.next();
               double oriFloor = Math.floor(AppUtils.parseDoubleOrZero(bill.oriMoneyNum));
               oriRemainder += AppUtils.parseDoubleOrZero(bill.oriMoneyNum) - oriFloor;
               String oriText = AppUtils.formatDouble(2, oriFloor);
               Intrinsics.checkNotNullParameter(oriText, "<set-?>");
               bill.oriMoneyNum = oriText;
               // The other-money shares are floored only when getCurrentPage() returns 0; on other
               // pages they keep their values and otherRemainder stays 0.
               if (this.$receiver.getCurrentPage() == 0) {
                  double otherFloor = Math.floor(AppUtils.parseDoubleOrZero(bill.otherMoneyNum));
                  otherRemainder = AppUtils.parseDoubleOrZero(bill.otherMoneyNum) - otherFloor + otherRemainder;
                  bill.setOtherMoneyNum(AppUtils.formatDouble(2, otherFloor));
               }
            }

            // the first or last share takes the collected remainder
            BillRecord2 target = (BillRecord2)(this.$method == 1 ? ListUtils.firstOrNull(items) : ListUtils.lastOrNull(items));
            // An empty list gives a null target, and the remainders, still 0, are dropped.
            if (target != null) {
               String oriText = AppUtils.formatDouble(2, AppUtils.parseDoubleOrZero(target.oriMoneyNum) + oriRemainder);
               Intrinsics.checkNotNullParameter(oriText, "<set-?>");
               target.oriMoneyNum = oriText;
               if (this.$receiver.getCurrentPage() == 0) {
                  target.setOtherMoneyNum(AppUtils.formatDouble(2, AppUtils.parseDoubleOrZero(target.otherMoneyNum) + otherRemainder));
               }
            }
         }
      }

      while(true) {
         MutableStateFlow state = this.$receiver.state;
         Object current = state.getValue();
         InstallmentBill currentBill = (InstallmentBill)current;
         // Each retry rebuilds the installment from the state's latest value with $method filled
         // in.
         SyncState installment = SyncState.copy$default(((InstallmentBill)this.$receiver.state.getValue()).installment, 0, this.$method, false, false, 55);
         InstallmentBill updated = InstallmentBill.copy$default(currentBill, 0L, installment, null, null, null, 29);
         // Returns Unit once no other writer has replaced the state between getValue and this
         // swap.
         if (state.compareAndSet(current, updated)) {
            return Unit.INSTANCE;
         }
      }
   }
}
