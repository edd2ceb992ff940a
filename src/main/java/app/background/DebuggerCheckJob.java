package app.background;

import android.os.Debug;

import app.bitmap.BitmapUtils;
import base.Lazy;
import base.UnitResult;
import continuationimpl.SuspendLambda;
import coroutineintrinsics.CoroutineSingletons;
import coroutines.Continuation;
import coroutinesx.CoroutineScope;
import functions.Action2;
import results.CoroutineResults;

/**
 * Coroutine body that logs a critical message when the device is rooted, or when a debugger is
 * attached or awaited. It never suspends.
 */
public final class DebuggerCheckJob extends SuspendLambda implements Action2 {

   public DebuggerCheckJob(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public Continuation b(Continuation completion, Object value) {
      return (Continuation)(new DebuggerCheckJob(2, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      DebuggerCheckJob job = (DebuggerCheckJob) b((Continuation) completion, coroutineScope);
      UnitResult unit = UnitResult.INSTANCE;
      // Runs the body at once, with Unit as the resumed value.
      job.j(unit);
      return unit;
   }

   @Override
   public Object j(final Object obj) {
      CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if resumed with a failure.
      CoroutineResults.throwOnFailure(obj);

      // The root check runs first. The debugger checks run only on unrooted devices, and both hits
      // log the same message.
      if (!BitmapUtils.isDeviceRooted()) {
         Lazy logEntries = AppUtils.logEntries;
         if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            return UnitResult.INSTANCE;
         } else {
            AppUtils.logCriticalMessage("iR iDA");
            return UnitResult.INSTANCE;
         }
      } else {
         AppUtils.logCriticalMessage("iR iDA");
         return UnitResult.INSTANCE;
      }
   }
}
