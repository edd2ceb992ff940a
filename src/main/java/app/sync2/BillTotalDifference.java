/*
 * Coroutine body that totals a list of bill records in a target currency with
 * ViewUtils.calculateTotals and returns the second total minus the first as a Double. invoke
 * creates a fresh instance carrying the records and currency, then runs the body once.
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
import app.util.PairValue;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillTotalDifference extends SuspendLambda implements Function2<Object, Object, Object> {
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
      return ((BillTotalDifference)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BillTotalDifference(this.records, this.targetCurrency, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);
      List records = this.records;
      // A null list or currency fails here, with the parameter names bills and targetCurrency,
      // before any totals are computed.
      Intrinsics.checkNotNullParameter(records, "bills");
      Currency2 currency = this.targetCurrency;
      Intrinsics.checkNotNullParameter(currency, "targetCurrency");
      PairValue totals = ViewUtils.calculateTotals(records, true, false, false, currency, false, 22);
      double first = ((Number)totals.first).doubleValue();
      // For totals of 40.0 and 100.0 the result is 60.0; it turns negative when the first total is
      // larger.
      double difference = ((Number)totals.second).doubleValue() - first;
      return new Double(difference);
   }
}
