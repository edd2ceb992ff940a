/*
 * Resumes CacheManager.restoreFromUri, passing null for its first argument and this continuation.
 * The suspension marker passes through unchanged, and any other outcome is wrapped in a new
 * Result.
 */
package app.backup2;

import e6.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageDirContinuation2 extends ContinuationImpl {
   public final CacheManager owner;
   public Object result;
   public int state;

   public StorageDirContinuation2(CacheManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      Object outcome = this.owner.restoreFromUri(null, this);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The marker must be returned as is so the caller sees the call as suspended, rather than as
      // a Result.
      return outcome == suspended ? outcome : new Result(outcome);
   }
}
