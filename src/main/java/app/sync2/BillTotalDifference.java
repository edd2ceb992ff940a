package app.sync2;

import app.account.Currency2;
import app.calendar.util.ViewUtils;
import app.concurrent.CoroutineScope;
import app.coroutine.Continuation;
import app.coroutine.CoroutineResults;
import app.coroutine.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import app.functional.Action2;
import app.util.PairValue;
import app.util.UnitResult;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that returns the second total minus the first total of records in targetCurrency,
 * as a Double.
 */
public final class BillTotalDifference extends SuspendLambda implements Action2 {
   public final List records;
   public final Currency2 targetCurrency;

   public BillTotalDifference(List list, Currency2 currency2, Continuation completion) {
      super(2, completion);
      this.records = list;
      this.targetCurrency = currency2;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      CoroutineScope scope = (CoroutineScope)coroutineScope;
      return ((BillTotalDifference)this.create((Continuation)continuation, scope)).invokeSuspend(UnitResult.UNIT);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new BillTotalDifference(this.records, this.targetCurrency, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);
      List records = this.records;
      // Both checks throw NullPointerException before any totals are computed.
      Intrinsics.checkNotNullParameter(records, "bills");
      Currency2 currency = this.targetCurrency;
      Intrinsics.checkNotNullParameter(currency, "targetCurrency");
      PairValue totals = ViewUtils.calculateTotals(records, true, false, false, currency, false, 22);
      double first = ((Number)totals.first).doubleValue();
      // For example, totals of (120.0, 200.0) give 80.0. The result is negative when the first
      // total is the larger one.
      double difference = ((Number)totals.second).doubleValue() - first;
      return new Double(difference);
   }
}
