/*
 * Switches the scheduled BackupWorker job on or off, then optionally runs a follow-up action on
 * the given activity host. When periodic is false, it passes BackupWorker.workTag to v on the r_2
 * instance obtained for the app context. When periodic is true, it builds a periodic request for
 * BackupWorker using 24-hour values and passes it to x under the same tag. Afterwards, if a host
 * is present, a BackgroundTask built from notify and the host is wrapped in an ActionLambda and
 * run. On API 33 and above, that action runs through a POST_NOTIFICATIONS permission handler.
 */
package app.backup2;

import android.content.Context;
import android.os.Build;
import androidx.appcompat.widget.k1_2;
import app.action.ActionLambda;
import app.host.ActivityHost;
import app.privacy.AppBootstrap;
import app.task.BackgroundTask;
import app.ui2.CallbackAdapter;
import app.work2.BackupWorker;
import kotlin.Unit;
import f1.F_2;
import f1.PeriodicWorkRequest;
import app.work.runner.r_2;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.TimeUnit;

public final class BackgroundSetupAction implements Function0 {

   public final boolean periodic;
   public final ActivityHost activity;
   public final boolean notify;

   public BackgroundSetupAction(ActivityHost activity, boolean periodic, boolean notify) {
      this.periodic = periodic;
      this.activity = activity;
      this.notify = notify;
   }

   @Override
   public final Object invoke() {
      Context context = AppBootstrap.getAppContext();
      if (!this.periodic) {
         r_2 workSingletonManager = r_2.y(context);
         workSingletonManager.v(BackupWorker.workTag);
      } else {
         TimeUnit unit = TimeUnit.HOURS;
         // BackupWorker.class is the job being scheduled. Both time arguments use hours, so the 24
         // here is 24 hours.
         F_2 WorkBuilder = new F_2(BackupWorker.class, 24L, unit, unit);
         WorkBuilder = (F_2) WorkBuilder.n(24L, unit);
         PeriodicWorkRequest builder = (PeriodicWorkRequest) WorkBuilder.build();
         r_2 workSingletonManager = r_2.y(context);
         workSingletonManager.x(BackupWorker.workTag, builder);
      }

      // Built from notify and the host even when the host is null. In that case it is never used,
      // because the block below is skipped.
      BackgroundTask callback = new BackgroundTask(this.notify, this.activity, 1);
      ActivityHost host = this.activity;
      // With no host, the method stops after scheduling and returns Unit, with no follow-up and no
      // permission request.
      if (host != null) {
         ActionLambda action = new ActionLambda(3, callback, host);
         // Android 13 and later need the notification permission first
         if (Build.VERSION.SDK_INT >= 33) {
            k1_2 permissionHandler = k1_2.h("android.permission.POST_NOTIFICATIONS");
            // The action is attached to the handler as its callback before q is called on it.
            permissionHandler.b = new CallbackAdapter(7, action);
            permissionHandler.q();
         } else {
            // Below API 33, the follow-up runs immediately on this thread.
            action.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
