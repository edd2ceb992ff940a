/*
 * Selects the bills in the current bill snapshot that have sourceType 0, includedInStats false and
 * a billId in a given list, and returns them without touching the shared state.
 */
package app.bill.db;

import app.account.Bill;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.support.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.List;

public final class FilterTasksInIdsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * This list is searched with a boxed Long, so it must hold Long values. An Integer 5 would not
    * match billId 5, because Long.equals rejects other types.
    */
   public final List billIds;

   public FilterTasksInIdsSuspend(List billIds, Continuation completion) {
      super(2, completion);
      this.billIds = billIds;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FilterTasksInIdsSuspend(this.billIds, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      return ((FilterTasksInIdsSuspend)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure(result);
      Lazy lazy = BillHolder.billDao;
      Iterable bills = (Iterable)BillHolder.getBillFlowSource().getValue();
      ArrayList matches = new ArrayList<>();

      for (Object item : bills) {
         Bill bill = (Bill)item;
         if (bill.sourceType == 0 && !bill.includedInStats) {
            Long billId = Long.valueOf(bill.billId);
            // contains scans the list for each bill. The result follows the snapshot's order, not
            // the order of billIds, and duplicate ids in billIds do not duplicate bills.
            if (this.billIds.contains(billId)) {
               matches.add(item);
            }
         }
      }

      return matches;
   }
}
