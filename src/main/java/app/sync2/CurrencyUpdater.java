/*
 * Stores a new currency string in the rebate view model's state: the current Budget from
 * getState() is copied with $currency through Budget.copy$default, wrapped in a new RebateState
 * and written to stateFlow. invoke runs a fresh instance per call, each carrying the same captured
 * view model and string.
 */
package app.sync2;

import app.account.Budget;
import app.bill2.RebateState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutine.CoroutineResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CurrencyUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String $currency;
   public final RebateViewModel this$0;

   public CurrencyUpdater(RebateViewModel viewModel, String str, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$currency = str;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      CoroutineScope scope = (CoroutineScope)coroutineScope;
      return ((CurrencyUpdater)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CurrencyUpdater(this.this$0, this.$currency, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);
      // The copy is made once, before the loop, from getState() rather than from the value the
      // loop reads.
      Budget budget = Budget.copy$default(this.this$0.getState(), false, 0, this.$currency, 0L, 0L, false, null, 32703);

      while(true) {
         MutableStateFlow stateFlow = this.this$0.stateFlow;
         Object current = stateFlow.getValue();
         RebateState currentState = (RebateState)current;
         RebateState updated = new RebateState(budget, 2);
         // compareAndSet fails only when another writer replaced the state after getValue; the
         // loop then repeats with the newer value.
         if (stateFlow.compareAndSet(current, updated)) {
            return Unit.INSTANCE;
         }
      }
   }
}
