package app.sync2;

import app.account.Installment;
import app.bill2.InstallmentBill;
import app.concurrent.CoroutineScope;
import app.coroutine.Continuation;
import app.coroutine.CoroutineResults;
import app.coroutine.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import app.flow.MutableStateFlow;
import app.functional.Action2;
import app.util.UnitResult;

/**
 * Coroutine body that writes enabled into the installment of the state. The other installment and
 * bill fields are copied over.
 */
public final class SplitFlagUpdater extends SuspendLambda implements Action2 {
   public final SummaryViewModel3 $receiver;
   public final boolean enabled;

   public SplitFlagUpdater(SummaryViewModel3 viewModel, boolean flag, Continuation completion) {
      super(2, completion);
      this.$receiver = viewModel;
      this.enabled = flag;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      CoroutineScope scope = (CoroutineScope)coroutineScope;
      return ((SplitFlagUpdater)this.create((Continuation)continuation, scope)).invokeSuspend(UnitResult.UNIT);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new SplitFlagUpdater(this.$receiver, this.enabled, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);

      // The loop repeats whenever another writer changed the state between the read and
      // compareAndSet. This way that concurrent update is not overwritten by a stale copy.
      while(true) {
         MutableStateFlow state = this.$receiver.state;
         Object current = state.getValue();
         InstallmentBill currentBill = (InstallmentBill)current;
         Installment installment = Installment.copy$default(((InstallmentBill)state.getValue()).installment, 0, 0, this.enabled, false, 47);
         InstallmentBill updated = InstallmentBill.copy$default(currentBill, 0L, installment, null, null, null, 29);
         // Succeeds only if the state still holds the exact object read above.
         if (state.compareAndSet(current, updated)) {
            return UnitResult.UNIT;
         }
      }
   }
}
