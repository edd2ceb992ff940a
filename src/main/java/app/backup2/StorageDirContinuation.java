/*
 * Holds the state label, the resumed result and a saved CacheManager for
 * CacheManager.cleanStaleCacheFiles. On resume, it sets state's sign bit and calls that method
 * again with itself.
 */
package app.backup2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageDirContinuation extends ContinuationImpl {
   public CacheManager storage;
   public final CacheManager owner;
   public Object result;
   public int state;

   public StorageDirContinuation(CacheManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.cleanStaleCacheFiles(this);
   }
}
