/*
 * Removes tagged bills from the shared bill state flow, optionally only those of one billType.
 * invoke creates a fresh lambda, runs the body and returns Unit. The body rebuilds the list from
 * the current value and publishes it with compareAndSet, retrying from a fresh read if another
 * writer got in first.
 */
package app.bill.db;

import app.account.Bill;
import app.bind.ArrayUtils;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import app.flow.MutableFlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.support.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.List;

public final class FilterTasksByTagsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Null means any billType. Otherwise only tagged bills of this type are removed.
    */
   public final Integer billType;
   public final String[] tagIds;

   public FilterTasksByTagsSuspend(String[] tagIds, Integer billType, Continuation completion) {
      super(2, completion);
      this.tagIds = tagIds;
      this.billType = billType;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FilterTasksByTagsSuspend(this.tagIds, this.billType, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      FilterTasksByTagsSuspend task = (FilterTasksByTagsSuspend)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure(result);
      Lazy lazy = BillHolder.billDao;
      MutableFlowHolder holder = BillHolder.getBillFlow();

      MutableStateFlow flow;
      Object current;
      ArrayList kept;
      do {
         flow = (MutableStateFlow)holder;
         current = flow.getValue();
         Iterable currentBills = (List)current;
         kept = new ArrayList<>();

         // drop bills with a matching tag, limited to billType when one is given
         for (Object item : currentBills) {
            Bill bill = (Bill)item;
            // A bill is dropped only when ArrayUtils.contains reports a match between its tags and
            // tagIds and the type test also holds. With billType 1, a tagged bill of type 2 falls
            // through and is kept, as is every bill with no match.
            if (ArrayUtils.contains(bill.tags, this.tagIds)) {
               Integer billType = this.billType;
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
