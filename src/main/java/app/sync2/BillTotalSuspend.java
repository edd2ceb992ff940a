/*
 * Coroutine body that returns the pair of totals ViewUtils.calculateTotals computes for a list of
 * bills in a target currency, with no further processing. It passes the same flag arguments as
 * BillTotalDifference, which subtracts the two totals instead of returning them.
 */
package app.sync2;

import app.account.Currency2;
import app.calendar.util.ViewUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutine.CoroutineResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.ArrayList;

public final class BillTotalSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArrayList bills;
   public final Currency2 targetCurrency;

   public BillTotalSuspend(ArrayList list, Currency2 currency2, Continuation completion) {
      super(2, completion);
      this.bills = list;
      this.targetCurrency = currency2;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      CoroutineScope scope = (CoroutineScope)coroutineScope;
      // Runs a fresh copy of the body created for the caller's continuation, resuming it with
      // Unit.
      return ((BillTotalSuspend)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BillTotalSuspend(this.bills, this.targetCurrency, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);
      // No null checks on bills or targetCurrency happen in this body before the call.
      return ViewUtils.calculateTotals(this.bills, true, false, false, this.targetCurrency, false, 22);
   }
}
