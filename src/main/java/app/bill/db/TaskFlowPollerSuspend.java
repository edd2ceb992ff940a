package app.bill.db;

import app.collections.EmptyList;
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
import java.util.List;

/**
 * Clears the shared bill flow. create builds each run with arity 2.
 */
public final class TaskFlowPollerSuspend extends SuspendLambda implements Action2 {
   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new TaskFlowPollerSuspend(2, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      TaskFlowPollerSuspend task = (TaskFlowPollerSuspend)this.create((Continuation)completion, scope);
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

      // replace the current bill list with an empty list
      MutableStateFlow flow;
      Object current;
      do {
         flow = (MutableStateFlow)holder;
         // Read only to feed compareAndSet; the loop retries until the swap lands on the value it
         // saw.
         current = flow.getValue();
         List bills = (List)current;
      } while(!flow.compareAndSet(current, EmptyList.INSTANCE));

      return Unit.INSTANCE;
   }

   public TaskFlowPollerSuspend(int arity, Continuation completion) {
      super(arity, completion);
   }
}
