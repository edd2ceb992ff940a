package app.sync2;

import app.bill2.BillRecord3;
import app.concurrent.CoroutineHelper;
import app.concurrent.CoroutineScope;
import app.coroutine.Continuation;
import app.coroutine.CoroutineResults;
import app.coroutine.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import app.functional.Action2;
import app.util.UnitResult;

/**
 * Coroutine body that runs ReadBillAccountIdCache with the record's updatedAt.
 */
public final class ElapsedSaver extends SuspendLambda implements Action2 {
   public final BillRecord3 $this_commitSplit;

   public ElapsedSaver(BillRecord3 record, Continuation completion) {
      super(2, completion);
      this.$this_commitSplit = record;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      CoroutineScope scope = (CoroutineScope)coroutineScope;
      return ((ElapsedSaver)this.create((Continuation)continuation, scope)).invokeSuspend(UnitResult.UNIT);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ElapsedSaver(this.$this_commitSplit, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);
      long updatedAt = this.$this_commitSplit.updatedAt;
      // runBlocking holds the current thread until that task finishes, and only then does this
      // body return UNIT.
      CoroutineHelper.runBlocking$default(new ReadBillAccountIdCache(updatedAt, null));
      return UnitResult.UNIT;
   }
}
