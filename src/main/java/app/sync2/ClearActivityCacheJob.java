package app.sync2;

import android.app.Activity;
import app.bill.ui2.BillViewUtilsKt;
import continuations.Continuation;
import core.UnitResult;
import coroutines.CoroutineScope;
import functions.Action2;
import results.CoroutineResults;
import suspending.SuspendLambda;

/**
 * Opens the bill picker for the stored Activity when run. The Activity stays referenced until the
 * job ends.
 */
public final class ClearActivityCacheJob extends SuspendLambda implements Action2 {
   public final Activity $activity;

   public ClearActivityCacheJob(Activity activity, Continuation completion) {
      super(2, completion);
      this.$activity = activity;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ClearActivityCacheJob(this.$activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((ClearActivityCacheJob) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(UnitResult.INSTANCE);
      return UnitResult.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown first, so the picker opens only after a normal start.
      CoroutineResults.throwOnFailure(result);
      BillViewUtilsKt.openBillPicker(this.$activity);
      return UnitResult.INSTANCE;
   }
}
