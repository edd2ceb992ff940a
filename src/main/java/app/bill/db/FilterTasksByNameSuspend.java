/*
 * Returns the bills in the current bill snapshot whose firstCategory equals the given one, without
 * changing the shared state. invoke creates a fresh lambda and returns the body's result directly.
 */
package app.bill.db;

import app.account.Bill;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.support.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;

public final class FilterTasksByNameSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String firstCategory;

   public FilterTasksByNameSuspend(String firstCategory, Continuation completion) {
      super(2, completion);
      this.firstCategory = firstCategory;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FilterTasksByNameSuspend(this.firstCategory, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      return ((FilterTasksByNameSuspend)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure(result);
      Lazy lazy = BillHolder.billDao;
      Iterable bills = (Iterable)BillHolder.getBillFlowSource().getValue();
      ArrayList matches = new ArrayList<>();

      for (Object item : bills) {
         // areEqual is null-safe, so a null firstCategory selects exactly the bills whose
         // firstCategory is null. There is no sourceType or includedInStats test here, and the
         // result holds the snapshot's own Bill objects in their original order.
         if (Intrinsics.areEqual(((Bill)item).firstCategory, this.firstCategory)) {
            matches.add(item);
         }
      }

      return matches;
   }
}
