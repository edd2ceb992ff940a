package app.sync2;

import android.content.Context;
import app.bill.ui2.BillViewUtilsKt;
import continuations.Continuation;
import core.UnitResult;
import coroutines.CoroutineScope;
import functions.Action2;
import results.CoroutineResults;
import suspending.SuspendLambda;

/**
 * Opens the bill picker from the stored Context when run. The job keeps a reference to that
 * Context until it ends.
 */
public final class ClearDiskCacheJob extends SuspendLambda implements Action2 {
   public final Context $context;

   public ClearDiskCacheJob(Context context, Continuation completion) {
      super(2, completion);
      this.$context = context;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ClearDiskCacheJob(this.$context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((ClearDiskCacheJob) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(UnitResult.INSTANCE);
      return UnitResult.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown first, so the picker is not opened after a failed resume.
      CoroutineResults.throwOnFailure(result);
      BillViewUtilsKt.openBillPicker(this.$context);
      return UnitResult.INSTANCE;
   }
}
