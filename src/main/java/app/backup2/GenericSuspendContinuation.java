/*
 * Keeps the resumed result and state label for CloudBackupManager.loadBackupFile. On resume, it
 * sets state's sign bit and calls loadBackupFile(this) again.
 */
package app.backup2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenericSuspendContinuation extends ContinuationImpl {
   public final CloudBackupManager owner;
   public Object result;
   public int state;

   public GenericSuspendContinuation(CloudBackupManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.loadBackupFile(this);
   }
}
