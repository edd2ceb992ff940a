/*
 * Writes a given value into PageStateViewModel's selection. It first runs LoadLedgerIdCacheTask
 * with the value to completion, blocking the thread, then swaps the selection's CategoryItem for a
 * copy carrying the value. resolveTimestamp launches it with 0 on the IO dispatcher.
 */
package app.sync2;



import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetTimestampJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long $updatedAt;
   public final PageStateViewModel this$0;

   public ResetTimestampJob(long updatedAt, PageStateViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.$updatedAt = updatedAt;
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResetTimestampJob(this.$updatedAt, this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((ResetTimestampJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // runBlocking returns only after the cache task finishes, so the selection update below
      // always comes after it.
      CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadLedgerIdCacheTask(this.$updatedAt, null));
      MutableStateFlow holder = this.this$0.getStateHolder();
      long updatedAt = this.$updatedAt;

      // retry until the compare-and-set wins against concurrent updates
      while (true) {
         MutableStateFlow flow = holder;
         Object current = flow.getValue();
         // Each pass copies from the value just read, so changes another writer made to other
         // fields survive; the loop ends only when compareAndSet returns true.
         if (flow.compareAndSet(current, CategoryItem.copy$default((CategoryItem) current, updatedAt, 0L, 0L, 0, 0, null, null, 0L, null, null, 0, null, 131070))) {
            return Unit.INSTANCE;
         }
      }
   }
}
