/*
 * Coroutine body that writes a captured integer into a PeriodViewModel's selectedIndex state flow,
 * so collectors of that flow see the new index. create rebuilds it with the same view model and
 * value, and invoke runs a fresh copy at once, returning Unit.
 */
package app.sync2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import results.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EmitValueJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PeriodViewModel this$0;
   public final int value$inlined;

   public EmitValueJob(PeriodViewModel viewModel, int value, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.value$inlined = value;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new EmitValueJob(this.this$0, this.value$inlined, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((EmitValueJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResults.throwOnFailure(result);
      MutableStateFlow selectedIndex = this.this$0.selectedIndex;
      // The value is boxed before setValue; setting an index equal to the current one emits
      // nothing, because a StateFlow skips equal values.
      Integer index = new Integer(this.value$inlined);
      selectedIndex.setValue(index);
      return Unit.INSTANCE;
   }
}
