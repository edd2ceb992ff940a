/*
 * Removes from the shared bill state flow every bill whose billId is in a given id array. invoke
 * builds a fresh copy of the lambda, runs its body once and returns Unit. The body reads the
 * current list, builds a filtered list and publishes it with compareAndSet. If another writer
 * changed the value in between, it retries from a fresh read, so no concurrent update is
 * overwritten.
 */
package app.bill.db;

import app.account.Bill;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import app.flow.MutableFlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.support.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.List;

public final class FilterOutTaskIdsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long[] billIds;

   public FilterOutTaskIdsSuspend(long[] billIds, Continuation completion) {
      super(2, completion);
      this.billIds = billIds;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FilterOutTaskIdsSuspend(this.billIds, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      FilterOutTaskIdsSuspend task = (FilterOutTaskIdsSuspend)this.create(scope, (Continuation)completion);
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
         // The holder must really be a MutableStateFlow whose value is a List of Bill, or the
         // casts throw.
         flow = (MutableStateFlow)holder;
         current = flow.getValue();
         Iterable currentBills = (List)current;
         kept = new ArrayList<>();

         // keep only the bills whose id is not in billIds
         for (Object item : currentBills) {
            long billId = ((Bill)item).billId;
            long[] billIds = this.billIds;
            // This check runs once per bill, so a null billIds array only throws when the list has
            // at least one bill.
            Intrinsics.checkNotNullParameter(billIds, "<this>");
            int length = billIds.length;
            int found = 0;
            int index = 0;

            while(true) {
               if (index >= length) {
                  index = -1;
                  break;
               }

               if (billId == billIds[index]) {
                  break;
               }

               ++index;
            }

            // With billIds [4, 9], a bill with id 9 stops at index 1 and is dropped. Id 5 runs off
            // the end, gets -1 and is kept. An empty array keeps every bill.
            if (index >= 0) {
               found = 1;
            }

            if (found == 0) {
               kept.add(item);
            }
         }
      } while(!flow.compareAndSet(current, kept));

      return Unit.INSTANCE;
   }
}
