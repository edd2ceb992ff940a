package app.bill.db;

import app.account.Bill;
import app.bind.ArrayUtils;
import app.continuation.Continuation;
import app.core.Lazy;
import app.core.Unit;
import app.flow.MutableFlowHolder;
import app.flow.MutableStateFlow;
import app.function.Action2;
import app.scope.CoroutineScope;
import app.state.SuspendState;
import app.support.CoroutineResults;
import app.suspend.SuspendLambda;
import java.util.ArrayList;
import java.util.List;

/**
 * Rewrites the shared bill flow without the bills for which ArrayUtils.contains(bill.tags, tagIds)
 * holds.
 */
public final class FilterTasksByTagsSuspend extends SuspendLambda implements Action2 {
   public final Integer billType;
   public final String[] tagIds;

   public FilterTasksByTagsSuspend(String[] tagIds, Integer billType, Continuation completion) {
      super(2, completion);
      this.tagIds = tagIds;
      this.billType = billType;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new FilterTasksByTagsSuspend(this.tagIds, this.billType, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      FilterTasksByTagsSuspend task = (FilterTasksByTagsSuspend)this.create((Continuation)completion, scope);
      Unit unit = Unit.INSTANCE;
      // The result is dropped; invoke always returns Unit.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState state = SuspendState.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure(result);
      Lazy lazy = AppHolder.lazyInit;
      MutableFlowHolder holder = AppHolder.getMutableBillFlow();

      MutableStateFlow flow;
      Object current;
      ArrayList kept;
      do {
         flow = (MutableStateFlow)holder;
         // Each pass filters the value just read. compareAndSet fails if another writer changed it
         // meanwhile, and the pass repeats.
         current = flow.getValue();
         Iterable currentBills = (List)current;
         kept = new ArrayList<>();

         // drop bills with a matching tag, limited to billType when one is given
         for (Object item : currentBills) {
            Bill bill = (Bill)item;
            if (ArrayUtils.contains(bill.tags, this.tagIds)) {
               Integer billType = this.billType;
               // With billType 2, a tagged bill of billType 1 stays in the list; with null, every
               // tagged bill goes.
               if (billType == null || bill.billType == billType.intValue()) {
                  continue;
               }
            }

            kept.add(item);
         }
      } while(!flow.compareAndSet(current, kept));

      return Unit.INSTANCE;
   }
}
