/*
 * Archives the files found in the CacheManager cache directory into a timestamped zip under the
 * public Documents folder, then announces the result. The files are chosen by collectFiles with a
 * FileTypeFilter(0). The archive goes in a DaakLedger subfolder, which is created if missing. On
 * success, a BackupResultEvent carrying the archive's absolute path is emitted through the shared
 * EventViewModel. On any failure, nothing is emitted and the coroutine still returns Unit, so
 * callers learn of success only through the event.
 */
package app.backup2;

import kotlinx.coroutines.CoroutineScope;
import android.os.Environment;
import app.calendar.util.CalendarUtils;
import app.coroutines.EventViewModel;
import app.di.Dependencies;
import app.event.BackupResultEvent;
import app.core.AppContext;
import app.fileutil.FileTypeFilter;
import app.fileutil.FileUtils;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class BillImagesBackupJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;

   public BillImagesBackupJob(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      BillImagesBackupJob job = new BillImagesBackupJob(2, completion);
      job.scope = scope;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BillImagesBackupJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;

      Object outcome;
      try {
         // The name embeds the current time formatted with yyyyMMddHHmmss, which is fourteen
         // digits down to the second. Two runs within the same second produce the same name.
         File backupFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "DaakLedger/bill_imgs_backup_" + CalendarUtils.formatDate(2, System.currentTimeMillis(), "yyyyMMddHHmmss") + ".zip");
         if (backupFile.getParentFile() != null && !backupFile.getParentFile().exists() && backupFile.getParentFile() != null) {
            // mkdirs builds the DaakLedger folder, and any missing parents, before the zip is
            // written into it.
            backupFile.getParentFile().mkdirs();
         }

         AppContext.zipFiles(FileUtils.collectFiles(CacheManager.getCacheDir(), new FileTypeFilter(0), false), backupFile);
         // Success is recorded as the path string. The cast to String further down depends on
         // this.
         outcome = backupFile.getAbsolutePath();
      } catch (Throwable t) {
         outcome = ResultKt.createFailure(t);
      }

      // Failures are dropped silently here: no event is emitted and no exception leaves the
      // coroutine.
      if (!(outcome instanceof Failure)) {
         String path = (String)outcome;
         EventViewModel viewModel = Dependencies.getViewModel();
         BackupResultEvent event = new BackupResultEvent(false, null, path, 3);
         // The event is emitted under the fully qualified BackupResultEvent class name, with 0L as
         // the last argument.
         viewModel.emit(BackupResultEvent.class.getName(), event, 0L);
      }

      return Unit.INSTANCE;
   }
}
