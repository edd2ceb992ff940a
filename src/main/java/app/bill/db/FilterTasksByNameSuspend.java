package app.bill.db;

import app.account.Bill;
import app.continuation.Continuation;
import app.core.Lazy;
import app.core.Unit;
import app.function.Action2;
import app.intrinsics.Intrinsics;
import app.scope.CoroutineScope;
import app.state.SuspendState;
import app.support.CoroutineResults;
import app.suspend.SuspendLambda;
import java.util.ArrayList;

/**
 * Returns the bills in the current list whose firstCategory equals the given one, in list order.
 */
public final class FilterTasksByNameSuspend extends SuspendLambda implements Action2 {
   public final String firstCategory;

   public FilterTasksByNameSuspend(String firstCategory, Continuation completion) {
      super(2, completion);
      this.firstCategory = firstCategory;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new FilterTasksByNameSuspend(this.firstCategory, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      return ((FilterTasksByNameSuspend)this.create((Continuation)completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState state = SuspendState.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure(result);
      Lazy lazy = AppHolder.lazyInit;
      // Unlike the sibling filters, no sourceType or includedInStats check is made, so every bill
      // is a candidate.
      Iterable bills = (Iterable)AppHolder.getBillFlowSource().getValue();
      ArrayList matches = new ArrayList<>();

      for (Object item : bills) {
         if (Intrinsics.areEqual(((Bill)item).firstCategory, this.firstCategory)) {
            // Entries are returned as they are, not copied; no match gives an empty list.
            matches.add(item);
         }
      }

      return matches;
   }
}
