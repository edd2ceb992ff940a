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
import java.util.Iterator;

/**
 * Returns a copy of the first bill with sourceType 0 that is not included in stats, or null when
 * there is none.
 */
public final class FindFirstUnfinishedTaskSuspend extends SuspendLambda implements Action2 {
   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new FindFirstUnfinishedTaskSuspend(2, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      // Unlike the writers, invoke passes the result of invokeSuspend through.
      return ((FindFirstUnfinishedTaskSuspend)this.create((Continuation)completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState state = SuspendState.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure(result);
      Lazy lazy = AppHolder.lazyInit;
      Iterator iterator = ((Iterable)AppHolder.getBillFlowSource().getValue()).iterator();

      Object found;
      while(true) {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
         Bill candidate = (Bill)found;
         // Only list order decides which bill is picked when several qualify.
         if (candidate.sourceType == 0 && !candidate.includedInStats) {
            break;
         }
      }

      Bill bill = (Bill)found;
      Bill copy = null;
      if (bill != null) {
         // The caller gets a separate Bill instance rather than the entry held in the flow.
         copy = Bill.copy$default(bill, 0L, 0, false, 0, 0L, null, null, null, null, null, null, 0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, -1);
         copy.copyFrom(bill);
      }

      return copy;
   }

   public FindFirstUnfinishedTaskSuspend(int arity, Continuation completion) {
      super(arity, completion);
   }
}
