/*
 * Deletes the files and directories named by a list of path strings. Each path is resolved through
 * AppUtils.uriToFile. A directory is removed with FileUtils.deleteRecursively, and an existing
 * regular file with File.delete. Entries that resolve to null, or to nothing on disk, are skipped.
 * A null or empty list does nothing, and the coroutine returns Unit in every case.
 */
package app.backup2;

import kotlinx.coroutines.CoroutineScope;
import app.background.AppUtils;
import app.fileutil.FileUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class DeleteFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List paths;

   public DeleteFilesJob(List list, Continuation completion) {
      super(2, completion);
      this.paths = list;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      return new DeleteFilesJob(this.paths, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DeleteFilesJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Unit unit = Unit.INSTANCE;
      List pathList = this.paths;
      // A null list is treated like an empty one rather than throwing.
      if (pathList != null && !pathList.isEmpty()) {
         Iterator iterator = pathList.iterator();

         while(iterator.hasNext()) {
            String path = (String)iterator.next();
            File file = AppUtils.uriToFile(path);
            if (file != null) {
               // Directories are checked first because File.delete does not remove a non-empty
               // directory, so they go through the recursive helper instead.
               if (file.isDirectory()) {
                  FileUtils.deleteRecursively(file);
               } else if (file.exists() && file.isFile()) {
                  file.delete();
               }
            }
         }
      }

      return unit;
   }
}
