/*
 * Coroutine body that takes the updatedAt timestamp of a captured BillRecord3 and runs
 * ReadBillAccountIdCache with it inside runBlocking. runBlocking blocks the thread running this
 * body until that inner coroutine finishes, so invokeSuspend returns Unit only afterwards.
 */
package app.sync2;



import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.bill2.BillRecord3;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutine.CoroutineResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ElapsedSaver extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BillRecord3 $this_commitSplit;

   public ElapsedSaver(BillRecord3 record, Continuation completion) {
      super(2, completion);
      this.$this_commitSplit = record;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      CoroutineScope scope = (CoroutineScope)coroutineScope;
      return ((ElapsedSaver)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // create copies only the captured record; the scope value is ignored.
      return new ElapsedSaver(this.$this_commitSplit, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);
      // The timestamp is read once, so later changes to the record do not reach the inner
      // coroutine.
      long updatedAt = this.$this_commitSplit.updatedAt;
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ReadBillAccountIdCache(updatedAt, null));
      return Unit.INSTANCE;
   }
}
