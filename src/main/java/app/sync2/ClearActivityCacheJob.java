/*
 * Coroutine body that passes the captured activity to BillViewUtils.openContent and finishes with
 * Unit. create binds a fresh instance with the same activity to a new continuation, and invoke
 * builds one and runs it at once.
 */
package app.sync2;

import android.app.Activity;
import app.bill.ui2.BillViewUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearActivityCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Activity $activity;

   public ClearActivityCacheJob(Activity activity, Continuation completion) {
      super(2, completion);
      this.$activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearActivityCacheJob(this.$activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((ClearActivityCacheJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure carried in by the resumed result is rethrown here, before openContent is
      // reached.
      ResultKt.throwOnFailure(result);
      BillViewUtils.openContent(this.$activity);
      return Unit.INSTANCE;
   }
}
