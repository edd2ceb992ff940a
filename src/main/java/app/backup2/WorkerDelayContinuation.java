/*
 * Resumes BackupHelper.readLastBackupTime, passing 0L and this continuation. The suspension marker
 * passes through unchanged, and any other outcome is wrapped in a new Result.
 */
package app.backup2;

import e6.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerDelayContinuation extends ContinuationImpl {
   public final BackupHelper owner;
   public Object result;
   public int state;

   public WorkerDelayContinuation(BackupHelper owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // The first argument is fixed at 0L on every resumption.
      Object outcome = this.owner.readLastBackupTime(0L, this);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return outcome == suspended ? outcome : new Result(outcome);
   }
}
