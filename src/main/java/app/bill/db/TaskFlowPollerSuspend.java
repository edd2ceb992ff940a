/*
 * Clears the shared bill state flow by publishing EmptyList.INSTANCE in place of the current list.
 * invoke creates a fresh lambda, runs the body and returns Unit.
 */
package app.bill.db;

import app.collections.EmptyList;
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
import java.util.List;

public final class TaskFlowPollerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new TaskFlowPollerSuspend(2, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      TaskFlowPollerSuspend task = (TaskFlowPollerSuspend)this.create(scope, (Continuation)completion);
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

      // replace the current bill list with an empty list
      MutableStateFlow flow;
      Object current;
      // The loop repeats only when another writer changes the value between getValue and
      // compareAndSet. Whatever list was there, the flow ends up holding the empty list.
      do {
         flow = (MutableStateFlow)holder;
         current = flow.getValue();
         // The cast throws if the flow holds something other than a List. Apart from that check,
         // the value read only serves as the expected value for compareAndSet.
         List bills = (List)current;
      } while(!flow.compareAndSet(current, EmptyList.INSTANCE));

      return Unit.INSTANCE;
   }

   public TaskFlowPollerSuspend(int arity, Continuation completion) {
      super(arity, completion);
   }
}
