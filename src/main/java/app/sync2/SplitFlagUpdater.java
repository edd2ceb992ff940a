/*
 * Writes the enabled flag into the installment part of a SummaryViewModel3's state. The body loops
 * reading the state, builds a SyncState copy of its installment carrying enabled, puts it into a
 * copy of the InstallmentBill and swaps it in with compareAndSet, returning Unit on the first
 * success.
 */
package app.sync2;

import app.account.SyncState;
import app.bill2.InstallmentBill;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutine.CoroutineResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SplitFlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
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
      // Each invocation runs a new instance made by create, so the captured view model and flag
      // are the only state carried between runs.
      return ((SplitFlagUpdater)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SplitFlagUpdater(this.$receiver, this.enabled, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);

      while(true) {
         MutableStateFlow state = this.$receiver.state;
         Object current = state.getValue();
         InstallmentBill currentBill = (InstallmentBill)current;
         SyncState installment = SyncState.copy$default(((InstallmentBill)state.getValue()).installment, 0, 0, this.enabled, false, 47);
         InstallmentBill updated = InstallmentBill.copy$default(currentBill, 0L, installment, null, null, null, 29);
         // A failed swap means another writer changed the state since getValue; the next pass
         // rebuilds both copies from that newer value, so its other changes are kept.
         if (state.compareAndSet(current, updated)) {
            return Unit.INSTANCE;
         }
      }
   }
}
