package app.sync2;

import app.account.Budget;
import app.bill2.RebateState;
import app.concurrent.CoroutineScope;
import app.coroutine.Continuation;
import app.coroutine.CoroutineResults;
import app.coroutine.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import app.flow.MutableStateFlow;
import app.functional.Action2;
import app.util.UnitResult;

/**
 * Coroutine body that writes $maxDigits into the budget and then replaces the rebate state with
 * one built from that budget.
 */
public final class CurrencyDigitsUpdater extends SuspendLambda implements Action2 {
   public final RebateViewModel this$0;
   public final int $maxDigits;

   public CurrencyDigitsUpdater(RebateViewModel viewModel, int n, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$maxDigits = n;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      CoroutineScope scope = (CoroutineScope)coroutineScope;
      return ((CurrencyDigitsUpdater)this.create((Continuation)continuation, scope)).invokeSuspend(UnitResult.UNIT);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new CurrencyDigitsUpdater(this.this$0, this.$maxDigits, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);
      // The budget is built once before the loop. A retry therefore writes the same budget and
      // does not pick up budget changes made in between.
      Budget budget = Budget.copy$default(this.this$0.getState(), false, this.$maxDigits, null, 0L, 0L, false, null, 32735);

      while(true) {
         MutableStateFlow stateFlow = this.this$0.stateFlow;
         Object current = stateFlow.getValue();
         RebateState currentState = (RebateState)current;
         // The new state is built from the budget alone, so nothing from currentState is carried
         // over.
         RebateState updated = new RebateState(budget, 2);
         if (stateFlow.compareAndSet(current, updated)) {
            return UnitResult.UNIT;
         }
      }
   }
}
