/*
 * Coroutine body that logs a critical message when the device is reported rooted or a debugger is
 * attached or awaited, and otherwise does nothing. Every path returns Unit without suspending.
 */
package app.background;

import android.os.Debug;

import app.bitmap.BitmapUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import results.CoroutineResults;

public final class DebuggerCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {

   public DebuggerCheckJob(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      return (Continuation)(new DebuggerCheckJob(2, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // Builds a fresh job bound to the given continuation and runs its body directly, returning
      // Unit rather than the body's result.
      DebuggerCheckJob job = (DebuggerCheckJob) create(coroutineScope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public Object invokeSuspend(final Object obj) {
      CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed value carries a failure, before any check runs.
      CoroutineResults.throwOnFailure(obj);

      // The root check comes first; the debugger checks run only on a non-rooted device, and both
      // positive paths log the same message.
      if (!BitmapUtils.isDeviceRooted()) {
         Lazy logEntries = AppUtils.logEntries;
         if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            return Unit.INSTANCE;
         } else {
            AppUtils.logCriticalMessage("iR iDA");
            return Unit.INSTANCE;
         }
      } else {
         AppUtils.logCriticalMessage("iR iDA");
         return Unit.INSTANCE;
      }
   }
}
