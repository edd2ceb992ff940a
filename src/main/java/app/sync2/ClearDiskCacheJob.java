/*
 * Coroutine body that passes the captured context to BillViewUtils.openContent and finishes with
 * Unit. create binds a fresh instance with the same context to a new continuation, and invoke
 * builds one and runs it at once.
 */
package app.sync2;

import android.content.Context;
import app.bill.ui2.BillViewUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearDiskCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context $context;

   public ClearDiskCacheJob(Context context, Continuation completion) {
      super(2, completion);
      this.$context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearDiskCacheJob(this.$context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((ClearDiskCacheJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure carried in by the resumed result is rethrown here, before openContent is
      // reached.
      ResultKt.throwOnFailure(result);
      BillViewUtils.openContent(this.$context);
      return Unit.INSTANCE;
   }
}
