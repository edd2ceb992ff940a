package app.bill.db;

import app.account.Bill;
import app.continuation.Continuation;
import app.core.Lazy;
import app.core.Unit;
import app.function.Action2;
import app.scope.CoroutineScope;
import app.state.SuspendState;
import app.support.CoroutineResults;
import app.suspend.SuspendLambda;
import java.util.ArrayList;
import java.util.List;

/**
 * Returns the bills with sourceType 0 that are not included in stats and whose billId is in
 * billIds.
 */
public final class FilterTasksInIdsSuspend extends SuspendLambda implements Action2 {
   public final List billIds;

   public FilterTasksInIdsSuspend(List billIds, Continuation completion) {
      super(2, completion);
      this.billIds = billIds;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new FilterTasksInIdsSuspend(this.billIds, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      return ((FilterTasksInIdsSuspend)this.create((Continuation)completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState state = SuspendState.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure(result);
      Lazy lazy = AppHolder.lazyInit;
      Iterable bills = (Iterable)AppHolder.getBillFlowSource().getValue();
      ArrayList matches = new ArrayList<>();

      for (Object item : bills) {
         Bill bill = (Bill)item;
         if (bill.sourceType == 0 && !bill.includedInStats) {
            Long billId = Long.valueOf(bill.billId);
            // billIds must hold Long values; Integer entries never equal a Long, so they never
            // match.
            if (this.billIds.contains(billId)) {
               // The list entries themselves are returned, not copies. An empty billIds gives an
               // empty list.
               matches.add(item);
            }
         }
      }

      return matches;
   }
}
