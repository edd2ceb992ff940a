package app.sync2;

import app.bill.ui2.BillViewUtilsKt;
import continuations.Continuation;
import core.UnitResult;
import coroutines.CoroutineScope;
import functions.Action2;
import host.BillEditHost;
import results.CoroutineResults;
import suspending.SuspendLambda;

/**
 * Opens the bill picker using the Context of the stored BillEditHost when run.
 */
public final class ClearSourceJob extends SuspendLambda implements Action2 {
   public final BillEditHost $source;

   public ClearSourceJob(BillEditHost source, Continuation completion) {
      super(2, completion);
      this.$source = source;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ClearSourceJob(this.$source, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((ClearSourceJob) this.create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(UnitResult.INSTANCE);
      return UnitResult.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResults.throwOnFailure(result);
      // getContext is called when the job runs, not when it is created, so the host's context at
      // that moment is used.
      BillViewUtilsKt.openBillPicker(this.$source.getContext());
      return UnitResult.INSTANCE;
   }
}
