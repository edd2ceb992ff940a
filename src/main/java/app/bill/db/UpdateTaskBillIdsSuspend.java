/*
 * Rewrites selected bills in the shared bill state flow and keeps the list sorted. invoke creates
 * a fresh lambda, runs the body and returns Unit. For each bill whose billId is listed in bills,
 * the body puts in a Bill built by copy$default with oldBillId passed in. It then sorts the whole
 * list with TaskComparator and publishes it with compareAndSet, retrying from a fresh read if
 * another writer got in first.
 */
package app.bill.db;

import app.account.Bill;
import app.bind.CollectionUtils2;
import app.bind.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import app.flow.MutableFlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.sorting.TaskComparator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.support.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.List;

public final class UpdateTaskBillIdsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Searched with a boxed Long billId, so its elements must be Long. Bills whose ids are absent
    * pass through as the same objects.
    */
   public final ArrayList bills;
   public final long oldBillId;

   /**
    * Parameters come in the order oldBillId, completion, bills, and create keeps that order when
    * it builds the copy.
    */
   public UpdateTaskBillIdsSuspend(long oldBillId, Continuation completion, ArrayList bills) {
      super(2, completion);
      this.bills = bills;
      this.oldBillId = oldBillId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ArrayList bills = this.bills;
      return new UpdateTaskBillIdsSuspend(this.oldBillId, completion, bills);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      UpdateTaskBillIdsSuspend task = (UpdateTaskBillIdsSuspend)this.create(scope, (Continuation)completion);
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
      ArrayList updated;
      do {
         flow = (MutableStateFlow)holder;
         current = flow.getValue();
         Iterable currentBills = (List)current;
         // Each retry rebuilds and re-sorts the list from the value just read, so what
         // compareAndSet receives matches that iteration's read.
         updated = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(currentBills, 10));

         for (Bill bill : (Iterable<Bill>)currentBills) {
            Long billId = Long.valueOf(bill.billId);
            if (this.bills.contains(billId)) {
               Bill copy = Bill.copy$default(bill, 0L, 0, false, 0, this.oldBillId, null, null, null, null, null, null, 0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, -17);
               copy.copyFrom(bill);
               bill = copy;
            }

            updated.add(bill);
         }
      } while(!flow.compareAndSet(current, ListUtils.sortedWith(updated, new TaskComparator(16))));

      return Unit.INSTANCE;
   }
}
