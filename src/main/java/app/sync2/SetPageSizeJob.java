/*
 * Stores a given int in PageStateViewModel's selection. It blocks until SaveBillTypeCacheTask has
 * run with the value, then swaps the selection flow's CategoryItem for a copy carrying that int,
 * retrying until no other writer got in between. create and invoke rebuild and run the body with
 * the same view model and value.
 */
package app.sync2;



import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetPageSizeJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PageStateViewModel this$0;
   public final int value$inlined;

   public SetPageSizeJob(int value, PageStateViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.value$inlined = value;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetPageSizeJob(this.value$inlined, this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((SetPageSizeJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Running the save first means a collector of the selection sees the new value only after
      // the task has completed.
      CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveBillTypeCacheTask(this.value$inlined, null));
      MutableStateFlow holder = this.this$0.getStateHolder();
      int value = this.value$inlined;

      // retry until the compare-and-set wins against concurrent updates
      while (true) {
         MutableStateFlow flow = holder;
         Object current = flow.getValue();
         // A failed compareAndSet means the value changed after getValue; the next pass reads it
         // again and copies from that, so concurrent changes to other fields are kept.
         if (flow.compareAndSet(current, CategoryItem.copy$default((CategoryItem) current, 0L, 0L, 0L, 0, value, null, null, 0L, null, null, 0, null, 131055))) {
            return Unit.INSTANCE;
         }
      }
   }
}
