package app.sync2;

import app.account.Currency2;
import app.calendar.util.ViewUtils;
import app.concurrent.CoroutineScope;
import app.coroutine.Continuation;
import app.coroutine.CoroutineResults;
import app.coroutine.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import app.functional.Action2;
import app.util.UnitResult;
import java.util.ArrayList;

/**
 * Coroutine body that returns the calculateTotals pair for bills in targetCurrency. Unlike
 * BillTotalDifference, it neither checks its inputs for null nor subtracts the totals.
 */
public final class BillTotalSuspend extends SuspendLambda implements Action2 {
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
      return ((BillTotalSuspend)this.create((Continuation)continuation, scope)).invokeSuspend(UnitResult.UNIT);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new BillTotalSuspend(this.bills, this.targetCurrency, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);
      // The pair is returned as it is, so the caller decides how to combine first and second.
      return ViewUtils.calculateTotals(this.bills, true, false, false, this.targetCurrency, false, 22);
   }
}
