package app.bill.db;

import app.account.Bill;
import app.bind.CollectionUtils2;
import app.bind.ListUtils;
import app.continuation.Continuation;
import app.core.Lazy;
import app.core.Unit;
import app.flow.MutableFlowHolder;
import app.flow.MutableStateFlow;
import app.function.Action2;
import app.scope.CoroutineScope;
import app.sorting.TaskComparator;
import app.state.SuspendState;
import app.support.CoroutineResults;
import app.suspend.SuspendLambda;
import java.util.ArrayList;
import java.util.List;

/**
 * Points every bill whose billId is listed in bills at oldBillId, inside the shared bill flow.
 */
public final class UpdateTaskBillIdsSuspend extends SuspendLambda implements Action2 {
   public final ArrayList bills;
   public final long oldBillId;

   public UpdateTaskBillIdsSuspend(long oldBillId, Continuation completion, ArrayList bills) {
      super(2, completion);
      this.bills = bills;
      this.oldBillId = oldBillId;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      ArrayList bills = this.bills;
      return new UpdateTaskBillIdsSuspend(this.oldBillId, completion, bills);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      UpdateTaskBillIdsSuspend task = (UpdateTaskBillIdsSuspend)this.create((Continuation)completion, scope);
      // The result of invokeSuspend is dropped; callers always get Unit.
      Unit unit = Unit.INSTANCE;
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
      ArrayList updated;
      do {
         flow = (MutableStateFlow)holder;
         // Each pass rebuilds from the value just read, so a retry picks up changes made by other
         // writers.
         current = flow.getValue();
         Iterable currentBills = (List)current;
         updated = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(currentBills, 10));

         for (Bill bill : (Iterable<Bill>)currentBills) {
            Long billId = Long.valueOf(bill.billId);
            // bills must hold Long values; an Integer with the same number never equals a Long.
            if (this.bills.contains(billId)) {
               // The matching entry is replaced by a copy carrying oldBillId; the list that was
               // read is left as it is.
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
