/*
 * Looks up the ids of bills in the current bill snapshot that match an amount and a task name,
 * optionally narrowed by category and by billType. Unlike the flow-updating lambdas, invoke
 * returns the body's result, a long list built by ListUtils.toLongList, and nothing is written
 * back.
 */
package app.bill.db;

import app.account.Bill;
import app.bind.CollectionUtils2;
import app.bind.ListUtils;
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

public final class FilterTasksByBillSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long amount;
   public final String category;
   public final Integer priority;
   public final String taskName;

   public FilterTasksByBillSuspend(long amount, String taskName, String category, Integer priority, Continuation completion) {
      super(2, completion);
      this.amount = amount;
      this.taskName = taskName;
      this.category = category;
      this.priority = priority;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String category = this.category;
      Integer priority = this.priority;
      return new FilterTasksByBillSuspend(this.amount, this.taskName, category, priority, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      return ((FilterTasksByBillSuspend)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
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
         // A bill qualifies only with sourceType 0, includedInStats false, totalAmount exactly
         // equal to amount and an equal taskName. areEqual treats two nulls as equal.
         if (bill.sourceType == 0 && !bill.includedInStats && bill.totalAmount == this.amount && Intrinsics.areEqual(bill.taskName, this.taskName)) {
            String category = this.category;
            // A null category or priority turns that filter off. Priority is compared with
            // billType, so with priority 2 a bill of billType 1 is skipped, while null accepts any
            // type.
            if (category != null && !Intrinsics.areEqual(bill.category, category)) {
               continue;
            }

            Integer priority = this.priority;
            if (priority != null && bill.billType != priority.intValue()) {
               continue;
            }

            matches.add(item);
         }
      }

      // Ids keep the snapshot's order, and no matches gives an empty result.
      ArrayList ids = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(matches, 10));
      for (Bill bill : (ArrayList<Bill>)matches) {
         ids.add(Long.valueOf(bill.billId));
      }

      return ListUtils.toLongList(ids);
   }
}
