/*
 * Coroutine body that passes the captured fragment's context to BillViewUtils.openContent and
 * finishes with Unit. create binds a fresh instance with the same fragment to a new continuation,
 * and invoke builds one and runs it.
 */
package app.sync2;

import app.bill.ui2.BillViewUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.fragment.app.Fragment;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearSourceJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Fragment $source;

   public ClearSourceJob(Fragment source, Continuation completion) {
      super(2, completion);
      this.$source = source;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearSourceJob(this.$source, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((ClearSourceJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The context is read from the fragment when the body runs, not when the job is built, so it
      // reflects the fragment's state at run time.
      BillViewUtils.openContent(this.$source.getContext());
      return Unit.INSTANCE;
   }
}
