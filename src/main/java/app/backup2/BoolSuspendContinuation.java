/*
 * Holds the saved locals (enabled, forced, mutex, owner) and the state label for
 * CloudBackupManager.finishBackup across suspensions. On resume, it stores the result, sets
 * state's sign bit and calls finishBackup(false, this) again.
 */
package app.backup2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BoolSuspendContinuation extends ContinuationImpl {
   public boolean enabled;
   public boolean forced;
   public ObjectRef mutex;
   public CloudBackupManager owner;
   public final CloudBackupManager owner2;
   public Object result;
   public int state;

   public BoolSuspendContinuation(CloudBackupManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner2 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner2.finishBackup(false, this);
   }
}
